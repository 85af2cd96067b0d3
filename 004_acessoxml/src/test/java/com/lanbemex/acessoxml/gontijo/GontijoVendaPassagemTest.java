/*
 * Publishes a fresh VendaPassagemStub endpoint before each test and stops it after. A new instance
 * starts with no transactions and no taken seats, so the tests do not depend on each other.
 * Clients are built from the published WSDL URL, and the XML text answers are checked by prefix or
 * substring. The single-seat port is driven through reserve, confirm, cancel and give-back, and
 * the lote port through multi-seat reservation, batch sale and batch give-back. One test
 * unmarshals a viagem answer into ViagemGontijo with JAXB.
 */
package com.lanbemex.acessoxml.gontijo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBContext;
import javax.xml.ws.Endpoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.lanbemex.acessoxml.gontijo.util.ViagemGontijo;
import com.lanbemex.acessoxml.gontijo.ws.VendaPassagem;
import com.lanbemex.acessoxml.gontijo.ws.VendaPassagemService;
import com.lanbemex.stubs.gontijo.VendaPassagemStub;

/**
 * The Gontijo clients (gontijo.ws and gontijo.ws.lote) against the stand-in VendaPassagem service
 * (stubs/gontijo) started on a free 127.0.0.1 port; the clients read its WSDL through
 * VendaPassagemService(URL).
 */
public class GontijoVendaPassagemTest {

	/**
	 * The date every call uses. It must be in dd/MM/yyyy form, the only form the service parses;
	 * any other form gets an <erro> answer.
	 */
	private static final String DATA = "10/05/2030";

	private Endpoint servidor;
	private URL wsdl;

