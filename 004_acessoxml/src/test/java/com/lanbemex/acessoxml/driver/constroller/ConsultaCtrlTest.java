/*
 * Tests ConsultaCtrl.popularResumoViagem, which turns TotalBus Corrida results into ResumoViagem
 * summaries for a search. The helper builds each Corrida so that its id, destination and date
 * follow from the arguments, which lets the asserts predict them. The tests then check how the two
 * legs of a connection merge into one entry, and how brand names map to group codes and the sale
 * flag.
 */
package com.lanbemex.acessoxml.driver.constroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanbemex.acessoxml.bean.Consulta;
import com.lanbemex.acessoxml.bean.ResumoViagem;
import com.lanbemex.acessoxml.totalbus.ws.Corrida;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.Test;

public class ConsultaCtrlTest {

	private static XMLGregorianCalendar data(String texto) throws Exception {
		return DatatypeFactory.newInstance().newXMLGregorianCalendar(texto);
	}

	/**
	 * corridaId is id, destinoId is id + 100, and fechaCorrida is the first ten characters of the
	 * departure, e.g. "2016-05-03".
	 */
	private static Corrida corrida(long id, String marca, String preco, String saida, String chegada) throws Exception {
		Corrida c = new Corrida();
		c.setCorridaId(id);
		c.setNombreMarca(marca);
		// The padding and accents let the empresa assert check both trimming and accent removal:
		// the name comes back as "Viacao Util".
		c.setDescripcionEmpresa(" Viação Útil ");
		c.setPrecioBase(new BigDecimal(preco));
		c.setFechorSalida(data(saida));
		c.setFechorLlegada(data(chegada));
		c.setFechaCorrida(data(saida.substring(0, 10)));
		c.setDestinoId(id + 100);
		return c;
	}

	private static Consulta consulta() {
		Consulta consulta = new Consulta();
		consulta.setOrigem("1");
		consulta.setDestino("2");
		return consulta;
	}

	@Test
	public void conexaoJuntaAsDuasPernas() throws Exception {
		Corrida perna1 = corrida(11, "UTIL", "50.10", "2016-05-03T07:05:00", "2016-05-03T12:00:00");
		Corrida perna2 = corrida(12, "UTIL", "30.205", "2016-05-04T01:00:00", "2016-05-04T06:15:00");
		Corrida outra = corrida(13, "UTIL", "9", "2016-05-03T23:00:00", "2016-05-04T08:00:00");
		// Both legs share conexionGrupo 7, grupoCorridas 1 and conexionCtrlId 99, and get
		// secuencia 1 and 2; outra gets none of these and stays a direct service.
		for (Corrida c : Arrays.asList(perna1, perna2)) {
			c.setConexionGrupo(7);
			c.setGrupoCorridas(1);
			c.setConexionCtrlId(99L);
		}
		perna1.setSecuencia(1);
		perna2.setSecuencia(2);

		List<ResumoViagem> ls = new ConsultaCtrl().popularResumoViagem(consulta(), Arrays.asList(perna1, perna2, outra));
		// Three corridas give two entries: the legs merge into one, and outra stays alone.
		assertEquals(2, ls.size());
		ResumoViagem rv = ls.get(0);
		assertEquals("11", rv.getCorridaId());
		// The price is the sum of both legs, 50.10 + 30.205 = 80.305, shown with two decimals as
		// 80.31.
		assertEquals("80.31", rv.getPreco());
		assertEquals("3", rv.getSaida().getDia());
		assertEquals("07:05", rv.getSaida().getHora());
		// Departure comes from the first leg and arrival from the second, day 4 at 06:15.
		assertEquals("4", rv.getChegada().getDia());
		assertEquals("06:15", rv.getChegada().getHora());
		// The connection records the second leg's id 12 and, as via, the first leg's destino 111
		// (11 + 100).
		assertEquals("12", rv.getConexao().getServicoConexao());
		assertEquals("1", rv.getConexao().getDia());
		assertEquals("111", rv.getConexao().getVia());
		assertEquals("99", rv.getIdControleConexao());
		assertEquals("1", rv.getSequencia());
		assertEquals("7", rv.getGrupoConexao());
		assertEquals("2016-05-03", rv.getData());
		assertEquals("Viacao Util", rv.getEmpresa());

		rv = ls.get(1);
		assertEquals("13", rv.getCorridaId());
		assertNull(rv.getConexao());
		// A whole price "9" still gets two decimals.
		assertEquals("9.00", rv.getPreco());
		assertEquals("08:00", rv.getChegada().getHora());
	}

	@Test
	public void grupoEVende() throws Exception {
		// Each pair is a brand name and the group code it must give; "Ita" is expected back
		// unchanged.
		String[][] casos = { { "Brisa", "VUTIL" }, { "Rápido Federal", "REALE" }, { "Real Expresso", "REALE" },
				{ "São Geraldo", "SaoGeraldo" }, { "Ouro", "VOuro" }, { "Ita", "Ita" } };
		for (String[] caso : casos) {
			Corrida c = corrida(1, caso[0], "1", "2016-05-03T07:05:00", "2016-05-03T12:00:00");
			assertEquals(caso[1], new ConsultaCtrl().popularResumoViagem(consulta(), Arrays.asList(c)).get(0).getGrupo());
		}
		Corrida c = corrida(1, "UTIL", "1", "2016-05-03T07:05:00", "2016-05-03T12:00:00");
		// vende is true by default and false only while indApenasconsultavendaweb is true; setting
		// the flag back to false restores it.
		assertTrue(new ConsultaCtrl().popularResumoViagem(consulta(), Arrays.asList(c)).get(0).isVende());
		c.setIndApenasconsultavendaweb(true);
		assertFalse(new ConsultaCtrl().popularResumoViagem(consulta(), Arrays.asList(c)).get(0).isVende());
		c.setIndApenasconsultavendaweb(false);
		assertTrue(new ConsultaCtrl().popularResumoViagem(consulta(), Arrays.asList(c)).get(0).isVende());
	}
}
