package com.lanbemex.acessoxml.driver.srvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanbemex.acessoxml.bean.CodigoItem;
import com.lanbemex.acessoxml.bean.Confirmacao;
import com.lanbemex.acessoxml.bean.Consulta;
import com.lanbemex.acessoxml.bean.DadosCliente;
import com.lanbemex.acessoxml.bean.Devolucao;
import com.lanbemex.acessoxml.bean.Item;
import com.lanbemex.acessoxml.bean.Parada;
import com.lanbemex.acessoxml.bean.Preco;
import com.lanbemex.acessoxml.bean.Reserva;
import com.lanbemex.acessoxml.bean.ResumoViagem;
import com.lanbemex.acessoxml.bean.Saida;
import com.lanbemex.acessoxml.bean.TransferenciaPoltronaResponse;
import com.lanbemex.acessoxml.bean.Viagem;
import com.lanbemex.srvp.comm.returns.transporte.ServicoDetalhado;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

/**
 * The SRVP driver's jobs on the stand-in stubs/srvp (its data: srvp/dados.sql). The database lasts
 * for the whole run, so each test works on its own date.
 */
public class AcessoDriverSRVPTest {

	/**
	 * JUnit 4 builds a new instance for each test method, so each test gets its own logged-in
	 * driver.
	 */
	private final AcessoDriverSRVP srvp = driver("xmlteste1");

	/**
	 * Connects as the given user on port 1119 with no price program; "xmldanub" is used for the
	 * DANUB group.
	 */
	private static AcessoDriverSRVP driver(String usuario) {
		AcessoDriverSRVP driver = new AcessoDriverSRVP();
		driver.conecta(usuario, "SENHA_AQUI", "127.0.0.1:1119", null);
		return driver;
	}

	private Reserva reservar(String data, String assento) {
		// Holds a seat on a fixed trip, 1 to 2 on service 1001 of group MILEU, with insurance
		// option "S", leaving the TotalBus-only pricing arguments null. As the reserva test shows,
		// it returns null when the seat is already held.
		return srvp.reserva("1", "2", data, "1001", "MILEU", "", assento, "", "S", null, null, null, null, null, null, null, null, null, "", "");
	}

	private Confirmacao vender(String id, String nome, String fpag, String segurow2i, BigDecimal taxaConveniencia, String data, String assento) {
		// Sells with a fixed document, insurance "1", total "59.00", an empty Saida and company
		// MAC; the card values are fixed strings, and zero is passed for each TotalBus amount.
		return srvp.confirma(id, nome, "12.345.678-9", fpag, "MILEU", "1", segurow2i, "", "", "1234567891", "", "9876543219", "41111******1111", 1, "", "1", "2", "", data,
				assento, "1001", "59.00", new Saida(), 0, "", 0, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, taxaConveniencia, "MAC");
	}

	private String bilheteVendido(String data, String assento) {
		// Pays with "J1" and no insurance or fee; if the seat is already held, reservar returns
		// null and this line throws NullPointerException.
		return vender(reservar(data, assento).getIdtransacao().getValor(), "ANA", "J1", "", null, data, assento).getAssento().getBilhete();
	}

	private String status(String data, String bilhete, String servico, String assento) {
		return srvp.consultarStatusBilhete(data, bilhete, servico, assento, "xmlteste1", "SENHA_AQUI", "127.0.0.1", "").getLsBilhete().get(0).getStatus();
	}

	private String ocupado(String data, String servico, String assento) {
		// Reads the whole seat map for the trip and compares numbers exactly, so the seat must be
		// given as the map writes it, e.g. "05", or the result is null.
		for (Item item : srvp.viagem("1", "2", data, servico, "MILEU", "", "").getLayout().getSecao().getLsItens()) {
			if (item.getAssento().getNumero().equals(assento)) {
				return item.getAssento().getOcupado();
			}
		}
		return null;
	}