	@Before
	public void iniciar() throws Exception {
		int porta;
		// Binding port 0 makes the system pick a free port. The socket is closed before publishing
		// so that the endpoint can bind that port itself.
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			porta = s.getLocalPort();
		}
		servidor = VendaPassagemStub.publicar(porta);
		// The client reads the service description from the endpoint path with "?wsdl" appended.
		wsdl = new URL("http://127.0.0.1:" + porta + VendaPassagemStub.CAMINHO + "?wsdl");
	}

	@After
	public void parar() {
		// Stopping releases the port. The next test publishes a new instance, so no seats or
		// transactions carry over.
		servidor.stop();
	}

	/**
	 * Takes the number from the first transacao="digits" attribute of a reply. If there is none,
	 * for example when the reply is an <erro> element, the test fails with the reply as its
	 * message.
	 */
	private static int transacao(String resposta) {
		Matcher m = Pattern.compile("transacao=\"(\\d+)\"").matcher(resposta);
		assertTrue(resposta, m.find());
		return Integer.parseInt(m.group(1));
	}

	/**
	 * Of these fixed payment fields, the service's confirma answer echoes only the name, the
	 * document and the price; id and seat pick the transaction.
	 */
	private static String confirma(VendaPassagem ws, int id, int poltrona) {
		return ws.confirma(id, "1010", poltrona, 120.5, null, 1, "Maria Silva", "123", "CARTAO", "VISA", 1, 1, "9",
				"A1", "4111", "GTJ", "1", "2", "20300510120000", "55", "66", "REDE", "VISA");
	}

	@Test
	public void reservaConfirmaCancelaEDevolvePeloPortoWs() {
		VendaPassagem ws = new VendaPassagemService(wsdl).getVendaPassagemPort();
		assertTrue(ws.consulta("BH", "SP", DATA).startsWith("<consulta origem=\"BH\" destino=\"SP\" data=\"" + DATA + "\">"));
		assertTrue(ws.percurso("BH", "SP", DATA, "1010", "CONVENCIONAL", "GONTIJO")
				.contains("<trecho local=\"SP\" data=\"" + DATA + "\" hora=\"16:00\"/>"));

		// Seat "07" is parsed as the number 7, so the second reservation with "7" asks for the
		// same seat and is refused.
		int id = transacao(ws.reserva("BH", "SP", DATA, "1010", "CONVENCIONAL", "GONTIJO", "07"));
		String outra = ws.reserva("BH", "SP", DATA, "1010", "CONVENCIONAL", "GONTIJO", "7");
		assertTrue(outra, outra.startsWith("<erro>"));
		// An id the server never issued (id + 99) is refused; the real id with seat 7 is then
		// sold.
		assertTrue(confirma(ws, id + 99, 7).startsWith("<erro>"));
		assertTrue(confirma(ws, id, 7).contains("situacao=\"vendida\" poltronas=\"7\" nome=\"Maria Silva\""));
		// Cancelling frees seat 7, and the transaction turns cancelada because it holds no other
		// seat. An unknown id is refused.
		assertTrue(ws.cancelamento(id, "1010", 7).contains("situacao=\"cancelada\""));
		assertTrue(ws.cancelamento(id + 99, "1010", 7).startsWith("<erro>"));

		// the seat is free again once cancelled: sold once more and given back
		int nova = transacao(ws.reserva("BH", "SP", DATA, "1010", "CONVENCIONAL", "GONTIJO", "7"));
		// Give-back before the sale is refused because only sold transactions can be given back.
		// After confirma, the same call succeeds and echoes the price 120.5.
		assertTrue(ws.devolucao("BH", "SP", DATA, "1010", "CONVENCIONAL", 7, 120.5, nova).startsWith("<erro>"));
		confirma(ws, nova, 7);
		assertTrue(ws.devolucao("BH", "SP", DATA, "1010", "CONVENCIONAL", 7, 120.5, nova)
				.contains("situacao=\"devolvida\" valor=\"120.5\""));
	}

	@Test
	public void reservaEmLoteConfirmaEDevolvePeloPortoLote() {
		com.lanbemex.acessoxml.gontijo.ws.lote.VendaPassagem lote =
				new com.lanbemex.acessoxml.gontijo.ws.lote.VendaPassagemService(wsdl).getVendaPassagemPort();
		// The lote port's consulta lists every timetable entry, service 2020 included.
		assertTrue(lote.consulta("BH", "SP", DATA).contains("<servico numero=\"2020\""));
		assertTrue(lote.viagem("2020", "BH", "SP", DATA).startsWith("<viagem origem=\"BH\" destino=\"SP\" data=\"" + DATA
				+ "\" servico=\"2020\""));
		// Service 2020 leaves at 22:30 and runs 600 minutes, so arrival is 08:30 on the next day.
		assertTrue(lote.percurso("BH", "SP", DATA, "2020", "LEITO", "GONTIJO")
				.contains("<trecho local=\"SP\" data=\"11/05/2030\" hora=\"08:30\"/>"));

		// A null transaction starts a new one. Passing that id back adds seat 2 to the same
		// transaction, so both replies carry the same number.
		int id = transacao(lote.reserva(null, "BH", "SP", DATA, "2020", "LEITO", "GONTIJO", "1"));
		assertEquals(id, transacao(lote.reserva(id, "BH", "SP", DATA, "2020", "LEITO", "GONTIJO", "2")));
		String doc = "<devolucao><transacao>" + id + "</transacao></devolucao>";
		// While still only reserved, the transaction is reported as not returnable and the batch
		// give-back is refused.
		assertTrue(lote.validaDevolucao(doc).contains("devolvivel=\"nao\""));
		assertTrue(lote.devolveLote(doc).startsWith("<erro>"));
		// pidGds "0" names no transaction, so the sale fails. With the real id, both seats "1 2"
		// are sold together and the value in cents, 24000, is echoed.
		assertTrue(lote.confirmaLote("psp", "0", "REDE", "VISA", "A1", DATA, "9", "4111", 1, 1, 24000, "3199", "Maria")
				.startsWith("<erro>"));
		assertTrue(lote.confirmaLote("psp", String.valueOf(id), "REDE", "VISA", "A1", DATA, "9", "4111", 1, 1, 24000,
				"3199", "Maria").contains("situacao=\"vendida\" poltronas=\"1 2\" passageiro=\"Maria\" valor=\"24000\""));
		assertTrue(lote.validaDevolucao(doc).contains("devolvivel=\"sim\""));
		assertTrue(lote.devolveLote(doc).contains("<transacao numero=\"" + id + "\""));
		// After the batch give-back the transaction holds no seat, so cancelling seat 1 finds
		// nothing.
		assertTrue(lote.cancelamento(id, "2020", 1).startsWith("<erro>"));

		// Seat 1 was freed by the give-back, so a new reservation gets it and can be cancelled.
		int outra = transacao(lote.reserva(null, "BH", "SP", DATA, "2020", "LEITO", "GONTIJO", "1"));
		assertTrue(lote.cancelamento(outra, "2020", 1).contains("situacao=\"cancelada\""));
	}

	@Test
	public void viagemGontijoLeARespostaDeViagem() throws Exception {
		VendaPassagem ws = new VendaPassagemService(wsdl).getVendaPassagemPort();
		String xml = ws.viagem("2020", "BH", "SP", DATA);
		// The raw viagem XML is read straight into ViagemGontijo, so its JAXB mapping must match
		// the element and attribute names the service writes.
		ViagemGontijo v = (ViagemGontijo) JAXBContext.newInstance(ViagemGontijo.class).createUnmarshaller()
				.unmarshal(new StringReader(xml));
		assertEquals("BH", v.getOrigem());
		assertEquals("2020", v.getServico());
		assertEquals("LEITO", v.getGrupo());
		assertEquals("SP", v.getDestinoAux());
		assertEquals("Servico 2020 LEITO de BH a SP", v.getMensagemservico());
		assertEquals("210.00", v.getPreco());
		assertEquals(DATA + " 22:30", v.getSaida().getDia() + " " + v.getSaida().getHora());
		// 22:30 plus 600 minutes gives 08:30 on the next day.
		assertEquals("11/05/2030 08:30", v.getChegada().getDia() + " " + v.getChegada().getHora());
		assertNotNull(v.getLayout());
	}
}
