/*
 * STAND-IN (not part of the product): the Gontijo VendaPassagem SOAP service, the server behind the
 * clients com.lanbemex.acessoxml.gontijo.ws and gontijo.ws.lote of 004_acessoxml. One port serves
 * the operations of both client interfaces. Answers are text computed from the call and from the
 * small in-memory state below (a timetable, the transactions and the seats they hold).
 */
package com.lanbemex.stubs.gontijo;

import java.io.StringReader;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.Endpoint;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

@WebService(name = "VendaPassagem", serviceName = "VendaPassagemService", portName = "VendaPassagemPort",
		targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/")
public class VendaPassagemStub {

	/** Path of the port; the WSDL is at this path with "?wsdl". */
	public static final String CAMINHO = "/gtjstevps/VendaPassagemPort";

	private static final DateTimeFormatter DATA = DateTimeFormatter.ofPattern("dd/MM/yyyy");
	private static final DateTimeFormatter HORA = DateTimeFormatter.ofPattern("HH:mm");

	/** One line of the timetable. */
	private static class Servico {
		final String hora, grupo, preco;
		final int minutos, poltronas;
		Servico(String hora, int minutos, String grupo, String preco, int poltronas) {
			this.hora = hora; this.minutos = minutos; this.grupo = grupo; this.preco = preco; this.poltronas = poltronas;
		}
	}

	/** A reservation: the seats it holds and where it stands (reservada, vendida, cancelada, devolvida). */
	private static class Transacao {
		final int id;
		final String servico, data;
		final Set<Integer> poltronas = new LinkedHashSet<>();
		String situacao = "reservada";
		Transacao(int id, String servico, String data) {
			this.id = id; this.servico = servico; this.data = data;
		}
	}

	private final Map<String, Servico> horarios = new LinkedHashMap<>();
	private final Map<Integer, Transacao> transacoes = new HashMap<>();
	/** servico|data|poltrona of every taken seat, to the transaction holding it. */
	private final Map<String, Integer> ocupadas = new HashMap<>();
	private int ultimaTransacao;

	public VendaPassagemStub() {
		horarios.put("1010", new Servico("08:00", 480, "CONVENCIONAL", "120.50", 42));
		horarios.put("2020", new Servico("22:30", 600, "LEITO", "210.00", 28));
	}

	/** Publishes a new stand-in on http://127.0.0.1:porta/gtjstevps/VendaPassagemPort. */
	public static Endpoint publicar(int porta) {
		return Endpoint.publish("http://127.0.0.1:" + porta + CAMINHO, new VendaPassagemStub());
	}

	/** Starts the stand-in on the port given as the first argument. */
	public static void main(String[] args) {
		publicar(Integer.parseInt(args[0]));
		System.out.println("VendaPassagem stand-in: http://127.0.0.1:" + args[0] + CAMINHO + "?wsdl");
	}

	public synchronized String consulta(@WebParam(name = "origem") String origem,
			@WebParam(name = "destino") String destino, @WebParam(name = "data") String data) {
		if (dia(data) == null) {
			return erro("data invalida: " + data);
		}
		StringBuilder sb = new StringBuilder("<consulta" + at("origem", origem) + at("destino", destino) + at("data", data) + ">");
		for (Map.Entry<String, Servico> e : horarios.entrySet()) {
			sb.append("<servico").append(at("numero", e.getKey())).append(at("saida", e.getValue().hora))
					.append(at("grupo", e.getValue().grupo)).append(at("preco", e.getValue().preco))
					.append(at("livres", String.valueOf(livres(e.getKey(), data)))).append("/>");
		}
		return sb.append("</consulta>").toString();
	}

	public synchronized String viagem(@WebParam(name = "servico") String servico, @WebParam(name = "origem") String origem,
			@WebParam(name = "destino") String destino, @WebParam(name = "data") String data) {
		Servico s = horarios.get(servico);
		LocalDateTime saida = saida(s, data);
		if (saida == null) {
			return erro("servico " + servico + " nao existe em " + data);
		}
		LocalDateTime chegada = saida.plusMinutes(s.minutos);
		StringBuilder sb = new StringBuilder("<viagem" + at("origem", origem) + at("destino", destino) + at("data", data)
				+ at("servico", servico) + at("grupo", s.grupo) + at("extra", String.valueOf(livres(servico, data))) + ">");
		sb.append("<saida").append(at("dia", saida.format(DATA))).append(at("hora", saida.format(HORA))).append("/>");
		sb.append("<chegada").append(at("dia", chegada.format(DATA))).append(at("hora", chegada.format(HORA))).append("/>");
		sb.append("<empresa>GONTIJO</empresa>");
		sb.append("<mensagem-servico>").append(esc("Servico " + servico + " " + s.grupo + " de " + origem + " a " + destino))
				.append("</mensagem-servico>");
		sb.append("<destino>").append(esc(destino)).append("</destino><moeda>BRL</moeda>");
		sb.append("<preco>").append(s.preco).append("</preco><layout").append(at("poltronas", String.valueOf(s.poltronas))).append(">");
		for (int p = 1; p <= s.poltronas; p++) {
			sb.append("<poltrona").append(at("numero", String.valueOf(p)))
					.append(at("situacao", ocupadas.containsKey(chave(servico, data, p)) ? "ocupada" : "livre")).append("/>");
		}
		return sb.append("</layout></viagem>").toString();
	}

	public synchronized String percurso(@WebParam(name = "origem") String origem, @WebParam(name = "destino") String destino,
			@WebParam(name = "data") String data, @WebParam(name = "servico") String servico,
			@WebParam(name = "grupo") String grupo, @WebParam(name = "empresa") String empresa) {
		Servico s = horarios.get(servico);
		LocalDateTime saida = saida(s, data);
		if (saida == null) {
			return erro("servico " + servico + " nao existe em " + data);
		}
		LocalDateTime chegada = saida.plusMinutes(s.minutos);
		return "<percurso" + at("servico", servico) + at("grupo", grupo == null ? s.grupo : grupo) + at("empresa", empresa) + ">"
				+ "<trecho" + at("local", origem) + at("data", saida.format(DATA)) + at("hora", saida.format(HORA)) + "/>"
				+ "<trecho" + at("local", destino) + at("data", chegada.format(DATA)) + at("hora", chegada.format(HORA)) + "/>"
				+ "</percurso>";
	}

	/** Takes a seat; with a transaction already reserved (transacao, lote port) the seat joins it. */
	public synchronized String reserva(@WebParam(name = "transacao") Integer transacao,
			@WebParam(name = "origem") String origem, @WebParam(name = "destino") String destino,
			@WebParam(name = "data") String data, @WebParam(name = "servico") String servico,
			@WebParam(name = "grupo") String grupo, @WebParam(name = "empresa") String empresa,
			@WebParam(name = "assento") String assento) {
		Servico s = horarios.get(servico);
		if (saida(s, data) == null) {
			return erro("servico " + servico + " nao existe em " + data);
		}
		int poltrona;
		try {
			poltrona = Integer.parseInt(assento.trim());
		} catch (RuntimeException e) {
			return erro("assento invalido: " + assento);
		}
		if (poltrona < 1 || poltrona > s.poltronas) {
			return erro("poltrona " + poltrona + " nao existe no servico " + servico);
		}
		if (ocupadas.containsKey(chave(servico, data, poltrona))) {
			return erro("poltrona " + poltrona + " ja ocupada");
		}
		Transacao t;
		if (transacao != null && transacao != 0) {
			t = transacoes.get(transacao);
			if (t == null || !"reservada".equals(t.situacao) || !t.servico.equals(servico) || !t.data.equals(data)) {
				return erro("transacao " + transacao + " nao reservada para o servico " + servico + " em " + data);
			}
		} else {
			t = new Transacao(++ultimaTransacao, servico, data);
			transacoes.put(t.id, t);
		}
		t.poltronas.add(poltrona);
		ocupadas.put(chave(servico, data, poltrona), t.id);
		return "<reserva" + at("transacao", String.valueOf(t.id)) + at("servico", servico) + at("data", data)
				+ at("poltrona", String.valueOf(poltrona)) + at("preco", s.preco) + "/>";
	}

	public synchronized String confirma(@WebParam(name = "idTransacao") Integer idTransacao,
			@WebParam(name = "servico") String servico, @WebParam(name = "poltrona") Integer poltrona,
			@WebParam(name = "preco") Double preco, @WebParam(name = "voucher") String voucher,
			@WebParam(name = "localizador") Integer localizador, @WebParam(name = "nome") String nome,
			@WebParam(name = "documento") String documento, @WebParam(name = "formaPagamento") String formaPagamento,
			@WebParam(name = "bandeiraCartao") String bandeiraCartao, @WebParam(name = "parcelas") Integer parcelas,
			@WebParam(name = "parcelasOperadora") Integer parcelasOperadora, @WebParam(name = "numeroDoc") String numeroDoc,
			@WebParam(name = "autorizacao") String autorizacao, @WebParam(name = "numeroCartao") String numeroCartao,
			@WebParam(name = "codigoEmpresa") String codigoEmpresa, @WebParam(name = "codigoModalidade") String codigoModalidade,
			@WebParam(name = "codigoMeioPagamento") String codigoMeioPagamento, @WebParam(name = "dataHora") String dataHora,
			@WebParam(name = "nsuAutorizador") String nsuAutorizador, @WebParam(name = "nsuSiTeF") String nsuSiTeF,
			@WebParam(name = "codigoRede") String codigoRede, @WebParam(name = "bandeiraAutorizadora") String bandeiraAutorizadora) {
		Transacao t = transacao(idTransacao, poltrona);
		if (t == null) {
			return erro("transacao " + idTransacao + " com poltrona " + poltrona + " desconhecida");
		}
		return vender(t, "confirma", at("nome", nome) + at("documento", documento) + at("valor", String.valueOf(preco)));
	}

	/** The lote port's sale: pidGds carries the transaction number, pvalrTran the value in cents. */
	public synchronized String confirmaLote(@WebParam(name = "ppsp") String ppsp, @WebParam(name = "pidGds") String pidGds,
			@WebParam(name = "prede") String prede, @WebParam(name = "pband") String pband,
			@WebParam(name = "pnumAutc") String pnumAutc, @WebParam(name = "pdataAutc") String pdataAutc,
			@WebParam(name = "paqrf") String paqrf, @WebParam(name = "pnumCarr") String pnumCarr,
			@WebParam(name = "pqtddParc") Integer pqtddParc, @WebParam(name = "pqtddParcOper") Integer pqtddParcOper,
			@WebParam(name = "pvalrTran") Integer pvalrTran, @WebParam(name = "ptelf") String ptelf,
			@WebParam(name = "ppasg") String ppasg) {
		Transacao t = transacoes.get(numero(pidGds));
		if (t == null) {
			return erro("transacao " + pidGds + " desconhecida");
		}
		return vender(t, "confirmaLote", at("passageiro", ppasg) + at("valor", String.valueOf(pvalrTran)));
	}

	/** Frees the seat given (or every seat) of a reserved or sold transaction. */
	public synchronized String cancelamento(@WebParam(name = "idTransacao") Integer idTransacao,
			@WebParam(name = "servico") String servico, @WebParam(name = "poltrona") Integer poltrona) {
		Transacao t = transacao(idTransacao, poltrona);
		if (t == null) {
			return erro("transacao " + idTransacao + " com poltrona " + poltrona + " desconhecida");
		}
		if (!"reservada".equals(t.situacao) && !"vendida".equals(t.situacao)) {
			return erro("transacao " + idTransacao + " ja " + t.situacao);
		}
		liberar(t, poltrona, "cancelada");
		return "<cancelamento" + at("transacao", String.valueOf(t.id)) + at("situacao", t.situacao) + "/>";
	}

	/** Gives back a sold seat: frees it and answers the value returned. */
	public synchronized String devolucao(@WebParam(name = "origem") String origem, @WebParam(name = "destino") String destino,
			@WebParam(name = "data") String data, @WebParam(name = "servico") String servico,
			@WebParam(name = "grupo") String grupo, @WebParam(name = "poltrona") Integer poltrona,
			@WebParam(name = "preco") Double preco, @WebParam(name = "idTransacao") Integer idTransacao) {
		Transacao t = transacao(idTransacao, poltrona);
		if (t == null) {
			return erro("transacao " + idTransacao + " com poltrona " + poltrona + " desconhecida");
		}
		if (!"vendida".equals(t.situacao)) {
			return erro("transacao " + idTransacao + " " + t.situacao + ", nao vendida");
		}
		liberar(t, poltrona, "devolvida");
		return "<devolucao" + at("transacao", String.valueOf(t.id)) + at("situacao", t.situacao)
				+ at("valor", String.valueOf(preco)) + "/>";
	}

	/** Says, for each transaction the document names (transacao or idTransacao), whether it can be given back. */
	public synchronized String validaDevolucao(@WebParam(name = "xmlParaValicacao") String xmlParaValicacao) {
		return devolver(xmlParaValicacao, false);
	}

	/** Gives back every transaction the document names, if all of them are sold. */
	public synchronized String devolveLote(@WebParam(name = "xmlParaValicacao") String xmlParaValicacao) {
		return devolver(xmlParaValicacao, true);
	}

	private String devolver(String xml, boolean devolve) {
		String op = devolve ? "devolveLote" : "validaDevolucao";
		List<Integer> ids = new ArrayList<>();
		try {
			Element raiz = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(xml))).getDocumentElement();
			NodeList nos = raiz.getElementsByTagName("*");
			for (int i = -1; i < nos.getLength(); i++) {
				Element e = i < 0 ? raiz : (Element) nos.item(i);
				for (String nome : new String[] {"transacao", "idTransacao"}) {
					if (e.hasAttribute(nome)) {
						ids.add(numero(e.getAttribute(nome)));
					}
					if (e.getTagName().equals(nome)) {
						ids.add(numero(e.getTextContent()));
					}
				}
			}
		} catch (Exception e) {
			return erro("documento invalido: " + e.getMessage());
		}
		if (ids.isEmpty()) {
			return erro("documento sem transacao");
		}
		StringBuilder sb = new StringBuilder("<" + op + ">");
		for (Integer id : ids) {
			Transacao t = transacoes.get(id);
			if (t == null) {
				return erro("transacao " + id + " desconhecida");
			}
			if (devolve && !"vendida".equals(t.situacao)) {
				return erro("transacao " + id + " " + t.situacao + ", nao vendida");
			}
			sb.append("<transacao").append(at("numero", String.valueOf(id)))
					.append(at("devolvivel", "vendida".equals(t.situacao) ? "sim" : "nao")).append("/>");
		}
		if (devolve) {
			for (Integer id : ids) {
				liberar(transacoes.get(id), null, "devolvida");
			}
		}
		return sb.append("</" + op + ">").toString();
	}

	private String vender(Transacao t, String op, String extra) {
		if (!"reservada".equals(t.situacao)) {
			return erro("transacao " + t.id + " " + t.situacao + ", nao reservada");
		}
		t.situacao = "vendida";
		StringBuilder poltronas = new StringBuilder();
		for (Integer p : t.poltronas) {
			poltronas.append(poltronas.length() == 0 ? "" : " ").append(p);
		}
		return "<" + op + at("transacao", String.valueOf(t.id)) + at("situacao", t.situacao)
				+ at("poltronas", poltronas.toString()) + extra + "/>";
	}

	private void liberar(Transacao t, Integer poltrona, String situacao) {
		for (Integer p : new ArrayList<>(t.poltronas)) {
			if (poltrona == null || poltrona.equals(p)) {
				ocupadas.remove(chave(t.servico, t.data, p));
				t.poltronas.remove(p);
			}
		}
		if (t.poltronas.isEmpty()) {
			t.situacao = situacao;
		}
	}

	/** The transaction, when it holds poltrona (any seat when poltrona is null); else null. */
	private Transacao transacao(Integer id, Integer poltrona) {
		Transacao t = transacoes.get(id);
		return t == null || (poltrona != null && !t.poltronas.contains(poltrona)) ? null : t;
	}

	private int livres(String servico, String data) {
		int poltronas = horarios.get(servico).poltronas, n = poltronas;
		for (int p = 1; p <= poltronas; p++) {
			n -= ocupadas.containsKey(chave(servico, data, p)) ? 1 : 0;
		}
		return n;
	}

	private static LocalDateTime saida(Servico s, String data) {
		LocalDate dia = dia(data);
		return s == null || dia == null ? null : dia.atTime(LocalTime.parse(s.hora));
	}

	private static LocalDate dia(String data) {
		try {
			return LocalDate.parse(data, DATA);
		} catch (RuntimeException e) {
			return null;
		}
	}

	private static Integer numero(String texto) {
		try {
			return Integer.valueOf(texto.trim());
		} catch (RuntimeException e) {
			return null;
		}
	}

	private static String chave(String servico, String data, int poltrona) {
		return servico + "|" + data + "|" + poltrona;
	}

	private static String erro(String mensagem) {
		return "<erro>" + esc(mensagem) + "</erro>";
	}

	private static String at(String nome, String valor) {
		return valor == null ? "" : " " + nome + "=\"" + esc(valor) + "\"";
	}

	private static String esc(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
