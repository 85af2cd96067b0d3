/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real
 * library. The SRVP server it talks to runs in process, on the H2 database of BaseSrvp.
 */
package com.lanbemex.srvp.comm;

import com.lanbemex.srvp.comm.enums.Modalidade;
import com.lanbemex.srvp.comm.enums.TipoDevolucao;
import com.lanbemex.srvp.comm.exceptions.AS400Exception;
import com.lanbemex.srvp.comm.exceptions.AS400MensagemException;
import com.lanbemex.srvp.comm.exceptions.AS400TimeOutException;
import com.lanbemex.srvp.comm.returns.transporte.ClienteDetalhado;
import com.lanbemex.srvp.comm.returns.transporte.ConfirmacaoDespesaReceita;
import com.lanbemex.srvp.comm.returns.transporte.ConfirmacaoDevolucaoPassagem;
import com.lanbemex.srvp.comm.returns.transporte.ConfirmacaoVendaReservaPassagem;
import com.lanbemex.srvp.comm.returns.transporte.DespesaReceita;
import com.lanbemex.srvp.comm.returns.transporte.InformacaoDevolucaoPassagem;
import com.lanbemex.srvp.comm.returns.transporte.ItemAlterarServico;
import com.lanbemex.srvp.comm.returns.transporte.SeguroOpcionalImprimir;
import com.lanbemex.srvp.comm.returns.transporte.ServicoDetalhado;
import com.lanbemex.srvp.comm.returns.transporte.ServicoInternet;
import com.lanbemex.srvp.comm.returns.transporte.ServicosInternet;
import com.lanbemex.srvp.comm.returns.transporte.UsuarioSessao;
import com.lanbemex.srvp.servidor.BaseSrvp;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A session with the SRVP server: conectar opens it, a logar call logs a user in, each call then
 * reads and writes the server's tables, and deslogar and desconectar end it. Nothing touches the
 * network: the ip and porta given to conectar are not used. Seats are kept as two digits ("05"),
 * dates as yyMMdd, times as HH:mm.
 */
public class AS400Comm {

	private static final List<String> CABECALHO_ITINERARIO = Arrays.asList("CODIGO", "LOCALIDADE", "HORA", "PERMANENCIA", "KM", "DATA", "DIA");
	/** A sale still standing: not returned, not substituted. */
	private static final String VENDA_VALIDA = "COALESCE(TRIM(boanu), '') = '' AND bocod <> 'S'";

	private static AS400Comm instanciaEcf;

	private Connection con;
	private UsuarioSessao sessao;
	private String login;
	private final Transacao transacao = new Transacao();
	private final ComandosSF comandosSF = new ComandosSF(this);
	/** The service of the last consultarServicoDetalhado, until liberarServico. */
	private Consultado consultado;
	/** The reservation of the last consultarInformacoesConfirmacaoReserva, for confirmarReserva. */
	private Integer reservaConsultada;
	/** The ticket (bobo) or reservation of the last consultarInformacoesDevolucao, for devolverPassagem. */
	private Integer devolucaoBilhete, devolucaoReserva;

	/** The service, date and route of a consultarServicoDetalhado. */
	private static final class Consultado {
		int servico, origem, destino, poltronas;
		String grupo, data, empresa;
		BigDecimal[] valores;
	}

	/**
	 * One instance shared by its callers.
	 */
	public static synchronized AS400Comm getInstanceEcf() {
		if (instanciaEcf == null) {
			instanciaEcf = new AS400Comm();
		}
		return instanciaEcf;
	}

	/**
	 * Opens the session; gives true.
	 */
	public Boolean conectar(String ip, int porta) throws AS400Exception, AS400TimeOutException {
		desconectar();
		try {
			con = BaseSrvp.abrir();
		} catch (SQLException e) {
			throw erro(e);
		}
		return true;
	}