	/** The rows of a query on the stand-in's tables, through the AS400 JDBC driver. */
	private static List<String> linhas(String sql, Object... parametros) throws Exception {
		// Loads the AS400 JDBC driver so that DriverManager can serve jdbc:as400 URLs.
		Class.forName("com.ibm.as400.access.AS400JDBCDriver");
		List<String> linhas = new ArrayList<String>();
		// try-with-resources closes the statement, and with it its ResultSet, and the connection,
		// even when the query throws.
		try (Connection con = DriverManager.getConnection("jdbc:as400://127.0.0.1", "xmlteste1", "SENHA_AQUI"); PreparedStatement ps = con.prepareStatement(sql)) {
			for (int i = 0; i < parametros.length; i++) {
				// JDBC parameters are 1-based, so the i-th value fills placeholder i + 1.
				ps.setObject(i + 1, parametros[i]);
			}
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				// Only the first column is kept, as text, e.g. "3.50" for a valor.
				linhas.add(rs.getString(1));
			}
		}
		return linhas;
	}

	/** The sessions open on the stand-in's database, the one counting them included. */
	public static int sessoes() throws Exception {
		// Tests read this count before and after a call; equal counts mean the call left no
		// session open.
		return Integer.parseInt(linhas("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS").get(0));
	}

	@Test
	public void consulta() {
		List<ResumoViagem> servicos = srvp.consulta("1", "2", "2031-01-10", "00:00", "", "").getLsResumoViagens();
		// Two services come back in departure order. The first leaves at 08:00 and arrives the
		// same day (day 0) at 14:00 with 42 free seats; the second arrives on day 1 at 04:30.
		assertEquals(2, servicos.size());
		ResumoViagem mac = servicos.get(0), rap = servicos.get(1);
		assertEquals("1001 MILEU MAC 08:00 59.00 0 14:00 42", mac.getServico() + " " + mac.getGrupo() + " " + mac.getEmpresa() + " " + mac.getSaida().getHora() + " "
				+ mac.getPreco() + " " + mac.getChegada().getDia() + " " + mac.getChegada().getHora() + " " + mac.getAssentosLivres());
		assertEquals("1002 COMET RAP 90.00 1 04:30", rap.getServico() + " " + rap.getGrupo() + " " + rap.getEmpresa() + " " + rap.getPreco() + " " + rap.getChegada().getDia()
				+ " " + rap.getChegada().getHora());

		// A destination without services gives an empty list, not null or an error.
		Consulta nenhum = srvp.consulta("1", "9", "2031-01-10", "", "", "");
		assertTrue(nenhum.getLsResumoViagens().isEmpty());
	}

	@Test
	public void viagem() {
		// Holding seat 5 first lets the map show one taken seat.
		assertNotNull(reservar("2031-01-11", "5"));
		Viagem viagem = srvp.viagem("1", "2", "2031-01-11", "1001", "MILEU", "", "");
		assertFalse(viagem.isErro());
		// The trip comes back with group COMET although MILEU was asked for, and with company MAC
		// and price 59.00.
		assertEquals("COMET 08:00 0 14:00 MAC 59.00", viagem.getGrupo() + " " + viagem.getSaida().getHora() + " " + viagem.getChegada().getDia() + " "
				+ viagem.getChegada().getHora() + " " + viagem.getEmpresaSigla() + " " + viagem.getPreco());
		// There are 42 seat items, the same number the consulta test gives as free seats on
		// another date.
		assertEquals(42, viagem.getLayout().getSecao().getLsItens().size());
		// Seat "5" appears as "05" and is taken, while "06" stays free.
		assertEquals("1", ocupado("2031-01-11", "1001", "05"));
		assertEquals("0", ocupado("2031-01-11", "1001", "06"));

		// An unknown service raises nothing: the Viagem carries the error flag and the server's
		// message.
		Viagem erro = srvp.viagem("1", "2", "2031-01-11", "9999", "MILEU", "", "");
		assertTrue(erro.isErro());
		assertEquals("SERVICO 9999 INEXISTENTE", erro.getMensagemErro());
	}

	@Test
	public void percurso() {
		List<Parada> paradas = srvp.percurso("1", "2", "2031-01-12", "1001", "MILEU").getLsParadas();
		// The stops are the origin, Taubate and the destination; the last stop's code 2 is the
		// destination asked for.
		assertEquals(3, paradas.size());
		Parada taubate = paradas.get(1);
		assertEquals("3 TAUBATE 10:00 15 130 0", taubate.getCodigo() + " " + taubate.getCidade() + " " + taubate.getHora() + " " + taubate.getPermanencia() + " "
				+ taubate.getDistancia() + " " + taubate.getDia());
		assertEquals("2", paradas.get(2).getCodigo());
	}

	@Test
	public void preco() {
		Preco preco = srvp.preco("1", "2", "2031-01-12", "1001", "MILEU");
		// The parts add up: 50.00 + 5.00 + 0.30 + 2.50 + 1.20 = 59.00 with insurance, and 57.80
		// without the 1.20 of insurance.
		assertEquals("50.00 5.00 0.30 2.50 1.20 59.00 57.80", preco.getBase() + " " + preco.getImposto() + " " + preco.getOutros() + " " + preco.getPedagio() + " "
				+ preco.getSeguro() + " " + preco.getTotalcomseguro() + " " + preco.getTotalsemseguro());
	}

	@Test
	public void reserva() {
		Reserva reserva = reservar("2031-01-13", "7");
		// The id is origin-destination-yyMMdd-service-group-seat, with the seat as it was passed.
		assertEquals("1-2-310113-1001-MILEU-7", reserva.getIdtransacao().getValor());
		assertEquals("59.00", reserva.getPreco().getTotalcomseguro());
		// Asking for the same seat twice gives null instead of a second hold.
		assertNull(reservar("2031-01-13", "7"));

		// DANUB, on a line of orgao "1": 77.13 is rounded to 77.15, the difference on the fare
		Reserva arredondada = driver("xmldanub").reserva("1", "2", "2031-01-13", "2001", "DANUB", "", "7", "", "S", null, null, null, null, null, null, null, null, null, "", "");
		// 77.15 - 77.13 = 0.02 goes to the fare, so the base ends at 60.02.
		assertEquals("60.02", arredondada.getPreco().getBase());
		assertEquals("77.15", arredondada.getPreco().getTotalcomseguro());

		Reserva internet = srvp.reservaInternet("1", "2", "2031-01-13", "1001", "MILEU", "", "8", "0100000", null, null, null, null, null, null, null, null, null, null, "", "ANA");
		// The internet hold pads seat 8 to "08" in the id and prices the hold at zero.
		assertEquals("1-2-310113-1001-MILEU-08", internet.getIdtransacao().getValor());
		assertEquals("0", internet.getPreco().getTotalcomseguro());
	}

	@Test
	public void confirma() throws Exception {
		// Sells with a name containing "|" and accents, w2i insurance of 2.00 and a 3.5
		// convenience fee.
		Confirmacao venda = vender(reservar("2031-01-14", "10").getIdtransacao().getValor(), "LOC1|José Açaí", "J1", "2.00", new BigDecimal("3.5"), "2031-01-14", "10");
		assertFalse(venda.isErro());
		String bilhete = venda.getAssento().getBilhete();
		// The ticket number has seven digits.
		assertTrue(bilhete.matches("\\d{7}"));
		// The sale date is the server's current date, so it is compared with today's date on the
		// machine running the test.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), venda.getAssento().getDataVendaServidor());
		assertTrue(venda.getAssento().getHoraVendaServidor().matches("\\d\\d:\\d\\d"));
		// The text before "|" becomes the locator, and the returned name loses its accents.
		assertEquals("LOC1", venda.getAssento().getLocalizador());
		assertEquals("LOC1|Jose Acai", venda.getNome());
		// The document keeps only its digits.
		assertEquals("123456789", venda.getDocumento());
		// the w2i insurance posted against the ticket, and the convenience fee
		assertEquals(venda.getAssento().getCertificado(), linhas("SELECT numero FROM receita WHERE codigo = '7777' AND bilhete = ?", bilhete).get(0));
		// The 3.5 fee is stored with two decimals.
		assertEquals("3.50", linhas("SELECT valor FROM receita WHERE codigo = '9995' AND empresa = 'MAC'").get(0));

		// IC: the reservation is cancelled and reserved again for the internet, seat padded
		Confirmacao ic = vender(reservar("2031-01-14", "9").getIdtransacao().getValor(), "ANA", "IC", "", null, "2031-01-14", "9");
		// An IC sale comes back priced "0".
		assertEquals("0", ic.getPreco());
		assertEquals("[C]", linhas("SELECT situacao FROM reserva WHERE ficha = 'SABRE1-2-310114-1001-MILEU-9'").toString());
		assertEquals("[I ANA 12.345.678-9]", linhas("SELECT tipo_venda || ' ' || nome || ' ' || doc_passageiro FROM reserva WHERE ficha = 'SABRE1-2-310114-1001-MILEU-09'"
				+ " AND situacao = 'A'").toString());
	}

	@Test
	public void cancelamento() {
		String id = reservar("2031-01-15", "14").getIdtransacao().getValor();
		// The hold marks seat 14 taken; cancelling with the transaction id frees it and answers
		// with the trip date.
		assertEquals("1", ocupado("2031-01-15", "1001", "14"));
		assertEquals("2031-01-15", srvp.cancelamento(id, "MILEU", "1001", "14").getAssento().getData());
		assertEquals("0", ocupado("2031-01-15", "1001", "14"));
	}

	@Test
	public void devolucao() throws Exception {
		String bilhete = bilheteVendido("2031-01-16", "15");
		// With lancaMulta true on a 59.0 price, the response shows desconto 10.00 and receita gets
		// a 9998 entry of 5.90, which is 10% of 59.00.
		Devolucao devolucao = srvp.devolucao("1", "2", "1001", "2031-01-16", "MILEU", "15", bilhete, "", true, 59.0, "MAC");
		assertFalse(devolucao.isErro());
		assertEquals("10.00", devolucao.getDesconto().getValor());
		// The refund also frees the seat.
		assertEquals("0", ocupado("2031-01-16", "1001", "15"));
		assertEquals("[5.90]", linhas("SELECT valor FROM receita WHERE codigo = '9998'").toString());

		bilheteVendido("2031-01-16", "16");
		// Ticket "1" is not the one sold for seat 16, so the refund fails with the web
		// cancellation message.
		Devolucao outra = srvp.devolucao("1", "2", "1001", "2031-01-16", "MILEU", "16", "1", "", false, 59.0, "MAC");
		assertTrue(outra.isErro());
		assertTrue(outra.getMensagemErro().startsWith("Passagem nao disponivel para cancelamento via web"));

		// a printed ticket: the fallback scan finds it and closes its session
		int abertas = sessoes();
		// Ticket 0000500 on 2030-01-15, seat 01, is a printed one, so the refund reports it as
		// printed.
		Devolucao impressa = srvp.devolucao("1", "2", "1001", "2030-01-15", "MILEU", "01", "0000500", "", false, 59.0, "MAC");
		assertEquals("PASSAGEM JA FOI IMPRESSA", impressa.getMensagemErro());
		assertEquals(abertas, sessoes());
	}

	@Test
	public void dadosCliente() {
		DadosCliente cliente = srvp.dadosCliente("1", "2", "2031-01-17", "1001", "MILEU", "1234", "N");
		assertEquals("MARIA DA SILVA 123456789 RG 10.00", cliente.getNome() + " " + cliente.getDocumento() + " " + cliente.getTipodoc() + " " + cliente.getDesconto());
		assertNull(srvp.dadosCliente("1", "2", "2031-01-17", "1001", "MILEU", "999", "N"));
	}

	@Test
	public void codigoEmpresaEStatusBilhete() throws Exception {
		int abertas = sessoes();
		// A TreeSet sorts the id:sigla pairs, so the assert does not depend on the order in which
		// the driver returns them.
		Set<String> siglas = new TreeSet<String>();
		for (CodigoItem item : srvp.codigoEmpresa().getLsItem()) {
			siglas.add(item.getId() + ":" + item.getSigla());
		}
		assertEquals("[DAN:DAN, MAC:MAC, RAP:RAP]", siglas.toString());
		// Listing the companies leaves no database session open.
		assertEquals(abertas, sessoes());

		String bilhete = bilheteVendido("2031-01-18", "18");
		// The status is Paga after the sale, and Devolvida after a refund without penalty.
		assertEquals("Paga", status("2031-01-18", bilhete, "1001", "18"));
		srvp.devolucao("1", "2", "1001", "2031-01-18", "MILEU", "18", bilhete, "", false, 59.0, "MAC");
		assertEquals("Devolvida", status("2031-01-18", bilhete, "1001", "18"));

		// SrvpDao closes its statement on the connection it is given
		try (Connection con = DriverManager.getConnection("jdbc:as400://127.0.0.1", "xmlteste1", "SENHA_AQUI")) {
			List<Statement> comandos = new ArrayList<Statement>();
			// The proxy forwards each call to the real connection and records every Statement that
			// any method returns, so the test can see what SrvpDao created.
			Connection espia = (Connection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Connection.class }, (proxy, metodo, argumentos) -> {
				Object retorno = metodo.invoke(con, argumentos);
				if (retorno instanceof Statement) {
					comandos.add((Statement) retorno);
				}
				return retorno;
			});
			assertEquals("Devolvida", new SrvpDao(espia).obterStatusBilhete(bilhete, "1001", "18", "2031-01-18").getStatus());
			// The first recorded statement must already be closed once obterStatusBilhete returns.
			assertTrue(comandos.get(0).isClosed());
		}
	}

	@Test
	public void transferirPoltrona() {
		String bilhete = bilheteVendido("2031-01-19", "20");
		// Moves the ticket from seat 20 of service 1001 on the 19th to seat 3 of service 1002 on
		// the 20th.
		TransferenciaPoltronaResponse tp = srvp.transferirPoltrona("2031-01-19", "2031-01-20", "1", "2", "COMET", bilhete, "1001", "1002", "20", "3");
		assertTrue(tp.isTransferiu());
		// Under the new service the ticket is paid at seat "03", and seat 20 of the old service is
		// free.
		assertEquals("Paga", status("2031-01-20", bilhete, "1002", "03"));
		assertEquals("0", ocupado("2031-01-19", "1001", "20"));
		// the seat is taken now: the server refuses and so does the response
		String outro = bilheteVendido("2031-01-19", "22");
		assertFalse(srvp.transferirPoltrona("2031-01-19", "2031-01-20", "1", "2", "COMET", outro, "1001", "1002", "22", "3").isTransferiu());

		// A printed ticket gives status Impressa and an unknown ticket number gives Erro; neither
		// call throws.
		assertEquals("Impressa", srvp.transferirPoltrona("2030-01-15", "2030-01-15", "1", "2", "COMET", "0000500", "1001", "1002", "01", "5").getStatus());
		assertEquals("Erro", srvp.transferirPoltrona("2031-01-19", "2031-01-19", "1", "2", "COMET", "7777777", "1001", "1002", "21", "5").getStatus());
	}

	@Test
	public void consultarServico() throws Exception {
		Calendar data = Calendar.getInstance();
		data.setTime(new SimpleDateFormat("yyyy-MM-dd").parse("2031-01-21"));
		// The date goes as a Calendar while the text date is null. The answer gives company MAC,
		// departure 08:00 and fare 50.00, the same base the preco test shows.
		ServicoDetalhado servico = srvp.consultarServico(1001, null, "usuario_exemplo", "SENHA_AQUI", 1, 2, data, "COMET");
		assertEquals("MAC 08:00 50.00", servico.getCodigoEmpresaServico() + " " + servico.getBuscaOrigemHora() + " " + servico.getValorTarifa());
	}
}
