/*
 * Tests ViagemCtrl. recuperarCorridaId finds the TotalBus corrida id for a trip among search
 * summaries, popularViagem turns a TotalBus Autobus into a Viagem with its seat map and fares, and
 * popularViagemConexao fills the price and day offsets of a connection leg. The helpers build
 * summaries that differ only in service and corrida id, and seat cells that all share column 2, so
 * each assert isolates one rule.
 */
package com.lanbemex.acessoxml.driver.constroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.lanbemex.acessoxml.bean.Item;
import com.lanbemex.acessoxml.bean.ResumoViagem;
import com.lanbemex.acessoxml.bean.Viagem;
import com.lanbemex.acessoxml.totalbus.ws.Autobus;
import com.lanbemex.acessoxml.totalbus.ws.DetalleDiagrama;
import com.lanbemex.acessoxml.totalbus.ws.Disponibilidad;
import com.lanbemex.acessoxml.totalbus.ws.ItemCorrida;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ViagemCtrlTest {

	private ViagemCtrl ctrl = new ViagemCtrl();

	private static ResumoViagem resumo(String servico, String corridaId) {
		ResumoViagem rv = new ResumoViagem();
		rv.setOrigem("1");
		rv.setDestino("2");
		rv.setData("2016-05-03");
		rv.setServico(servico);
		rv.setGrupo("VUTIL");
		rv.setCorridaId(corridaId);
		return rv;
	}

	@Test
	public void recuperarCorridaId() throws Exception {
		Viagem viagem = new Viagem();
		viagem.setOrigem(" 1");
		viagem.setDestino("2 ");
		viagem.setData("2016-05-03");
		viagem.setServico("20");
		viagem.setGrupo("VUTIL");
		List<ResumoViagem> ls = Arrays.asList(resumo("10", "100"), resumo("20", "200"));
		// Origin " 1" and destination "2 " still match "1" and "2", so surrounding spaces are
		// ignored; the summary with service 20 gives 200 as a Long.
		assertEquals(Long.valueOf(200), ctrl.recuperarCorridaId(viagem, ls));

		viagem.setServico("30");
		try {
			// No summary has service 30, so the call throws with the message checked below.
			ctrl.recuperarCorridaId(viagem, ls);
			fail();
		} catch (Exception e) {
			assertEquals("Nenhuma Corrida Encontrada!", e.getMessage());
		}
	}

	private static DetalleDiagrama celula(Integer fila, String asiento, String status) {
		DetalleDiagrama d = new DetalleDiagrama();
		d.setFila(fila);
		d.setColuna(2);
		d.setAsiento(asiento);
		d.setStatus(status);
		return d;
	}

	private static Disponibilidad disponibilidad(int categoria, String tarifa) {
		Disponibilidad d = new Disponibilidad();
		d.setCategoriaId(categoria);
		d.setImporteTarifa(new BigDecimal(tarifa));
		d.setImporteSeguro(BigDecimal.ONE);
		return d;
	}

	@Test
	public void popularViagem() {
		Autobus autobus = new Autobus();
		autobus.setPricingAplicado("P1");
		// The eight cells mix statuses with a row of 2, a null row, a seat "P01" and a null seat;
		// only the four with rows 1, 3, 5 and 7 reach the layout.
		autobus.setDetallesDiagrama(Arrays.asList(celula(1, "5", "DP"), celula(3, "6", "SG"), celula(5, "7", "OC "),
				celula(7, "8", "DP"), celula(2, "9", "DP"), celula(null, "10", "DP"), celula(1, "P01", "DP"), celula(3, null, "DP")));
		// Category 1 is the regular fare and category 3 the student fare, each with seguro 1.
		autobus.setDisponibilidad(new ArrayList<Disponibilidad>(Arrays.asList(disponibilidad(1, "50"), disponibilidad(3, "25"))));

		Viagem viagem = new Viagem();
		ctrl.popularViagem(viagem, autobus);
		assertEquals("P1", viagem.getPricingAplicado());
		// All seats go into a single section named "Unica".
		assertEquals("Unica", viagem.getLayout().getSecao().getNome());
		StringBuilder itens = new StringBuilder();
		for (Item i : viagem.getLayout().getSecao().getLsItens())
			itens.append(i.getAssento().getNumero()).append(i.getX()).append(i.getY()).append(i.getAssento().getOcupado()).append(' ');
		// Each entry is the seat number, x, y and occupied flag. Seats come back padded ("5" as
		// "05"), "DP" and "SG" count as free (0), and "OC " counts as taken (1).
		assertEquals("05240 06230 07211 08200 ", itens.toString());
		assertEquals(new BigDecimal("50"), viagem.getImporteTarifa());
		assertEquals(BigDecimal.ONE, viagem.getImporteSeguro());
		// The category 3 entry becomes the student fare, with tarifa 25.
		assertEquals(Integer.valueOf(3), viagem.getEstudanteTotalBus().getCategoriaId());
		assertEquals(new BigDecimal("25"), viagem.getEstudanteTotalBus().getImporteTarifa());

		// Once an optional insurance value is set, it goes to segurow2i as text and importeSeguro
		// becomes zero instead of the category's 1.
		autobus.setSeguroOpcionalValor("3.5");
		ctrl.popularViagem(viagem = new Viagem(), autobus);
		assertEquals("3.5", viagem.getSegurow2i());
		assertEquals(BigDecimal.ZERO, viagem.getImporteSeguro());
	}

	@Test
	public void popularViagemConexao() {
		ItemCorrida item = new ItemCorrida();
		item.setPrecioBase(new BigDecimal("80.50"));
		item.setFechorSalida("2016-05-03T22:30:00");
		item.setFechorLlegada("2016-05-04T06:15:00");
		Autobus autobus = new Autobus();
		autobus.setItemCorrida(item);

		Viagem viagem = new Viagem();
		ctrl.popularViagemConexao(viagem, autobus);
		assertEquals("80.50", viagem.getPreco());
		// The day is counted from the departure date: a 22:30 departure is day 0, and arrival the
		// next morning at 06:15 is day 1.
		assertEquals("0", viagem.getSaida().getDia());
		assertEquals("22:30", viagem.getSaida().getHora());
		assertEquals("1", viagem.getChegada().getDia());
		assertEquals("06:15", viagem.getChegada().getHora());

		// A same-day arrival gives day 0; because the same Viagem is reused, this also shows that
		// the earlier day 1 is overwritten.
		item.setFechorLlegada("2016-05-03T23:45:00");
		ctrl.popularViagemConexao(viagem, autobus);
		assertEquals("0", viagem.getChegada().getDia());
		assertEquals("23:45", viagem.getChegada().getHora());
	}
}