	public UsuarioSessao logar(String usuario, String senha, String pontoVendaCodigo, String pontoVendaNBR, String appMaior, String appMenor, String appVersao, String appEmpresa)
			throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		Object[] u = linha("SELECT grupo, agencia, d2d25 FROM usuario WHERE login = ? AND senha = ?", usuario, senha);
		if (u == null) {
			throw new AS400MensagemException("USUARIO OU SENHA INVALIDOS");
		}
		sessao = new UsuarioSessao((String) u[0], (Integer) u[1], (String) u[2]);
		login = usuario;
		return sessao;
	}

	public UsuarioSessao logarPROAMPCL(String usuario, String senha, String pontoVendaCodigo, String pontoVendaNBR, String appMaior, String appMenor, String appVersao, String appEmpresa)
			throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		return logar(usuario, senha, pontoVendaCodigo, pontoVendaNBR, appMaior, appMenor, appVersao, appEmpresa);
	}

	public UsuarioSessao logarMaquinaFixa(String usuario, String senha, String pontoVendaCodigo, String pontoVendaNBR, String appMaior, String appMenor, String appVersao, String appEmpresa)
			throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		return logar(usuario, senha, pontoVendaCodigo, pontoVendaNBR, appMaior, appMenor, appVersao, appEmpresa);
	}

	/**
	 * Logs the user out; what the session had consulted is dropped.
	 */
	public void deslogar() throws AS400Exception, AS400TimeOutException {
		sessao = null;
		login = null;
		consultado = null;
		reservaConsultada = devolucaoBilhete = devolucaoReserva = null;
	}

	/**
	 * Ends the session; nothing happens when none is open.
	 */
	public void desconectar() throws AS400Exception, AS400TimeOutException {
		deslogar();
		if (con != null) {
			try {
				con.close();
			} catch (SQLException e) {
				throw erro(e);
			} finally {
				con = null;
			}
		}
	}

	public Transacao getTransacao() {
		return transacao;
	}

	public ComandosSF getComandosSF() {
		return comandosSF;
	}

	/**
	 * The services of grupo that go from origem to destino leaving on desde's date, from desde's
	 * time on (to ate's time when ate is later that day), by departure time. The price is the
	 * fare's total less what the pricing program leaves out (CD0SS seguro, CD0ST taxa, CD0TP both).
	 */
	public ServicosInternet consultarServicosInternet(Integer origem, Integer destino, Calendar desde, Calendar ate, Modalidade modalidade, String grupo, String programa)
			throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		logado();
		String data = yyMMdd(desde.getTime());
		String horaAte = ate.after(desde) && data.equals(yyMMdd(ate.getTime())) ? hora(ate.getTime()) : "23:59";
		List<ServicoInternet> servicos = new ArrayList<ServicoInternet>();
		for (Object[] s : linhas("SELECT s.servico, s.grupo, s.empresa, c.descricao, s.mensagem, s.poltronas, s.linha, o.hora, o.dia, d.hora, d.dia FROM servico s"
				+ " JOIN parada o ON o.servico = s.servico AND o.localidade = ? JOIN parada d ON d.servico = s.servico AND d.localidade = ? AND d.ordem > o.ordem"
				+ " LEFT JOIN classe c ON c.codigo = s.classe WHERE UPPER(s.grupo) = UPPER(?) AND o.hora >= ? AND o.hora <= ? ORDER BY o.hora, s.servico", origem, destino, grupo,
				hora(desde.getTime()), horaAte)) {
			BigDecimal[] v = tarifa((Integer) s[6], origem, destino);
			if (v == null) {
				continue;
			}
			boolean semSeguro = programa != null && (programa.endsWith("CD0SS") || programa.endsWith("CD0TP"));
			boolean semTaxa = programa != null && (programa.endsWith("CD0ST") || programa.endsWith("CD0TP"));
			BigDecimal preco = v[0].add(v[2]).add(v[4]).add(semTaxa ? BigDecimal.ZERO : v[1]).add(semSeguro ? BigDecimal.ZERO : v[3]);
			int livres = (Integer) s[5] - ocupadas((Integer) s[0], data, -1).size();
			servicos.add(new ServicoInternet(String.valueOf(s[0]), (String) s[1], (String) s[2], (String) s[3], (String) s[7], String.valueOf((Integer) s[10] - (Integer) s[8]),
					(String) s[9], String.valueOf(livres), preco.toPlainString().replace('.', ','), (String) s[4], null));
		}
		return new ServicosInternet(servicos);
	}

	/**
	 * The service on data for the route origem to destino; grupo, when given, must be the
	 * service's. The session keeps it for reservarPassagem until liberarServico.
	 */
	public ServicoDetalhado consultarServicoDetalhado(Integer origem, Integer destino, Integer servico, Calendar data, Modalidade modalidade, String grupo, String opcao)
			throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		logado();
		Object[] s = servico(servico, grupo);
		Object[] o = parada(servico, origem);
		Object[] d = parada(servico, destino);
		if (o == null || d == null || (Integer) d[0] <= (Integer) o[0]) {
			throw new AS400MensagemException("TRECHO " + origem + "-" + destino + " NAO ATENDIDO PELO SERVICO " + servico);
		}
		BigDecimal[] v = tarifa((Integer) s[2], origem, destino);
		if (v == null) {
			throw new AS400MensagemException("TRECHO " + origem + "-" + destino + " SEM TARIFA");
		}
		Object[] e = linha("SELECT EMNOM FROM empre WHERE EMCOD = ?", s[1]);
		Object[] l = linha("SELECT descricao, orgao FROM linha WHERE codigo = ?", s[2]);
		Date saida = dia(data.getTime(), 0);
		int dias = (Integer) d[2] - (Integer) o[2];
		Consultado c = new Consultado();
		c.servico = servico;
		c.origem = origem;
		c.destino = destino;
		c.poltronas = (Integer) s[3];
		c.grupo = (String) s[0];
		c.empresa = (String) s[1];
		c.data = yyMMdd(saida);
		c.valores = v;
		List<String> poltronas = new ArrayList<String>();
		for (int i = 1; i <= c.poltronas; i++) {
			poltronas.add(String.format("%02d", i));
		}
		List<String> ocupadas = new ArrayList<String>(ocupadas(servico, c.data, -1));
		Collections.sort(ocupadas);
		consultado = c;
		return new ServicoDetalhado(saida, (String) o[1], destino, dia(saida, dias), (String) d[1], dias, c.empresa, e == null ? null : (String) e[0], String.valueOf(s[2]),
				l == null ? null : (String) l[0], l == null ? null : (String) l[1], v, poltronas, ocupadas);
	}

	/**
	 * Releases the service the session consulted.
	 */
	public void liberarServico() {
		consultado = null;
	}

	/**
	 * The stops of the service from origem on: row 0 the header, then a row a stop with code (four
	 * digits), city, time, stay (minutes), distance from origem (km), date (dd/MM/yyyy) and days
	 * after the departure from origem.
	 */
	public Map<Integer, List<String>> consultarItinerario(Integer servico, Calendar data, Integer origem, String grupo)
			throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		logado();
		servico(servico, grupo);
		Object[] o = parada(servico, origem);
		if (o == null) {
			throw new AS400MensagemException("LOCALIDADE " + origem + " NAO ATENDIDA PELO SERVICO " + servico);
		}
		Map<Integer, List<String>> itinerario = new TreeMap<Integer, List<String>>();
		itinerario.put(0, CABECALHO_ITINERARIO);
		SimpleDateFormat ddMMyyyy = new SimpleDateFormat("dd/MM/yyyy");
		for (Object[] p : linhas("SELECT p.localidade, l.descricao, p.hora, p.permanencia, p.km, p.dia FROM parada p JOIN localidade l ON l.codigo = p.localidade"
				+ " WHERE p.servico = ? AND p.ordem >= ? ORDER BY p.ordem", servico, o[0])) {
			int dias = (Integer) p[5] - (Integer) o[2];
			itinerario.put(itinerario.size(), Arrays.asList(String.format("%04d", (Integer) p[0]), (String) p[1], (String) p[2], String.valueOf(p[3]),
					String.valueOf((Integer) p[4] - (Integer) o[3]), ddMMyyyy.format(dia(data.getTime(), dias)), String.valueOf(dias)));
		}
		return itinerario;
	}

	public ClienteDetalhado carregarClienteDetalhadoVendaInternet(String cliente, String categoria, Integer origem, Integer destino, Integer servico, Calendar data, String grupo)
			throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		logado();
		Object[] c = linha("SELECT nome, documento, tipo_doc, desconto FROM cliente WHERE codigo = ?", cliente);
		if (c == null) {
			throw new AS400MensagemException("CLIENTE " + cliente + " NAO CADASTRADO");
		}
		return new ClienteDetalhado((String) c[0], (String) c[1], (String) c[2], (BigDecimal) c[3]);
	}

	/**
	 * Reserves the transaction's seat on the consulted service and date, under the ficha given to
	 * atribuirTransacaoVendaWeb; a reservation has no ticket number.
	 */
	public ConfirmacaoVendaReservaPassagem reservarPassagem(boolean bloquear) throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		return reservar("R");
	}

	/**
	 * As reservarPassagem, with sale type "I" (internet).
	 */
	public ConfirmacaoVendaReservaPassagem reservarPassagemInternet(boolean bloquear) throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		return reservar("I");
	}

	/**
	 * The values kept are those the composition charges; the price is the composition's total less
	 * them, so a rounding of the total lands on the price.
	 */
	private ConfirmacaoVendaReservaPassagem reservar(String tipoVenda) throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		logado();
		Consultado c = consultado;
		Transacao t = transacao;
		if (c == null || !mesmoNumero(t.servico, c.servico)) {
			throw new AS400MensagemException("SERVICO NAO CONSULTADO");
		}
		if (!t.finalizado || t.ficha == null) {
			throw new AS400MensagemException("TRANSACAO NAO FINALIZADA");
		}
		String poltrona = poltronaDoServico(t.poltrona, c.poltronas);
		if (poltrona == null) {
			throw new AS400MensagemException("POLTRONA " + t.poltrona + " INEXISTENTE");
		}
		if (ocupadas(c.servico, c.data, -1).contains(poltrona)) {
			throw new AS400MensagemException("POLTRONA " + poltrona + " OCUPADA");
		}
		BigDecimal[] v = c.valores;
		BigDecimal taxa = t.cobraTaxaEmbarque ? v[1] : BigDecimal.ZERO;
		BigDecimal seguro = t.cobraSeguroFacultativo ? v[3] : BigDecimal.ZERO;
		BigDecimal seguroOpcional = t.cobraSeguroOpcional ? v[5] : BigDecimal.ZERO;
		BigDecimal preco = t.total == null ? v[0] : t.total.subtract(taxa).subtract(v[2]).subtract(seguro).subtract(v[4]);
		executar("INSERT INTO reserva (numero, ficha, documento, servico, grupo, data, poltrona, origem, destino, nome, doc_passageiro, tipo_venda, preco, taxa, pedagio, seguro,"
				+ " seguro_opcional, outros, agencia, usuario, situacao) VALUES (NEXT VALUE FOR reserva_seq, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 'A')", t.ficha,
				t.documentoVendaWeb, c.servico, c.grupo, c.data, poltrona, c.origem, c.destino, t.nome, t.documento, tipoVenda, preco, taxa, v[2], seguro, seguroOpcional, v[4],
				agencia(), login);
		Object[] e = linha("SELECT EMSER, EMSSE FROM empre WHERE EMCOD = ?", c.empresa);
		Date agora = new Date();
		return new ConfirmacaoVendaReservaPassagem(null, c.empresa, e == null ? null : (String) e[0], e == null ? null : (String) e[1], yyMMdd(agora),
				new SimpleDateFormat("HHmm").format(agora));
	}

	/**
	 * The open reservation under ficha and documento, on servico (and grupo, when given); the
	 * session keeps it for confirmarReserva.
	 */
	public ConfirmacaoDevolucaoPassagem consultarInformacoesConfirmacaoReserva(String servico, String grupo, String documento, String ficha)
			throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		logado();
		Object[] r = linha("SELECT numero, tipo_venda, preco, taxa, pedagio, seguro, seguro_opcional, outros, servico, grupo FROM reserva WHERE ficha = ? AND documento = ?"
				+ " AND situacao = 'A'", ficha, documento);
		if (r == null || !mesmoNumero(servico, (Integer) r[8]) || grupo != null && !grupo.equalsIgnoreCase((String) r[9])) {
			throw new AS400MensagemException("RESERVA NAO ENCONTRADA");
		}
		reservaConsultada = (Integer) r[0];
		return new ConfirmacaoDevolucaoPassagem(String.valueOf(r[0]), (String) r[1], (BigDecimal) r[2], (BigDecimal) r[3], (BigDecimal) r[4], (BigDecimal) r[5], (BigDecimal) r[6],
				(BigDecimal) r[7], BigDecimal.ZERO);
	}

	/**
	 * Sells the consulted reservation to the transaction's passenger, paid by its forms of payment,
	 * which must add up to the composition's total: a new ticket written to bolto.
	 */
	public ConfirmacaoVendaReservaPassagem confirmarReserva() throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		logado();
		Object[] r = reservaConsultada == null ? null
				: linha("SELECT servico, grupo, data, poltrona, origem, destino, nome, doc_passageiro FROM reserva WHERE numero = ? AND situacao = 'A'", reservaConsultada);
		if (r == null) {
			throw new AS400MensagemException("RESERVA NAO CONSULTADA");
		}
		Transacao t = transacao;
		if (t.poltrona != null && !r[3].equals(poltrona(t.poltrona))) {
			throw new AS400MensagemException("POLTRONA " + t.poltrona + " NAO E A DA RESERVA");
		}
		if (t.formasPagamento.isEmpty()) {
			throw new AS400MensagemException("FORMA DE PAGAMENTO NAO INFORMADA");
		}
		BigDecimal pago = BigDecimal.ZERO;
		for (BigDecimal v : t.valoresPagamento) {
			pago = pago.add(v);
		}
		if (t.total != null && pago.compareTo(t.total) != 0) {
			throw new AS400MensagemException("PAGAMENTO " + pago + " DIFERE DO TOTAL " + t.total);
		}
		Object[] e = linha("SELECT e.EMCOD, e.EMSER, e.EMSSE FROM servico s JOIN empre e ON e.EMCOD = s.empresa WHERE s.servico = ?", r[0]);
		int bilhete = proximo("bilhete_seq");
		int ntra = proximo("transacao_seq");
		String numero = String.format("%07d", bilhete);
		Date agora = new Date();
		String hora = new SimpleDateFormat("HHmm").format(agora);
		executar("INSERT INTO bolto (bobo, boboes, bonpp, boag, bocj, bondoc, bonom, boda, boemi, bocod, boanu, bofp1, bosrv, boas, bofec, bogru, boori, bodes, boemp, botm, bontra,"
				+ " bopre) VALUES (?, ?, '', ?, ?, ?, ?, ?, ?, 'P', '', ?, ?, ?, ?, ?, ?, ?, ?, 'V', ?, ?)", bilhete, numero, agencia(), login,
				t.documento != null ? t.documento : r[7], t.nome != null ? t.nome : r[6], yyMMdd(agora), hora, t.formasPagamento.get(0), String.valueOf(r[0]), r[3], r[2], r[1],
				r[4], r[5], e[0], ntra, pago);
		executar("UPDATE reserva SET situacao = 'V' WHERE numero = ?", reservaConsultada);
		reservaConsultada = null;
		return new ConfirmacaoVendaReservaPassagem(numero, (String) e[0], (String) e[1], (String) e[2], yyMMdd(agora), hora);
	}

	/**
	 * Posts the revenue entry (with its optional insurance holder) and gives its number.
	 */
	public ConfirmacaoDespesaReceita confirmaDespesasReceitas(DespesaReceita despesaReceita, SeguroOpcionalImprimir seguro, String c3, String c4, String c5)
			throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		return lancar(despesaReceita, seguro);
	}

	public ConfirmacaoDespesaReceita confirmaDespesasReceitas(DespesaReceita despesaReceita, String c2, String c3) throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		return lancar(despesaReceita, null);
	}

	private ConfirmacaoDespesaReceita lancar(DespesaReceita dr, SeguroOpcionalImprimir seguro) throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		logado();
		if (dr.getTipo() == null || dr.getDescricao() == null || dr.getDescricao().getCodigo() == null) {
			throw new AS400MensagemException("MOVIMENTO NAO INFORMADO");
		}
		if (dr.getValor() == null || dr.getValor().signum() <= 0) {
			throw new AS400MensagemException("VALOR DO MOVIMENTO INVALIDO");
		}
		String empresa = dr.getEmpresa() == null ? null : dr.getEmpresa().getCodigo();
		if (linha("SELECT EMCOD FROM empre WHERE EMCOD = ?", empresa) == null) {
			throw new AS400MensagemException("EMPRESA " + empresa + " INEXISTENTE");
		}
		int numero = proximo("receita_seq");
		executar("INSERT INTO receita (numero, tipo, codigo, empresa, valor, fp, bilhete, serie, subserie, comentario, estipulante, rg, agencia, usuario)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", numero, dr.getTipo().name(), dr.getDescricao().getCodigo(), empresa, dr.getValor(), dr.getFp1_fp(), dr.getNumero(),
				dr.getSerie(), dr.getSubSerie(), dr.getComentario(), seguro == null ? null : seguro.getNomeEstipulante(), seguro == null ? null : seguro.getRgPassageiro(), agencia(),
				login);
		return new ConfirmacaoDespesaReceita(String.valueOf(numero));
	}

	/**
	 * What is on the seat of servico on data: the sold ticket (Devolucao) or the open reservation
	 * (Anulada), with the service's return fee percentage. A printed ticket is not returned here.
	 * The session keeps it for devolverPassagem.
	 */
	public ConfirmacaoDevolucaoPassagem consultarInformacoesDevolucao(Integer origem, Integer destino, Integer servico, Calendar data, String poltrona, String opcao, Integer agencia,
			TipoDevolucao tipo, Modalidade modalidade, String grupo) throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		logado();
		BigDecimal multa = (BigDecimal) servico(servico, grupo)[4];
		String p = poltrona(poltrona);
		String d = yyMMdd(data.getTime());
		devolucaoBilhete = devolucaoReserva = null;
		if (tipo == TipoDevolucao.Anulada) {
			Object[] r = linha("SELECT numero, tipo_venda, preco, taxa, pedagio, seguro, seguro_opcional, outros FROM reserva WHERE servico = ? AND data = ? AND poltrona = ?"
					+ " AND situacao = 'A'", servico, d, p);
			if (r == null) {
				throw new AS400MensagemException("POLTRONA " + p + " SEM RESERVA");
			}
			devolucaoReserva = (Integer) r[0];
			return new ConfirmacaoDevolucaoPassagem(String.valueOf(r[0]), (String) r[1], (BigDecimal) r[2], (BigDecimal) r[3], (BigDecimal) r[4], (BigDecimal) r[5],
					(BigDecimal) r[6], (BigDecimal) r[7], multa);
		}
		Object[] b = linha("SELECT bobo, boboes, botm, bopre FROM bolto WHERE bosrv = ? AND bofec = ? AND boas = ? AND " + VENDA_VALIDA, String.valueOf(servico), d, p);
		if (b == null) {
			throw new AS400MensagemException("POLTRONA " + p + " SEM PASSAGEM VENDIDA");
		}
		if ("I".equals(b[2])) {
			throw new AS400MensagemException("PASSAGEM " + b[1] + " JA IMPRESSA");
		}
		devolucaoBilhete = (Integer) b[0];
		return new ConfirmacaoDevolucaoPassagem((String) b[1], "V", (BigDecimal) b[3], null, null, null, null, null, multa);
	}

	/**
	 * Carries out the return consulted in this session: the ticket is marked returned ("D") or the
	 * reservation cancelled, and the seat is free again.
	 */
	public InformacaoDevolucaoPassagem devolverPassagem(String valor) throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		logado();
		if (devolucaoBilhete != null) {
			executar("UPDATE bolto SET boanu = 'D' WHERE bobo = ?", devolucaoBilhete);
		} else if (devolucaoReserva != null) {
			executar("UPDATE reserva SET situacao = 'C' WHERE numero = ?", devolucaoReserva);
		} else {
			throw new AS400MensagemException("DEVOLUCAO NAO CONSULTADA");
		}
		devolucaoBilhete = devolucaoReserva = null;
		return new InformacaoDevolucaoPassagem();
	}

	/**
	 * The standing sales of servico on data (of grupo, when given), by ticket number.
	 */
	public List<ItemAlterarServico> consultaAlterarServico(Integer servico, Date data, String grupo) throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		logado();
		List<ItemAlterarServico> itens = new ArrayList<ItemAlterarServico>();
		for (Object[] b : linhas("SELECT boboes, bonom, bondoc, botm, bocj, boag, bontra, bogru FROM bolto WHERE bosrv = ? AND bofec = ? AND " + VENDA_VALIDA + " ORDER BY bobo",
				String.valueOf(servico), yyMMdd(data))) {
			if (grupo == null || grupo.equalsIgnoreCase((String) b[7])) {
				itens.add(new ItemAlterarServico((String) b[0], (String) b[1], (String) b[2], (String) b[3], (String) b[4], String.valueOf(b[5]), String.valueOf(b[6])));
			}
		}
		return itens;
	}

	/**
	 * Moves the standing, unprinted sale of transaction ntra from poltrona to poltronaNova of
	 * servicoNovo on data, when that service serves the sale's route and the seat is free there;
	 * gives whether it did.
	 */
	public Boolean transferirPoltrona(String tipo, String ntra, Integer servicoNovo, Date data, String poltronaNova, String poltrona, String opcao)
			throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		logado();
		int transacaoVenda = Integer.parseInt(ntra.trim());
		Object[] b = linha("SELECT bobo, boas, botm, boori, bodes FROM bolto WHERE bontra = ? AND " + VENDA_VALIDA, transacaoVenda);
		if (b == null || "I".equals(b[2]) || poltrona != null && !b[1].equals(poltrona(poltrona))) {
			return false;
		}
		Object[] s = linha("SELECT grupo, poltronas FROM servico WHERE servico = ?", servicoNovo);
		Object[] o = parada(servicoNovo, (Integer) b[3]);
		Object[] d = parada(servicoNovo, (Integer) b[4]);
		if (s == null || o == null || d == null || (Integer) d[0] <= (Integer) o[0]) {
			return false;
		}
		String nova = poltronaDoServico(poltronaNova, (Integer) s[1]);
		if (nova == null || ocupadas(servicoNovo, yyMMdd(data), transacaoVenda).contains(nova)) {
			return false;
		}
		executar("UPDATE bolto SET bosrv = ?, bofec = ?, boas = ?, bogru = ? WHERE bobo = ?", String.valueOf(servicoNovo), yyMMdd(data), nova, s[0], b[0]);
		return true;
	}

	// ----- the server's tables

	/**
	 * Seats of servico on data (yyMMdd) taken by an open reservation or a standing sale, leaving
	 * out the sale of transaction exceptoNtra.
	 */
	private Set<String> ocupadas(int servico, String data, int exceptoNtra) throws AS400Exception, AS400TimeOutException {
		Set<String> ocupadas = new HashSet<String>();
		for (Object[] p : linhas("SELECT poltrona FROM reserva WHERE servico = ? AND data = ? AND situacao = 'A' UNION SELECT boas FROM bolto WHERE bosrv = ? AND bofec = ?"
				+ " AND bontra <> ? AND " + VENDA_VALIDA, servico, data, String.valueOf(servico), data, exceptoNtra)) {
			ocupadas.add((String) p[0]);
		}
		return ocupadas;
	}

	/**
	 * grupo, empresa, linha, poltronas and return fee of servico, which must exist and, when grupo is
	 * given, be of grupo.
	 */
	private Object[] servico(Integer servico, String grupo) throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		Object[] s = linha("SELECT grupo, empresa, linha, poltronas, multa FROM servico WHERE servico = ?", servico);
		if (s == null) {
			throw new AS400MensagemException("SERVICO " + servico + " INEXISTENTE");
		}
		if (grupo != null && !grupo.equalsIgnoreCase((String) s[0])) {
			throw new AS400MensagemException("SERVICO " + servico + " NAO PERTENCE AO GRUPO " + grupo);
		}
		return s;
	}

	/**
	 * ordem, hora, dia and km of the stop of servico at localidade, or null.
	 */
	private Object[] parada(Integer servico, Integer localidade) throws AS400Exception, AS400TimeOutException {
		return linha("SELECT ordem, hora, dia, km FROM parada WHERE servico = ? AND localidade = ?", servico, localidade);
	}

	/**
	 * tarifa, taxa, pedagio, seguro, outros and seguro opcional of linha from origem to destino, or
	 * null.
	 */
	private BigDecimal[] tarifa(Integer linha, Integer origem, Integer destino) throws AS400Exception, AS400TimeOutException {
		Object[] t = linha("SELECT tarifa, taxa, pedagio, seguro, outros, seguro_opcional FROM tarifa WHERE linha = ? AND origem = ? AND destino = ?", linha, origem, destino);
		return t == null ? null : Arrays.copyOf(t, t.length, BigDecimal[].class);
	}

	private Integer agencia() {
		return transacao.agencia != null ? transacao.agencia : sessao.getAgencia();
	}

	private int proximo(String sequencia) throws AS400Exception, AS400TimeOutException {
		return ((Number) linha("SELECT NEXT VALUE FOR " + sequencia)[0]).intValue();
	}

	List<Object[]> linhas(String sql, Object... parametros) throws AS400Exception, AS400TimeOutException {
		if (con == null) {
			throw new AS400Exception("SESSAO NAO CONECTADA");
		}
		List<Object[]> linhas = new ArrayList<Object[]>();
		try (PreparedStatement ps = con.prepareStatement(sql)) {
			for (int i = 0; i < parametros.length; i++) {
				ps.setObject(i + 1, parametros[i]);
			}
			try (ResultSet rs = ps.executeQuery()) {
				int colunas = rs.getMetaData().getColumnCount();
				while (rs.next()) {
					Object[] linha = new Object[colunas];
					for (int c = 0; c < colunas; c++) {
						linha[c] = rs.getObject(c + 1);
					}
					linhas.add(linha);
				}
			}
		} catch (SQLException e) {
			throw erro(e);
		}
		return linhas;
	}

	private Object[] linha(String sql, Object... parametros) throws AS400Exception, AS400TimeOutException {
		List<Object[]> linhas = linhas(sql, parametros);
		return linhas.isEmpty() ? null : linhas.get(0);
	}

	private void executar(String sql, Object... parametros) throws AS400Exception, AS400TimeOutException {
		try (PreparedStatement ps = con.prepareStatement(sql)) {
			for (int i = 0; i < parametros.length; i++) {
				ps.setObject(i + 1, parametros[i]);
			}
			ps.executeUpdate();
		} catch (SQLException e) {
			throw erro(e);
		}
	}

	/**
	 * A timeout is thrown as AS400TimeOutException; any other failure is given back to be thrown.
	 */
	private static AS400Exception erro(SQLException e) throws AS400TimeOutException {
		if (e instanceof SQLTimeoutException) {
			throw new AS400TimeOutException("SRVP NAO RESPONDEU: " + e.getMessage(), e);
		}
		return new AS400Exception("ERRO NO SRVP: " + e.getMessage(), e);
	}

	void logado() throws AS400Exception {
		if (con == null) {
			throw new AS400Exception("SESSAO NAO CONECTADA");
		}
		if (sessao == null) {
			throw new AS400Exception("USUARIO NAO LOGADO");
		}
	}

	// ----- formats

	/**
	 * A seat as kept: its number with two digits ("5" and "005" give "05").
	 */
	private static String poltrona(String poltrona) {
		if (poltrona == null || poltrona.trim().isEmpty()) {
			return null;
		}
		String p = poltrona.trim();
		return p.matches("\\d+") ? String.format("%02d", Integer.parseInt(p)) : p;
	}

	/**
	 * The seat as kept when the bus of the service has it, else null.
	 */
	private static String poltronaDoServico(String poltrona, int poltronas) {
		String p = poltrona(poltrona);
		return p != null && p.matches("\\d+") && Integer.parseInt(p) >= 1 && Integer.parseInt(p) <= poltronas ? p : null;
	}

	private static boolean mesmoNumero(String numero, int valor) {
		try {
			return numero != null && Integer.parseInt(numero.trim()) == valor;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	private static String yyMMdd(Date data) {
		return new SimpleDateFormat("yyMMdd").format(data);
	}

	private static String hora(Date data) {
		return new SimpleDateFormat("HH:mm").format(data);
	}

	/**
	 * Midnight of data plus dias days.
	 */
	private static Date dia(Date data, int dias) {
		Calendar c = Calendar.getInstance();
		c.setTime(data);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		c.add(Calendar.DATE, dias);
		return c.getTime();
	}
}
