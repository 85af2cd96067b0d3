/*
 * Tests ReservaCtrl's builders. popularBoleto maps a Reserva and the TotalBus price parts onto a
 * Boleto, and popularPreco and popularPrecoSrvp fill a Preco from money values, working out the
 * totals from the parts.
 */
package com.lanbemex.acessoxml.driver.constroller;

import static org.junit.Assert.assertEquals;

import com.lanbemex.acessoxml.bean.Preco;
import com.lanbemex.acessoxml.bean.Reserva;
import com.lanbemex.acessoxml.totalbus.ws.Boleto;

import java.math.BigDecimal;

import org.junit.Test;

public class ReservaCtrlTest {

	private ReservaCtrl ctrl = new ReservaCtrl();

	@Test
	public void popularBoleto() throws Exception {
		Reserva reserva = new Reserva();
		reserva.setOrigem("10");
		reserva.setDestino("20");
		reserva.setData("2016-05-03");
		reserva.setServico("4322");
		reserva.setAssento("12");
		BigDecimal tarifa = new BigDecimal("50.00");

		// The five BigDecimal arguments follow the order of the reserva calls in
		// InterfaceXMLPassagens: tarifa, outros (1), pedagio (0), seguro (10) and taxa de embarque
		// (1). The last two, the student code and category, are null here.
		Boleto boleto = ctrl.popularBoleto(reserva, 7, 8, "P1", tarifa, BigDecimal.ONE, BigDecimal.ZERO, BigDecimal.TEN, BigDecimal.ONE, null, null);
		// origem, destino and servico arrive as strings and come back as Long ids, and the date
		// becomes fechaCorrida 2016-05-03.
		assertEquals(Long.valueOf(10), boleto.getOrigenId());
		assertEquals(Long.valueOf(20), boleto.getDestinoId());
		assertEquals(2016, boleto.getFechaCorrida().getYear());
		assertEquals(5, boleto.getFechaCorrida().getMonth());
		assertEquals(3, boleto.getFechaCorrida().getDay());
		assertEquals(Long.valueOf(4322), boleto.getCorridaId());
		assertEquals("12", boleto.getNumAsiento());
		assertEquals(Integer.valueOf(7), boleto.getRutaId());
		assertEquals(Integer.valueOf(8), boleto.getMarcaId());
		// Without a student category, the boleto gets category 1.
		assertEquals(Integer.valueOf(1), boleto.getCategoriaId());
		assertEquals(tarifa, boleto.getImporteTarifa());
		assertEquals(BigDecimal.TEN, boleto.getImporteSeguro());

		boleto = ctrl.popularBoleto(reserva, 7, 8, "P1", tarifa, BigDecimal.ONE, BigDecimal.ZERO, BigDecimal.TEN, BigDecimal.ONE, "123", "3");
		// With a student code and category "3", that category replaces 1.
		assertEquals(Integer.valueOf(3), boleto.getCategoriaId());
	}

	@Test
	public void popularPreco() {
		Preco preco = ctrl.popularPreco(new Preco(), new BigDecimal("100.50"), new BigDecimal("90.00"), new BigDecimal("3.00"), null, new BigDecimal("2.00"), new BigDecimal("5.50"));
		// A null argument gives an empty outros string, not "null".
		assertEquals("90.00", preco.getBase());
		assertEquals("", preco.getOutros());
		assertEquals("100.50", preco.getTotalcomseguro());
		// The total without insurance is the total minus the last argument: 100.50 - 5.50 = 95.00,
		// and in the next assert 88.90 - 3.45 = 85.45.
		assertEquals("95.00", preco.getTotalsemseguro());
		assertEquals("85.45", ctrl.popularPreco(new Preco(), new BigDecimal("88.90"), null, null, null, null, new BigDecimal("3.45")).getTotalsemseguro());
	}

	@Test
	public void popularPrecoSrvp() {
		Preco preco = ctrl.popularPrecoSrvp(new Preco(), new BigDecimal("50"), new BigDecimal("5"), new BigDecimal("2"), new BigDecimal("3"), new BigDecimal("1.5"));
		assertEquals("50", preco.getBase());
		assertEquals("2", preco.getOutros());
		assertEquals("3", preco.getPedagio());
		// The SRVP total without insurance adds the four parts, 50 + 5 + 2 + 3 = 60, and the
		// insured total adds the last value, 60 + 1.5 = 61.5. The inputs' scale is kept, so no
		// ".00" appears.
		assertEquals("60", preco.getTotalsemseguro());
		assertEquals("61.5", preco.getTotalcomseguro());
	}
}
