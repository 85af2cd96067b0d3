/*
 * Implements the InterfaceXMLPassagens ticket operations (service search, trip detail, itinerary,
 * price, reservation, confirmation, cancellation, refund, seat transfer and a few lookups) against
 * an AS400 sales back end reached through AS400Comm, plus two JDBC queries. conecta only stores
 * the credentials, endpoint and price program. Most operations then open their own session with
 * conectar or conectarOperador, send a sequence of transaction commands, and close the session
 * with desconecta in a finally block. The as400Comm and usuariosessao fields are replaced at each
 * login and read by the commands that follow, so they describe only the operation in progress.
 * Reservations pack route, date, service, group and seat into a transaction id with
 * IdTransacaoUtils, which confirma and cancelamento decode to find the reservation again. Most
 * back-end failures are logged and reported as null, an erro flag or a false result rather than
 * thrown.
 */
package com.lanbemex.acessoxml.driver.srvp;

import com.lanbemex.acessoxml.bean.AssentoConfirmacao;
import com.lanbemex.acessoxml.bean.Bilhete;
import com.lanbemex.acessoxml.bean.Cancelamento;
import com.lanbemex.acessoxml.bean.Chegada;
import com.lanbemex.acessoxml.bean.Codigo;
import com.lanbemex.acessoxml.bean.CodigoEmpresa;
import com.lanbemex.acessoxml.bean.CodigoItem;
import com.lanbemex.acessoxml.bean.Conexao;
import com.lanbemex.acessoxml.bean.Confirmacao;
import com.lanbemex.acessoxml.bean.Consulta;
import com.lanbemex.acessoxml.bean.DadosCliente;
import com.lanbemex.acessoxml.bean.Devolucao;
import com.lanbemex.acessoxml.bean.DevolucaoDesconto;
import com.lanbemex.acessoxml.bean.IdTransacao;
import com.lanbemex.acessoxml.bean.Ocupacao;
import com.lanbemex.acessoxml.bean.Parada;
import com.lanbemex.acessoxml.bean.Percurso;
import com.lanbemex.acessoxml.bean.Preco;
import com.lanbemex.acessoxml.bean.Reserva;
import com.lanbemex.acessoxml.bean.ResumoViagem;
import com.lanbemex.acessoxml.bean.Saida;
import com.lanbemex.acessoxml.bean.SeguroW2iTotalBus;
import com.lanbemex.acessoxml.bean.StatusBilhete;
import com.lanbemex.acessoxml.bean.TransferenciaPoltronaResponse;
import com.lanbemex.acessoxml.bean.Viagem;
import com.lanbemex.acessoxml.conexao.ConexaoSrvp;
import com.lanbemex.acessoxml.driver.constroller.ReservaCtrl;
import com.lanbemex.acessoxml.driver.srvp.util.IdTransacaoUtils;
import com.lanbemex.acessoxml.driver.srvp.util.ViagemSRVPCtrl;
import com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import com.lanbemex.srvp.comm.AS400Comm;
import com.lanbemex.srvp.comm.enums.Modalidade;
import com.lanbemex.srvp.comm.enums.TipoDesconto;
import com.lanbemex.srvp.comm.enums.TipoDevolucao;
import com.lanbemex.srvp.comm.enums.TipoMovimentoFinanceiro;
import com.lanbemex.srvp.comm.enums.TipoPessoa;
import com.lanbemex.srvp.comm.enums.TipoVenda;
import com.lanbemex.srvp.comm.exceptions.AS400Exception;
import com.lanbemex.srvp.comm.exceptions.AS400MensagemException;
import com.lanbemex.srvp.comm.exceptions.AS400TimeOutException;
import com.lanbemex.srvp.comm.returns.transporte.ClienteDetalhado;
import com.lanbemex.srvp.comm.returns.transporte.ConfirmacaoDespesaReceita;
import com.lanbemex.srvp.comm.returns.transporte.ConfirmacaoDevolucaoPassagem;
import com.lanbemex.srvp.comm.returns.transporte.ConfirmacaoVendaReservaPassagem;
import com.lanbemex.srvp.comm.returns.transporte.DespesaReceita;
import com.lanbemex.srvp.comm.returns.transporte.DigitoVerificadorMod11;
import com.lanbemex.srvp.comm.returns.transporte.Empresa;
import com.lanbemex.srvp.comm.returns.transporte.FormaPagamento;
import com.lanbemex.srvp.comm.returns.transporte.InformacaoDevolucaoPassagem;
import com.lanbemex.srvp.comm.returns.transporte.ItemAlterarServico;
import com.lanbemex.srvp.comm.returns.transporte.Localidade;
import com.lanbemex.srvp.comm.returns.transporte.MovimentoFinanceiro;
import com.lanbemex.srvp.comm.returns.transporte.SeguroOpcionalImprimir;
import com.lanbemex.srvp.comm.returns.transporte.ServicoDetalhado;
import com.lanbemex.srvp.comm.returns.transporte.ServicoInternet;
import com.lanbemex.srvp.comm.returns.transporte.ServicosInternet;
import com.lanbemex.srvp.comm.returns.transporte.UsuarioSessao;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class AcessoDriverSRVP implements InterfaceXMLPassagens {

	/**
	 * Incoming dates are parsed with this pattern in most operations, and it also formats the
	 * travel dates returned in Reserva and AssentoConfirmacao.
	 */
	private final SimpleDateFormat	sfyyyyMMdd	= new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Alternative input pattern, accepted only by percurso and the first devolucao step when the
	 * date string contains a slash.
	 */
	private final SimpleDateFormat	sfddMMyyyy	= new SimpleDateFormat("dd/MM/yyyy");
	/**
	 * Pattern of the date packed inside a transaction id; cancelamento and confirma parse id.data
	 * with it.
	 */
	private final SimpleDateFormat	sfyyMMdd	= new SimpleDateFormat("yyMMdd");
	private final SimpleDateFormat	sfHHmm		= new SimpleDateFormat("HH:mm");
	/**
	 * Session returned by the last successful logar call. Later commands read the agency, grupo
	 * and D2D25 flag from it. A failed login leaves whatever value an earlier login stored.
	 */
	private UsuarioSessao			usuariosessao;
	/**
	 * Set by conecta. endpoint is either a bare host or host:port, and each connect helper splits
	 * it at the colon.
	 */
	private String					usuario, senha, endpoint;
	/**
	 * Point-of-sale code sent by conectarStatusBilhete on its first login, together with
	 * usuarioConsultaStatusBilhete and senhaStatusBilhete.
	 */
	private static String			pontoDeVendaConsultaStatusBilhete	= "GM1001";
	private static String			usuarioConsultaStatusBilhete		= "PLACEHOLDER_USUARIO";
	private static String			senhaStatusBilhete					= "PLACEHOLDER_SENHA";
	/**
	 * Point-of-sale code and number sent on every regular login by conectar and conectarOperador,
	 * and on the second login of conectarStatusBilhete.
	 */
	private static String			pontoDeVendaCodigo					= "GM6699";
	private static String			pontoDeVendaNBR						= "752379638";

	/**
	 * Application version fields passed to logar by conectar and conectarOperador;
	 * conectarStatusBilhete passes its own literals instead.
	 */
	private static String			appMaior							= "6";
	private static String			appMenor							= "3";
	private static String			appVersao							= "6";
	private static String			appEmpresa							= "0";
	/**
	 * Price program chosen in conecta. consulta sends it to the back end, and both reserva flows
	 * read its suffix to decide which fees to charge.
	 */
	private String					programaPreco;
	/**
	 * Default used when conecta receives null. It ends with none of the three suffixes below, so
	 * every fee is charged.
	 */
	private static String			programaPrecoNormal					= "PCD000";
	/**
	 * The reserva methods compare the price program against these suffixes with endsWith. Only the
	 * suffix matters, so any prefix before them is accepted.
	 */
	private static String			programaPrecoSemSeguro				= "CD0SS";
	private static String			programaPrecoSemTaxaEmbarque		= "CD0ST";
	private static String			programaPrecoSemSeguroSemTaxaEmbarque= "CD0TP";
	private static Logger			log									= Logger.getLogger(AcessoDriverSRVP.class);
	/**
	 * A new AS400Comm is created at each connect. Commands always go to the instance made by the
	 * most recent connect call.
	 */
	private AS400Comm				as400Comm;

	/**
	 * Document number attached to a web reservation through atribuirTransacaoVendaWeb. confirma
	 * passes the same value to consultarInformacoesConfirmacaoReserva, so the two sides must stay
	 * equal for a reservation to be found.
	 */
	private static String			numDocReserva = "              1";
	
	/**
	 * Single-space argument that cancelamento and devolucao pass to devolverPassagem.
	 */
	private static String			DEVOLUCAO_VALOR = " ";

	/**
	 * Makes no network call and always returns true. It must run before any other operation,
	 * because every connect helper and codigoEmpresa dereference endpoint.
	 */
	@Override
	public boolean conecta(String usuario, String senha, String endpoint, String programaPreco) {

		this.usuario = usuario;
		this.senha = senha;
		this.endpoint = endpoint;
		this.programaPreco = (programaPreco != null ? programaPreco : programaPrecoNormal);

		return true;
	}

	/**
	 * Same connect and login sequence as conectar, but with operator credentials supplied by the
	 * caller instead of the stored ones. An exception is logged and followed by desconecta, not
	 * rethrown, so the caller learns of the failure only when its next command fails.
	 */
	private void conectarOperador(String usuario, String senha) {
		try {
			String ip = this.endpoint;
			// Port used when the endpoint has no colon. For host:2000 the split gives ip host and
			// porta 2000; a non-numeric port throws, and the catch below handles it.
			int porta = 1119;

			if (this.endpoint.contains(":")) {
				ip = this.endpoint.split(":")[0];
				porta = Integer.valueOf(this.endpoint.split(":")[1]);
			}

			as400Comm = new AS400Comm();
			Boolean conectou = as400Comm.conectar(ip, porta);

			log.info(" *** Driver : Login Operador : " + usuario);

			// logar runs only when the socket connection succeeded. If it is skipped,
			// usuariosessao keeps its previous value.
			if (conectou) {
				usuariosessao = as400Comm.logar(usuario, senha, pontoDeVendaCodigo, pontoDeVendaNBR, appMaior, appMenor, appVersao, appEmpresa);
			}

		} catch (Exception e) {
			log.error(" *** Driver : Falha no login OPERADOR/MOBILE (IP : " + this.endpoint + " - " + usuario + ") - ", e);
			desconecta();
		}
	}

	/**
	 * Opens a fresh AS400Comm connection and logs in with the credentials stored by conecta. Any
	 * exception is logged and the session is torn down; callers see no error from this method
	 * itself.
	 */
	private void conectar() {
		try {
			String ip = this.endpoint;
			int porta = 1119;

			if (this.endpoint.contains(":")) {
				ip = this.endpoint.split(":")[0];
				porta = Integer.valueOf(this.endpoint.split(":")[1]);
			}

			as400Comm = new AS400Comm();
			Boolean conectou = as400Comm.conectar(ip, porta);

			if (conectou) {
				usuariosessao = as400Comm.logar(usuario, senha, pontoDeVendaCodigo, pontoDeVendaNBR, appMaior, appMenor, appVersao, appEmpresa);
			}

		} catch (Exception e) {
			log.error(" *** Driver : Falha no login (IP : " + this.endpoint + " - " + usuario + ") - ", e);
			desconecta();
		}
	}

	/**
	 * The connection-control and sequence arguments are ignored; the call goes to the
	 * seven-argument overload.
	 */
	@Override
	public Viagem viagem(String origem, String destino, String data, String servico, String grupo, String empresa, String usuarioLogado, String idControleConexao, String grupoConexao, String sequencia)
	{
		return viagem(origem, destino, data, servico, grupo, empresa, usuarioLogado);
	}

	/**
	 * Loads the detailed service for one origin, destination, service number and date, then maps
	 * it into a Viagem. A back-end message exception returns a Viagem with erro set and the
	 * message text. Parse, number and other AS400 failures fall through to a null return.
	 */
	@Override
	public Viagem viagem(String origem, String destino, String data, String servico, String grupo, String empresa, String usuarioLogado) {
		Viagem viagem = new Viagem();

		ServicoDetalhado servicosDetalhado = null;

		try {
			Calendar dataHora = Calendar.getInstance();
			dataHora.setTime(sfyyyyMMdd.parse(data));
			dataHora.set(Calendar.HOUR_OF_DAY, 0);
			dataHora.set(Calendar.MINUTE, 0);
			// The group is corrected before the query, so MILEU or 1001 reach the back end as
			// COMET, and KAIOW... groups as MARIN.
			grupo = corrigirGrupo(grupo);

			conectar();

			servicosDetalhado = as400Comm.consultarServicoDetalhado(Integer.valueOf(origem), Integer.valueOf(destino), Integer.valueOf(servico), dataHora, Modalidade.VendaNormal,
					(grupo == null ? usuariosessao.getGrupo() : grupo), "0");

			// Called only after a successful query. When an exception is thrown it is skipped, and
			// the finally block still closes the session.
			as400Comm.liberarServico();
		} catch (ParseException e1) {
			e1.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (AS400MensagemException e) {
			viagem.setErro(true);
			viagem.setMensagemErro(e.getMessage());
			e.printStackTrace();
			return viagem;
		} catch (AS400Exception e) {
			e.printStackTrace();
		} catch (AS400TimeOutException e) {
			e.printStackTrace();
		} finally {
			desconecta();
		}

		if (servicosDetalhado == null) {
			return null;
		}

		viagem.setOrigem(origem);
		viagem.setDestino(destino);
		viagem.setData(data);
		viagem.setServico(servico);
		viagem.setGrupo(grupo);
		viagem.setExtra("");
		viagem.setSaida(new Saida("0", servicosDetalhado.getBuscaOrigemHora()));
		// The arrival day is the number of days the service adds to the departure, turned into
		// text, for example 1 for an overnight trip.
		viagem.setChegada(new Chegada(String.valueOf(servicosDetalhado.getDiasAcrescentarSaida()), servicosDetalhado.getBuscaDestinoHora()));
		viagem.setEmpresa(servicosDetalhado.getNomeEmpresa());
		viagem.setEmpresaSigla(servicosDetalhado.getCodigoEmpresaServico());
		viagem.setMensagemservico(servicosDetalhado.getDescricaoLinha());
		// Replaces the destination set a few lines above with the code the back end reports for
		// the searched destination.
		viagem.setDestino(String.valueOf(servicosDetalhado.getBuscaDestino()));
		viagem.setMoeda("R$");
		viagem.setOrgao(servicosDetalhado.getOrgaoConcedente());
		viagem.setLinha(servicosDetalhado.getCodigoLinha());
		// Shown price is tarifa + taxa + pedagio + seguro + outros. For example, 50.00 + 2.00 +
		// 3.50 + 1.20 + 0.30 gives 57.00, returned through toPlainString.
		BigDecimal totalPassagem = BigDecimal.ZERO;
		totalPassagem = totalPassagem.add(servicosDetalhado.getValorTarifa());
		totalPassagem = totalPassagem.add(servicosDetalhado.getValorTaxa());
		totalPassagem = totalPassagem.add(servicosDetalhado.getValorPedagio());
		totalPassagem = totalPassagem.add(servicosDetalhado.getValorSeguro());
		totalPassagem = totalPassagem.add(servicosDetalhado.getValorOutros());

		viagem.setImporteSeguro(servicosDetalhado.getValorSeguro());

		viagem.setPreco(totalPassagem.toPlainString());
		viagem.setSegurow2i(String.valueOf(servicosDetalhado.getValorSeguroOpcional()));

		// ViagemSRVPCtrl fills the remaining Viagem fields from the same service detail.
		ViagemSRVPCtrl viagemCtrl = new ViagemSRVPCtrl();
		viagemCtrl.popularViagem(viagem, servicosDetalhado);

		return viagem;
	}

	/**
	 * Fetches the stop list of a service for a date and origin and maps each row into a Parada.
	 * Any failure of the query returns null.
	 */
	@Override
	public Percurso percurso(String origem, String destino, String data, String servico, String grupo) {

		Map<Integer, List<String>> lsItinerario = null;

		try {
			Calendar dataHora = Calendar.getInstance();
			// Both dd/MM/yyyy and yyyy-MM-dd are accepted; the slash picks the pattern.
			dataHora.setTime((data.contains("/") ? sfddMMyyyy.parse(data) : sfyyyyMMdd.parse(data)));
			dataHora.set(Calendar.HOUR_OF_DAY, 0);
			dataHora.set(Calendar.MINUTE, 0);
			grupo = corrigirGrupo(grupo);

			conectar();

			lsItinerario = as400Comm.consultarItinerario(Integer.valueOf(servico), dataHora, Integer.valueOf(origem), grupo);

		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (AS400Exception e) {
			e.printStackTrace();
		} catch (AS400TimeOutException e) {
			e.printStackTrace();
		} catch (AS400MensagemException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		} finally {
			desconecta();
		}

		if (lsItinerario == null) {
			return null;
		}

		Percurso percurso = new Percurso();
		percurso.setGrupo(grupo);
		percurso.setServico(servico);
		percurso.setData(data);
		percurso.setExtra("");

		List<Parada> lsParadas = new ArrayList<Parada>();

		// Reads map keys 1 through size()-1. For example, a map of size 5 yields at most the rows
		// under keys 1 to 4.
		for (int i = 1; i < lsItinerario.size(); i++) {
			List<String> itemItinerario = lsItinerario.get(i);
			Parada p = new Parada();

			try {
				// The Integer round trip removes leading zeros, so "007" becomes "7". A row whose
				// first column is not numeric is skipped without adding a stop.
				p.setCodigo(String.valueOf(Integer.valueOf(itemItinerario.get(0))));
			} catch (NumberFormatException e) {
				continue;
			}

			// Column positions in each itinerary row: 0 stop code, 1 city, 2 time, 3 stay, 4
			// distance, 6 day.
			p.setDia(itemItinerario.get(6));
			p.setDistancia(itemItinerario.get(4));
			p.setHora(itemItinerario.get(2));
			p.setPermanencia(itemItinerario.get(3));
			p.setCidade(itemItinerario.get(1));
			lsParadas.add(p);
		}

		percurso.setLsParadas(lsParadas);

		return percurso;
	}

	/**
	 * Returns null without contacting the back end.
	 */
	@Override
	public Codigo codigo(String filtropesquisa) {

		return null;
	}

	/**
	 * Lists the companies from table empre over JDBC. It first logs into AS400Comm only to learn
	 * the user's group, which names the library, then closes that session and opens a JDBC
	 * connection with the stored user and password. Any JDBC error is printed and the list read so
	 * far is returned.
	 */
	@Override
	public CodigoEmpresa codigoEmpresa() {
		CodigoEmpresa cod = new CodigoEmpresa();
		cod.setLsItem(new ArrayList<CodigoItem>());
		String ip = this.endpoint;
		int porta = 1119;

		if (this.endpoint.contains(":")) {
			ip = this.endpoint.split(":")[0];
			porta = Integer.valueOf(this.endpoint.split(":")[1]);
		}
		// conectar must run before the URL is built, because the library name comes from
		// usuariosessao.getGrupo().
		conectar();
		// Some endpoint hosts are replaced by another host for the JDBC connection only; all other
		// hosts are used as given.
		if (ip.equals("203.0.113.40")) {
			ip = "203.0.113.42";
		} else if (ip.equals("203.0.113.41")) {
			ip = "203.0.113.38";
		} else if (ip.equals("203.0.113.44")) {
			ip = "203.0.113.45";
		}
		// For group COMET the URL ends in /VTACOMET. With prompt=false the IBM Toolbox driver will
		// not ask for credentials interactively, and socket timeout bounds the socket reads.
		String url = "jdbc:as400://" + ip + ":" + porta + "/VTA" + usuariosessao.getGrupo() + ";socket timeout=100;prompt=false";
		String driver = "com.ibm.as400.access.AS400JDBCDriver";
		String user = this.usuario;
		String pass = this.senha;

		// The AS400Comm session is closed here; the JDBC connection below logs in on its own.
		desconecta();

		// conexao
		Connection con = null;
		try {
			Class.forName("com.ibm.as400.access.AS400JDBCDriver");
			log.info("URL As400 - " + url);
			log.info("User: " + user);

			Properties props = new Properties();
			props.setProperty("user", user);
			props.setProperty("password", pass);

			con = DriverManager.getConnection(url, props);
			con.setAutoCommit(true);

			StringBuilder sb = new StringBuilder();
			sb.append("select EMCOD,EMNOM,EMREA from empre");
			PreparedStatement ps = con.prepareStatement(sb.toString());
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {

				CodigoItem codItem = new CodigoItem();
				codItem.setId(rs.getString("EMCOD"));
				codItem.setNomEmpresa(rs.getString("EMNOM"));
				// The company code is the last three characters of EMNOM, for example "VIACAO XYZ"
				// gives "XYZ". A name shorter than three characters throws, which ends the loop
				// through the outer catch.
				codItem.setSigla(codItem.getNomEmpresa().substring((codItem.getNomEmpresa().length() - 3), codItem.getNomEmpresa().length()));
				cod.getLsItem().add(codItem);

			}
			rs.close();
			ps.close();
		} catch (Exception e) {
			System.out.println(e);
		} finally {
			try {
				// The connection is closed in finally even when the query failed; the statement
				// and result set are closed only on the success path.
				if (con != null) con.close();
			} catch (SQLException e) {
				System.out.println(e);
			}
		}

		return cod;

	}

	/**
	 * Returns null without contacting the back end.
	 */
	@Override
	public Ocupacao ocupacao(String origem, String destino, String data, String servico, String grupo, String assento) {

		return null;
	}

	/**
	 * Releases the seat of a reservation identified by its transaction id. It decodes the id, asks
	 * for annulment information with TipoDevolucao.Anulada, then executes devolverPassagem. It
	 * returns null unless both steps produce a result.
	 */
	@Override
	public Cancelamento cancelamento(String idTransacao, String grupo, String servico, String poltrona) {
		IdTransacaoUtils id = new IdTransacaoUtils();
		// Fills id.data (yyMMdd), id.origem, id.destino, id.servico and id.poltrona from the
		// packed id. The grupo, servico and poltrona arguments are not used for the lookup.
		id.decriptarFicha(idTransacao);
		// Keeps the caller's group, because corrigirGrupo below turns any KAIOW... value into
		// MARIN and the response must still report kaiowa.
		String grupoAuxiliar = grupo;

		Calendar dataHora = Calendar.getInstance();

		ConfirmacaoDevolucaoPassagem devolucaoPassagem = null;
		InformacaoDevolucaoPassagem informacaoDevolucaoPassagem = null;
		try {
			dataHora.setTime(sfyyMMdd.parse(id.data));
			dataHora.set(Calendar.HOUR_OF_DAY, 0);
			dataHora.set(Calendar.MINUTE, 0);

			grupo = corrigirGrupo(grupo);

			conectar();

			devolucaoPassagem = as400Comm.consultarInformacoesDevolucao(Integer.valueOf(id.origem), Integer.valueOf(id.destino), Integer.valueOf(id.servico), dataHora, id.poltrona, "0", usuariosessao.getAgencia(), TipoDevolucao.Anulada,
					Modalidade.LiberarOcuparPoltrona, grupo);

			informacaoDevolucaoPassagem = as400Comm.devolverPassagem(DEVOLUCAO_VALOR);
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (AS400Exception e) {
			e.printStackTrace();
		} catch (AS400MensagemException e) {
			e.printStackTrace();
		} catch (AS400TimeOutException e) {
			e.printStackTrace();
		} finally {
			desconecta();
		}

		if (devolucaoPassagem == null || informacaoDevolucaoPassagem == null) {
			return null;
		}
		Cancelamento cancelamento = new Cancelamento();
		cancelamento.setIdtransacao(idTransacao);

		AssentoConfirmacao assento = new AssentoConfirmacao();
		// A caller group of kaiowa (any case) is echoed back. Otherwise the group comes from
		// usuariosessao, which still holds the object from the login even though desconecta has
		// run.
		assento.setGrupo(grupoAuxiliar.equalsIgnoreCase("kaiowa") ? grupoAuxiliar : usuariosessao.getGrupo());
		assento.setData(sfyyyyMMdd.format(dataHora.getTime()));
		assento.setOrigem(id.origem);
		assento.setDestino(id.destino);
		assento.setServico(id.servico);
		assento.setAssento(id.poltrona);

		cancelamento.setAssento(assento);

		return cancelamento;
	}

	/**
	 * Opens a reservation process with a fixed placeholder passenger, which the transaction needs
	 * before the service query, and builds a Preco from the component values of the detailed
	 * service. Any exception returns null, and the session is closed in every case.
	 */
	@Override
	public Preco preco(String origem, String destino, String data, String servico, String grupo) {
		try {
			Calendar dataHora = Calendar.getInstance();
			dataHora.setTime(sfyyyyMMdd.parse(data));
			dataHora.set(Calendar.HOUR_OF_DAY, 0);
			dataHora.set(Calendar.MINUTE, 0);
			grupo = corrigirGrupo(grupo);

			conectar();

			as400Comm.getTransacao().iniciarProcesso(Modalidade.Reserva, servico, usuariosessao.getAgencia());
			as400Comm.getTransacao().atribuirPassageiroProxyObrigatorio(null, "VendaWeb", "RG", "000000000", null, grupo, null, grupo, grupo, grupo, grupo, grupo, grupo, grupo, grupo, 0l);

			ServicoDetalhado servicosDetalhado = as400Comm.consultarServicoDetalhado(Integer.valueOf(origem), Integer.valueOf(destino), Integer.valueOf(servico), dataHora, Modalidade.VendaNormal,
					grupo, "0");
			BigDecimal totalPassagem = BigDecimal.ZERO;
			totalPassagem = totalPassagem.add(servicosDetalhado.getValorTarifa());
			totalPassagem = totalPassagem.add(servicosDetalhado.getValorTaxa());
			totalPassagem = totalPassagem.add(servicosDetalhado.getValorPedagio());
			totalPassagem = totalPassagem.add(servicosDetalhado.getValorSeguro());
			totalPassagem = totalPassagem.add(servicosDetalhado.getValorOutros());

			ReservaCtrl reservaCtrl = new ReservaCtrl();
			// popularPrecoSrvp takes the components in the order tarifa, taxa, outros, pedagio,
			// seguro, which differs from the order used when summing a total.
			Preco preco = reservaCtrl.popularPrecoSrvp(new Preco(), servicosDetalhado.getValorTarifa(), servicosDetalhado.getValorTaxa(), servicosDetalhado.getValorOutros(), servicosDetalhado.getValorPedagio(),
					servicosDetalhado.getValorSeguro());

			return preco;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			desconecta();
		}

		return null;
	}

	/**
	 * Refunds a ticket. It checks that the seat on the given service carries ticket idTransacao,
	 * executes the refund, and optionally posts a cancellation fine. If refund information or
	 * execution is missing, it searches the service's ticket list to report an already printed
	 * ticket. The result carries the refund discount percentage, or erro with a message.
	 */
	@Override
	public Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento, String idTransacao, String usuarioLogado, boolean lancaMulta, Double preco, String empresa) 
	{
		ConfirmacaoDevolucaoPassagem devolucaoPassagem = null;
		InformacaoDevolucaoPassagem informacaoDevolucaoPassagem = null;
		Devolucao devolucao = new Devolucao();
		String grupoAuxiliar = grupo;

		try {

			Calendar dataHora = Calendar.getInstance();
			dataHora.setTime((data.contains("/") ? sfddMMyyyy.parse(data) : sfyyyyMMdd.parse(data)));
			dataHora.set(Calendar.HOUR_OF_DAY, 0);
			dataHora.set(Calendar.MINUTE, 0);
			log.info("DEVOLUCAO: ".concat(idTransacao));
			grupo = corrigirGrupo(grupo);

			conectar();

			devolucaoPassagem = as400Comm.consultarInformacoesDevolucao(Integer.valueOf(origem), Integer.valueOf(destino), Integer.valueOf(servico), dataHora, assento, "0", usuariosessao.getAgencia(),
					TipoDevolucao.Devolucao, Modalidade.VendaNormal, grupo);

			if (devolucaoPassagem != null) {
				// Numbers are compared as integers, so "000123" and "123" match. On a mismatch
				// nothing is refunded, and the finally block disconnects before the error is
				// returned.
				if (!Integer.valueOf(devolucaoPassagem.getNumeroPassagem()).equals(Integer.valueOf(idTransacao))) {
					devolucao.setErro(true);
					devolucao.setMensagemErro("Passagem nao disponivel para cancelamento via web, favor entrar em contato em um de nossos canais de atendimento.");
					return devolucao;
				}
            }

			// Reached only when the ticket matched, or when the back end returned no refund
			// information at all.
			informacaoDevolucaoPassagem = as400Comm.devolverPassagem(DEVOLUCAO_VALOR);
			log.info("valor :desconto:" + (devolucaoPassagem != null ? devolucaoPassagem.getPercentualDescontoValor() : null));
			// The fine uses the integer part of the discount percentage. For preco 120.00 at 12.5
			// percent, the 12 used gives 120 × 12 / 100 = 14.40, rounded HALF_UP to two decimals
			// and posted as revenue code 9998 while the session is still open.
			if(lancaMulta && devolucaoPassagem!=null && devolucaoPassagem.getPercentualDescontoValor().intValue() >0)
			{
				BigDecimal vlr = new BigDecimal((preco.doubleValue()*devolucaoPassagem.getPercentualDescontoValor().intValue())/100);
				comandoDiferencaTrocaMultaSeguro(empresa, vlr.setScale(2, RoundingMode.HALF_UP),"9998" );
				 
			}
			
           
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (AS400Exception e) {
			// AS400 errors are reported through erro and message. Parse, number and timeout
			// failures are only printed and leave devolucao without an error flag.
			e.printStackTrace();
			devolucao.setErro(true);
			devolucao.setMensagemErro(e.getMessage());
		} catch (AS400MensagemException e) {
			e.printStackTrace();
			devolucao.setErro(true);
			devolucao.setMensagemErro(e.getMessage());
		} catch (AS400TimeOutException e) {
			e.printStackTrace();
		} finally {
			desconecta();
		}

		// Fallback when either refund step produced nothing. A new session scans the service's
		// ticket list for idTransacao so that an already printed ticket can be reported
		// explicitly.
		if (devolucaoPassagem == null || informacaoDevolucaoPassagem == null) {

			// Only yyyy-MM-dd is parsed here. A dd/MM/yyyy date throws ParseException, which is
			// caught below and skips the scan.
			SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
			ItemAlterarServico bil = null;

			// corrigirGrupo is idempotent: COMET and MARIN pass through unchanged, so applying it
			// a second time changes nothing.
			grupo = corrigirGrupo(grupo);

			conectar();

			try {
				List<ItemAlterarServico> lsItemAlterarServico = as400Comm.consultaAlterarServico(Integer.valueOf(servico), sf.parse(data), grupo);

				for (ItemAlterarServico item : lsItemAlterarServico) {

					// A NullPointerException from any getter only cuts the logging short; the
					// match test below still runs for the item.
					try {
						log.info(" >>>>> Bilhete        : " + (item.getNumeroPassagem() == null ? "" : item.getNumeroPassagem()));
						log.info(" >>>>> Nome Doc       : " + item.getNome() + item.getDocumento());
						log.info(" >>>>> Tipo Movimento : " + (item.getTipoMov() == null ? "" : item.getTipoMov()));
						log.info(" >>>>> Cx             : " + (item.getCaixa() == null ? "" : item.getCaixa()));
						log.info(" >>>>> Ag             : " + (item.getAgencia() == null ? "" : item.getAgencia()));
						log.info(" >>>>> TM             : " + (item.getTipoMovEnum() == null ? "" : item.getTipoMovEnum().getTipo()));
					} catch (NullPointerException e) {
					}

					// A null or non-numeric ticket number throws NumberFormatException, which is
					// caught below and ends the scan. Tipo de movimento "I" marks a printed ticket
					// and returns the specific error at once.
					if (Integer.valueOf(item.getNumeroPassagem()).equals(Integer.valueOf(idTransacao))) {
						if (item.getTipoMov().equals("I")) {
							log.info(" >>>>> Passagem Ja Impressa");
							devolucao.setErro(true);
							devolucao.setMensagemErro("PASSAGEM JA FOI IMPRESSA");
							return devolucao;
						} else {
							log.info(" >>> ACHOU " + item.getNumeroPassagem() + " NTra: " + item.getNtra());
							bil = item;
							break;
						}
					}
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (AS400Exception e) {
				e.printStackTrace();
			} catch (AS400TimeOutException e) {
				e.printStackTrace();
			} catch (AS400MensagemException e) {
				e.printStackTrace();
			} catch (ParseException e) {
				e.printStackTrace();
			} finally {
				desconecta();
			}

		}

		// Here devolucao is either empty or carries the error set by an earlier catch; no refund
		// data is filled in.
		if (devolucaoPassagem == null || informacaoDevolucaoPassagem == null) {
			return devolucao;
		}
		devolucao.setOrigem(origem);
		devolucao.setDestino(destino);
		devolucao.setServico(servico);
		devolucao.setData(data);
		devolucao.setAssento(assento);
		// The reported group is the caller's value when it is kaiowa; otherwise it is the
		// corrected group.
		devolucao.setGrupo(grupoAuxiliar.equalsIgnoreCase("kaiowa") ? grupoAuxiliar : grupo);
		DevolucaoDesconto devolucaoDesconto = new DevolucaoDesconto();
		// The discount value is the percentage reported by the back end, as text.
		devolucaoDesconto.setValor(String.valueOf(devolucaoPassagem.getPercentualDescontoValor()));
		devolucao.setDesconto(devolucaoDesconto);
		devolucao.setErro(false);
		return devolucao;
	}
	
	 
	
	/**
	 * Prints 500: 5.00 × 100 converted to int.
	 */
	public static void main(String[] args) 
	{
		BigDecimal	vlr = new BigDecimal("5.00");
		
		int vlr2 = (int) (vlr.doubleValue()*100);
		
	    System.out.println(vlr2);
	}
	
	/**
	 * Posts one revenue entry (RECEITAS) for a company, with an amount and a movement code: 9998
	 * for refund fines and 9995 for convenience fees. It uses the current as400Comm session
	 * without connecting, so the caller must still hold an open session. Back-end exceptions are
	 * only printed.
	 */
	private void comandoDiferencaTrocaMultaSeguro(String empresa,BigDecimal valor,String codigo)
	{
		try {
			log.info("entrei comando lanca receita");
			MovimentoFinanceiro movimentoFinanceiro = new MovimentoFinanceiro();
			
			movimentoFinanceiro.setMCTESP("0");
			movimentoFinanceiro.setMCCOAG("N");//prencher com N
			movimentoFinanceiro.setCodigo(codigo);
			
			DespesaReceita despesaReceita = new DespesaReceita();
			despesaReceita.setTipo(TipoMovimentoFinanceiro.RECEITAS);
			Empresa empresaAs = new Empresa();
			empresaAs.setCodigo(empresa);
			despesaReceita.setEmpresa(empresaAs);
			despesaReceita.setDescricao(movimentoFinanceiro);
			despesaReceita.setValor(valor);
			DigitoVerificadorMod11 digito = new DigitoVerificadorMod11();
			despesaReceita.setDigitoVerificadorMod11(digito);
			
			
			ConfirmacaoDespesaReceita confirmacaoDespesaReceita = as400Comm.confirmaDespesasReceitas(despesaReceita, "", "R");
			log.info("resultado do envio:"+confirmacaoDespesaReceita.getCtaCte());
			 
		} catch (AS400MensagemException e) {
			e.printStackTrace();
		} catch (AS400Exception e) {
			e.printStackTrace();
		} catch (AS400TimeOutException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Delegates with a null company.
	 */
	@Override
	public DadosCliente dadosCliente(String origem, String destino, String data, String servico, String grupo, String cliente, String categoria) {
		return dadosCliente(origem, destino, data, servico, grupo, cliente, categoria, null);
	}

	/**
	 * Looks up a registered customer for the given trip and category and returns name, document,
	 * document type and discount percentage. Any failure returns null.
	 */
	@Override
	public DadosCliente dadosCliente(String origem, String destino, String data, String servico, String grupo, String cliente, String categoria, String empresa) {

		ClienteDetalhado clienteDetalhado = null;

		try {
			Calendar dataHora = Calendar.getInstance();
			dataHora.setTime(sfyyyyMMdd.parse(data));
			dataHora.set(Calendar.HOUR_OF_DAY, 0);
			dataHora.set(Calendar.MINUTE, 0);
			grupo = corrigirGrupo(grupo);
			log.info(" >> Dados Cliente : " + cliente + " - " + categoria);

			conectar();

			clienteDetalhado = as400Comm.carregarClienteDetalhadoVendaInternet(cliente, categoria, Integer.valueOf(origem), Integer.valueOf(destino), Integer.valueOf(servico), dataHora, grupo);

		} catch (ParseException e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (AS400Exception e) {
			e.printStackTrace();
		} catch (AS400MensagemException e) {
			e.printStackTrace();
		} catch (AS400TimeOutException e) {
			e.printStackTrace();
		} finally {
			desconecta();
		}

		if (clienteDetalhado == null) {
			return null;
		}
		log.info(" >> Dados Cliente : " + clienteDetalhado.getNome() + " - " + clienteDetalhado.getDtoDouble().toPlainString() + " %");

		DadosCliente dc = new DadosCliente();
		dc.setNome(clienteDetalhado.getNome());
		dc.setDocumento(clienteDetalhado.getNumDoc());
		dc.setTipodoc(clienteDetalhado.getTipoDoc());
		// The discount is the plain string of the percentage, for example 10.00 rather than 1E+1.
		dc.setDesconto(clienteDetalhado.getDtoDouble().toPlainString());

		return dc;
	}

	/**
	 * Maps group codes before they are sent: MILEU or 1001 (any case) become COMET, and anything
	 * starting with KAIOW (any case) becomes MARIN. For example, Kaiowa gives MARIN and ADAMA
	 * stays ADAMA. A null group throws NullPointerException. The mapping is idempotent.
	 */
	private String corrigirGrupo(String grupo) {

		if (grupo.equalsIgnoreCase("MILEU") || grupo.equalsIgnoreCase("1001")) {
			grupo = "COMET";
		}

		if (grupo.toUpperCase().startsWith("KAIOW")) {
			grupo = "MARIN";
		}

		return grupo;
	}

	/**
	 * Reserves a seat as an electronic ticket. The transaction id is packed into the passenger
	 * fields, the fee set comes from the price program, a placeholder payment for the full total
	 * is added, and the reservation goes through reservarPassagemInternet. It returns null when
	 * the service detail or the confirmation is missing. The Preco in the result has every
	 * component zero.
	 */
	@Override
	public Reserva reservaInternet(String origem, String destino, String data, String servico, String grupo, String empresa, String assento, String duracao, String opSeguro,
			Integer rutaId, Integer marcaId, String pricingAplicado, String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio,
			BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado) {

		Reserva reserva = new Reserva();
		Calendar dataHora = Calendar.getInstance();
		try {
			// An invalid date is only logged; the calendar keeps the current day, set to midnight
			// below.
			dataHora.setTime(sfyyyyMMdd.parse(data));
		} catch (ParseException e1) {
			log.info(" *** Driver : Data invalida");
		}
		dataHora.set(Calendar.HOUR_OF_DAY, 0);
		dataHora.set(Calendar.MINUTE, 0);
		Boolean cobraSeguroOpcional = true;
		Boolean cobraSeguroFacultativo = true;
		Boolean cobraTaxaDeEmbarque = true;

		// The first matching suffix wins. CD0SS drops facultative insurance, CD0ST drops the
		// boarding tax, and CD0TP drops both. The default PCD000 matches none and charges every
		// fee.
		if (this.programaPreco.endsWith(programaPrecoSemSeguro)) {
			cobraSeguroFacultativo = false;
		} else if (this.programaPreco.endsWith(programaPrecoSemTaxaEmbarque)) {
			cobraTaxaDeEmbarque = false;
		} else if (this.programaPreco.endsWith(programaPrecoSemSeguroSemTaxaEmbarque)) {
			cobraSeguroFacultativo = false;
			cobraTaxaDeEmbarque = false;
		}

		IdTransacaoUtils id = new IdTransacaoUtils();

		// A yyyy-MM-dd date loses its dashes to become yyyyMMdd, and characters 2 to 7 give the
		// yyMMdd form that cancelamento and confirma parse back.
		String dataFormatada = data.replaceAll("-", "");

		// The seat is left-padded to two digits ("7" becomes "07") both inside the id and in
		// atribuirPoltrona below.
		String ficha = id.encriptarFicha(origem, destino, dataFormatada.substring(2, 8), servico, grupo, StringUtils.leftPad(assento, 2, "0"));
		ServicoDetalhado servicosDetalhado = null;
		ConfirmacaoVendaReservaPassagem confirmacaoReservaPassagem = null;

		try {

			conectar();

			as400Comm.getTransacao().iniciarProcesso(Modalidade.Reserva, servico, usuariosessao.getAgencia());

			as400Comm.getTransacao().atribuirPoltrona("BilheteEletronico", StringUtils.leftPad(assento, 2, "0"));
			// The caller's user name fills the passenger name, numOperacionTotalBus fills the
			// document, and the packed id fills the remaining text slots.
			as400Comm.getTransacao().atribuirPassageiroProxyObrigatorio("", usuarioLogado, "RG", numOperacionTotalBus, null, ficha, null, ficha, ficha, ficha, ficha, ficha, ficha, ficha, ficha, new Long(0));

			// Corrected only after the id was packed, so the id keeps the caller's group while the
			// service query uses the corrected one.
			grupo = corrigirGrupo(grupo);

			servicosDetalhado = as400Comm.consultarServicoDetalhado(Integer.valueOf(origem), Integer.valueOf(destino), Integer.valueOf(servico), dataHora, Modalidade.VendaNormal, grupo, "0");
			
			// Total = tarifa + optional taxa + optional seguro + pedagio + outros. With CD0ST and
			// tarifa 80, taxa 5, seguro 2, pedagio 3, outros 0, the total is 85.
			BigDecimal totalPassagem = BigDecimal.ZERO;
			totalPassagem = totalPassagem.add(servicosDetalhado.getValorTarifa());

			
			if (cobraTaxaDeEmbarque) {
				totalPassagem = totalPassagem.add(servicosDetalhado.getValorTaxa());
			}
			if (cobraSeguroFacultativo) {
				totalPassagem = totalPassagem.add(servicosDetalhado.getValorSeguro());
			}
			totalPassagem = totalPassagem.add(servicosDetalhado.getValorPedagio());
			totalPassagem = totalPassagem.add(servicosDetalhado.getValorOutros());

			as400Comm.getTransacao().atribuirComposicaoValorProxyObrigatorio(cobraSeguroOpcional, cobraSeguroFacultativo, cobraTaxaDeEmbarque, 1, totalPassagem.doubleValue());
			as400Comm.getTransacao().atribuirModo(false, false, false, duracao);
			as400Comm.getTransacao().getPassageiro().setLocalEmbarque("");
			as400Comm.getTransacao().atribuirTransacaoVendaWeb(ficha, numDocReserva);
			// The process is finalized twice: once after the seat, passenger and web transaction
			// data, and once after the payment is added.
			as400Comm.getTransacao().finalizarProcesso();


			// A single payment with code " " covers 100 percent of the computed total, carries
			// numDocReserva as its document and today's date.
			as400Comm.getTransacao().adicionarFormaPagamento(" ", Double.valueOf("100"), new Double(totalPassagem.toString()), Double.valueOf(0), "0", "0", TipoPessoa.getByVal("F"), numDocReserva, Calendar.getInstance().getTime());
			as400Comm.getTransacao().finalizarProcesso();

			confirmacaoReservaPassagem = as400Comm.reservarPassagemInternet(false);

			as400Comm.liberarServico();
		} catch (AS400Exception e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (AS400MensagemException e) {
			e.printStackTrace();
		} catch (AS400TimeOutException e) {
			e.printStackTrace();
		} finally {
			desconecta();
		}

		if (confirmacaoReservaPassagem == null || servicosDetalhado == null) {
			return null;
		}

		reserva.setOrigem(origem);
		reserva.setDestino(destino);
		reserva.setData(data);
		reserva.setServico(servico);
		reserva.setGrupo(grupo);
		reserva.setAssento(assento);
		reserva.setDuracao(duracao);

		ReservaCtrl reservaCtrl = new ReservaCtrl();
		BigDecimal vlrSeguro = servicosDetalhado.getValorSeguro();
		BigDecimal vlrTaxa = servicosDetalhado.getValorTaxa();

		if (!cobraSeguroFacultativo) {
			vlrSeguro = BigDecimal.ZERO;
		}
		if (!cobraTaxaDeEmbarque) {
			vlrTaxa = BigDecimal.ZERO;
		}

		log.info(servicosDetalhado.getBuscaDestinoData());
		log.info(servicosDetalhado.getBuscaDestinoHora());
		reserva.setData_viagem(sfyyyyMMdd.format(servicosDetalhado.getBuscaOrigemData()));
		reserva.setHora_viagem(servicosDetalhado.getBuscaOrigemHora());
		reserva.setCodEmpresaServico(servicosDetalhado.getCodigoEmpresaServico());
		// Every component of the returned price is zero. The amounts sent to the back end are not
		// copied into the response.
		reserva.setPreco(reservaCtrl.popularPrecoSrvp(new Preco(), new BigDecimal("0"), new BigDecimal("0"), new BigDecimal("0"), new BigDecimal("0"), new BigDecimal("0")));
		IdTransacao idTransacao = new IdTransacao();
		// The literal prefix is removed from the id; confirma prepends the same literal when it
		// looks the reservation up.
		idTransacao.setValor(ficha.replace("SABRE", ""));
		reserva.setIdtransacao(idTransacao);

		// The whole Reserva is logged as XML through XStream.
		XStream xstream = new XStream(new DomDriver());
		log.info(xstream.toXML(reserva));

		return reserva;
	}

	/**
	 * Returns the adjustment to add, not the rounded price, chosen from the last digit of the
	 * plain string. For a two-decimal price the sum lands on the nearest multiple of 0.05: 57.13
	 * gives +0.02 (57.15), 57.17 gives -0.02 (57.15), 57.18 gives +0.02 (57.20). The scale
	 * matters, since only the final printed digit is read.
	 */
	private BigDecimal arredondaPreco(BigDecimal preco) {

		if (preco.toPlainString().endsWith("0")) {

			return new BigDecimal("0");

		} else if (preco.toPlainString().endsWith("1")) {

			return new BigDecimal("-0.01");

		} else if (preco.toPlainString().endsWith("2")) {

			return new BigDecimal("-0.02");

		} else if (preco.toPlainString().endsWith("3")) {

			return new BigDecimal("0.02");

		} else if (preco.toPlainString().endsWith("4")) {

			return new BigDecimal("0.01");

		} else if (preco.toPlainString().endsWith("5")) {
			return new BigDecimal("0");

		} else if (preco.toPlainString().endsWith("6")) {

			return new BigDecimal("-0.01");

		} else if (preco.toPlainString().endsWith("7")) {

			return new BigDecimal("-0.02");

		} else if (preco.toPlainString().endsWith("8")) {

			return new BigDecimal("0.02");

		} else if (preco.toPlainString().endsWith("9")) {

			return new BigDecimal("0.01");
		}

		return preco;
	}

	/**
	 * Truncates to at most pos characters and turns null into "". For example, "1234567" with pos
	 * 6 gives "123456", and shorter strings pass unchanged.
	 */
	private static String subString(String val, Integer pos) {
		if (val == null) {
			return "";
		}
		if (val.length() > pos) {
			val = val.substring(0, pos);
		}

		return val;
	}

	/**
	 * Logs out, then closes the connection. Errors are logged and not rethrown, so the callers'
	 * finally blocks cannot fail here on these exceptions.
	 */
	private void desconecta() {
		try {
			as400Comm.deslogar();
			as400Comm.desconectar();
		} catch (AS400Exception e) {
			log.error("AS400Exception: ", e);
		} catch (AS400TimeOutException e) {
			log.error("AS400TimeOutException: ", e);
		}
	}

	/**
	 * Connects like conectar but logs in twice with fixed accounts and version fields. The second
	 * login's session replaces the first in usuariosessao.
	 */
	private void conectarStatusBilhete() {
		try {
			String ip = this.endpoint;
			int porta = 1119;

			if (this.endpoint.contains(":")) {
				ip = this.endpoint.split(":")[0];
				porta = Integer.valueOf(this.endpoint.split(":")[1]);
			}

			as400Comm = new AS400Comm();
			Boolean conectou = as400Comm.conectar(ip, porta);

			if (conectou) {
				usuariosessao = as400Comm.logar(usuarioConsultaStatusBilhete, senhaStatusBilhete, pontoDeVendaConsultaStatusBilhete, "233834053", "7", "6", "4", "0");
				usuariosessao = as400Comm.logar("PLACEHOLDER_USUARIO_XML", "PLACEHOLDER_SENHA_XML", pontoDeVendaCodigo, pontoDeVendaNBR, "7", "6", "4", "0");
			}

		} catch (Exception e) {
			log.error(" *** Driver : Falha no login (IP : " + this.endpoint + " - " + usuario + ") - ", e);
			desconecta();
		}
	}

	/**
	 * Reads one ticket's status over a JDBC connection opened by ConexaoSrvp with the given
	 * credentials; try-with-resources closes it. The list holds zero or one Bilhete, and any
	 * exception returns null.
	 */
	@Override
	public StatusBilhete consultarStatusBilhete(String data, String numBilhete, String servico, String poltrona, String usuario, String senha, String ip, String pwd400) 
	{
		ConexaoSrvp conexao = new ConexaoSrvp();
		
		try (Connection conAS400 = conexao.getConnectionAS400(usuario, senha, ip, pwd400)) {
            SrvpDao srvpDao = new SrvpDao(conAS400);
			List<Bilhete> lsBilhetes = new ArrayList<Bilhete>();
			
			Bilhete bilhete = srvpDao.obterStatusBilhete(numBilhete, servico, poltrona, data);
			
			if(bilhete != null) lsBilhetes.add(bilhete);
			
			StatusBilhete sb = new StatusBilhete();
			sb.setLsBilhete(lsBilhetes);
			
			return sb;
		} catch (SQLException ex) {
			log.error("", ex);
		}catch (Exception ex) {
			log.error("", ex);
		}
			
		return null;
	}

	/**
	 * Returns null without contacting the back end.
	 */
	@Override
	public Boolean lancarReceitaDespesa(String empresaId, String numOperacao, Double vlrTaxaConveniencia) {
		return null;
	}

	/**
	 * Moves a ticket to another service, date or seat. It finds the ticket in the old service's
	 * list, refuses printed tickets with status Impressa and unknown ones with status Erro,
	 * selects the new service, then issues the transfer with the ticket's transaction number
	 * padded to nine digits. Any exception yields transferiu false.
	 */
	@Override
	public TransferenciaPoltronaResponse transferirPoltrona(String data, String dataParaTransferir, String origem, String destino, String grupo, String bilhete, String servico, String servicoNovo, String poltrona,
			String poltronaNova) {

		Boolean transferiu = false;
		Boolean transferiu2 = false;
		TransferenciaPoltronaResponse tp = new TransferenciaPoltronaResponse();

		try {
			Calendar dataHora = Calendar.getInstance();
			dataHora.setTime(sfyyyyMMdd.parse(data));
			dataHora.set(Calendar.HOUR_OF_DAY, 0);
			dataHora.set(Calendar.MINUTE, 0);

			Calendar dataNova = Calendar.getInstance();
			dataNova.setTime(sfyyyyMMdd.parse(dataParaTransferir));
			dataNova.set(Calendar.HOUR_OF_DAY, 0);
			dataNova.set(Calendar.MINUTE, 0);

			conectar();

			// Only grupo is used here; unlike the other operations, it does not go through
			// corrigirGrupo.
			List<ItemAlterarServico> lsItemAlterarServico = as400Comm.consultaAlterarServico(Integer.valueOf(servico), dataHora.getTime(), grupo);
			ItemAlterarServico bil = null;

			for (ItemAlterarServico item : lsItemAlterarServico) {

				try {
					log.info(" >>>>> Bilhete        : " + (item.getNumeroPassagem() == null ? "" : item.getNumeroPassagem()));
					log.info(" >>>>> Nome Doc       : " + item.getNome() + item.getDocumento());
					log.info(" >>>>> Tipo Movimento : " + (item.getTipoMov() == null ? "" : item.getTipoMov()));
					log.info(" >>>>> Cx             : " + (item.getCaixa() == null ? "" : item.getCaixa()));
					log.info(" >>>>> Ag             : " + (item.getAgencia() == null ? "" : item.getAgencia()));
					log.info(" >>>>> TM             : " + (item.getTipoMovEnum() == null ? "" : item.getTipoMovEnum().getTipo()));
				} catch (NullPointerException e) {
				}

				// Ticket numbers are compared as integers. The first match ends the scan, and a
				// printed ticket returns at once; the finally block still disconnects.
				if (Integer.valueOf(item.getNumeroPassagem()).equals(Integer.valueOf(bilhete))) {
					if (item.getTipoMov().equals("I")) {
						log.info(" >>>>> Passagem Ja Impressa");
						tp.setTransferiu(false);
						tp.setStatus("Impressa");
						return tp;
					} else {
						log.info(" >>> ACHOU " + item.getNumeroPassagem() + " NTra: " + item.getNtra());
						bil = item;
						break;
					}
				}
			}

			if (lsItemAlterarServico == null || lsItemAlterarServico.isEmpty() || bil == null) {
				log.info(" Bilhete nao localizado");
				desconecta();
				tp.setTransferiu(false);
				tp.setStatus("Erro");
				return tp;
			}

			// Runs for the new service and date before the transfer commands; its return value is
			// not read.
			as400Comm.consultarServicoDetalhado(Integer.valueOf(origem), Integer.valueOf(destino), Integer.valueOf(servicoNovo), dataNova, Modalidade.VendaNormal,
					(grupo == null ? usuariosessao.getGrupo() : grupo), "0");

			String numeroTransacao = bil.getNtra();

			// Left-pads the transaction number with zeros to nine characters: "12345" becomes
			// "000012345". Longer values are kept as they are.
			while (numeroTransacao.length() < 9) {
				numeroTransacao = "0".concat(numeroTransacao);
			}

			log.info(" >>> TRANSFERIR POLTRONA Bilhete: " + bilhete + " DE: " + poltrona + " PARA " + poltronaNova + " SERVICO : " + servico);
			// Both calls run; the response reports transferiu true only when one of them moved the
			// seat.
			transferiu = as400Comm.transferirPoltrona("2", numeroTransacao, Integer.valueOf(servicoNovo), dataNova.getTime(), poltronaNova, poltrona, "00");
			transferiu2 = as400Comm.transferirPoltrona("1", numeroTransacao, Integer.valueOf(servicoNovo), dataNova.getTime(), poltronaNova, poltrona, "00");
			as400Comm.liberarServico();

			log.info("Transferiu 1 : " + transferiu);
			log.info("Transferiu 2 : " + transferiu2);

			tp.setTransferiu(transferiu || transferiu2);
			return tp;
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (AS400MensagemException e) {
			e.printStackTrace();
		} catch (AS400Exception e) {
			e.printStackTrace();
		} catch (AS400TimeOutException e) {
			e.printStackTrace();
		} finally {
			desconecta();
		}

		tp.setTransferiu(false);
		return tp;
	}

	/**
	 * Returns null without contacting the back end.
	 */
	@Override
	public List<Localidade> recuperaLocalidades() {
		return null;
	}

	/**
	 * Prints each price from 77.10 to 77.19 with the same last-digit rule as arredondaPreco
	 * applied, for example 77.13 giving 77.15 and 77.16 giving 77.15.
	 */
	public static void main2(String[] args) {
		BigDecimal b;
		for (int i = 0; i < 10; i++) {
			b = new BigDecimal("77.1".concat(String.valueOf(i)));

			System.out.println("77.1".concat(String.valueOf(i)));

			if (b.toPlainString().endsWith("0")) {
				System.out.println(b);
			} else if (b.toPlainString().endsWith("1")) {
				System.out.println(b.subtract(new BigDecimal("0.01")));
			} else if (b.toPlainString().endsWith("2")) {
				System.out.println(b.subtract(new BigDecimal("0.02")));
			} else if (b.toPlainString().endsWith("3")) {
				System.out.println(b.add(new BigDecimal("0.02")));
			} else if (b.toPlainString().endsWith("4")) {
				System.out.println(b.add(new BigDecimal("0.01")));
			} else if (b.toPlainString().endsWith("5")) {
				System.out.println(b);
			} else if (b.toPlainString().endsWith("6")) {
				System.out.println(b.subtract(new BigDecimal("0.01")));
			} else if (b.toPlainString().endsWith("7")) {
				System.out.println(b.subtract(new BigDecimal("0.02")));
			} else if (b.toPlainString().endsWith("8")) {
				System.out.println(b.add(new BigDecimal("0.02")));
			} else if (b.toPlainString().endsWith("9")) {
				System.out.println(b.add(new BigDecimal("0.01")));
			}

			System.out.println();
		}
	}

	/**
	 * Delegates with no logged agency or password.
	 */
	@Override
	public Consulta consulta(String origem, String destino, String data, String hora, String agencia, String usuarioLogado) {
		return consulta(origem, destino, data, hora, agencia, usuarioLogado, null, null);
	}

	/**
	 * Lists the services between two localities from a date and optional time, using the session
	 * group and the price program. Each service becomes a ResumoViagem marked as sellable. It
	 * returns null when the query fails.
	 */
	@Override
	public Consulta consulta(String origem, String destino, String data, String hora, String agencia, String usuarioLogado, String agenciaLogada, String Senha) {
		Calendar dataHora = Calendar.getInstance();
		try {
			log.debug("AcessoDriverSRVP: " + data);
			dataHora.setTime(sfyyyyMMdd.parse(data));
			dataHora.set(Calendar.HOUR_OF_DAY, 0);
			dataHora.set(Calendar.MINUTE, 0);
		} catch (NumberFormatException e1) {
			log.error("AcessoDriverSRVP ERRO: " + data);
			try {
				log.debug("AcessoDriverSRVP 2 : " + data);
				dataHora.setTime(sfyyyyMMdd.parse(data));
				dataHora.set(Calendar.HOUR_OF_DAY, 0);
				dataHora.set(Calendar.MINUTE, 0);
			} catch (ParseException e2) {
				log.error("AcessoDriverSRVP 2 ERRO: " + data);
			}
		} catch (ParseException e1) {
			log.error("AcessoDriverSRVP ERRO: " + data);
		}

		// Without a usable time, the search starts at midnight of the parsed day, or of today if
		// parsing failed.
		dataHora.set(Calendar.HOUR_OF_DAY, 0);
		dataHora.set(Calendar.MINUTE, 0);

		// A time such as 14:30 sets hour 14 and minute 30. Non-numeric parts throw
		// NumberFormatException, which is not caught here.
		if (hora != null && !hora.equals("") && hora.contains(":")) {
			String[] horaSplit = hora.split(":");
			dataHora.set(Calendar.HOUR_OF_DAY, Integer.valueOf(horaSplit[0]));
			dataHora.set(Calendar.MINUTE, Integer.valueOf(horaSplit[1]));
		}

		ServicosInternet servicos = null;

		try {
			conectar();
			// The same calendar is passed as both date arguments, and the group comes from the
			// session rather than from the caller.
			servicos = as400Comm.consultarServicosInternet(Integer.valueOf(origem), Integer.valueOf(destino), dataHora, dataHora, Modalidade.VendaNormal, usuariosessao.getGrupo(), this.programaPreco);
		} catch (AS400Exception e) {
			e.printStackTrace();
		} catch (AS400TimeOutException e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (AS400MensagemException e) {
			e.printStackTrace();
		} finally {
			desconecta();
		}

		if (servicos == null) {
			log.info(" *** Driver : Sem servicos para o trecho selecionado - (" + origem + " " + destino + " " + data + ")");
			return null;
		}

		Consulta consulta = new Consulta();
		consulta.setOrigem(origem);
		consulta.setDestino(destino);
		consulta.setData(data);
		consulta.setAgencia(agencia);
		ArrayList<ResumoViagem> lsResumoViagem = new ArrayList<ResumoViagem>();

		for (ServicoInternet servico : servicos.getResumoViagem()) {
			ResumoViagem rv = new ResumoViagem();

			// Services whose arrival day is J are logged and left out of the result.
			if (servico.getDiaChegada() != null && (servico.getDiaChegada()).equals("J")) {
				log.error(" ***** Servico Errado : " + servico.getServico() + " - " + servico.getGrupo() + " J ");
				continue;
			}

			rv.setServico(servico.getServico());
			rv.setGrupo(servico.getGrupo());
			rv.setData(data);
			rv.setOrigem(origem);
			rv.setDestino(destino);
			rv.setSaida(new Saida("0", servico.getHoraSaida()));
			rv.setChegada(new Chegada(servico.getDiaChegada(), servico.getHoraChegada()));
			rv.setAssentosLivres(servico.getAssentosDisponiveis());
			rv.setEmpresa(servico.getEmpresa());
			// The back end's decimal comma becomes a dot, so 57,00 is returned as 57.00.
			rv.setPreco((servico.getPreco()).replaceAll(",", "."));
			rv.setClasse(servico.getClasse());

			if (servico.getConexao() != null) {
				rv.setConexao(new Conexao(servico.getConexao().getServicoConexao(), servico.getConexao().getDia(), servico.getConexao().getVia(), null));
			}

			rv.setVende(true);

			rv.setMensagemServico((servico.getMensagemServico() == null ? "" : servico.getMensagemServico()));

			// A COMET service of company MAC is reported as group MILEU, which corrigirGrupo maps
			// back to COMET when that group is passed to later calls.
			if (rv.getGrupo().equalsIgnoreCase("COMET") && rv.getEmpresa().equalsIgnoreCase("MAC")) {
				rv.setGrupo("MILEU");
			}

			lsResumoViagem.add(rv);
		}

		consulta.setLsResumoViagens(lsResumoViagem);

		return consulta;
	}

	/**
	 * The agency and station arguments are dropped.
	 */
	@Override
	public Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento, String idTransacao, String usuarioLogado, boolean lancaMulta, Double preco, String empresa, String agenciaLogada, String estacaoLogada) {
		return devolucao(origem, destino, servico, data, grupo, assento, idTransacao, usuarioLogado, lancaMulta, preco, empresa);
	}

	/**
	 * Delegates with no agency, password or student data.
	 */
	@Override
	public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa, String assento, String duracao, String opSeguro, Integer rutaId, Integer marcaId, String pricingAplicado,
			String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado) {

		return this.reserva(origem, destino, data, servico, grupo, empresa, assento, duracao, opSeguro, rutaId, marcaId, pricingAplicado, precioBase, importeTarifa, importeOutros, importePedagio, importeSeguro,
				importeTaxaEmbarque, numOperacionTotalBus, usuarioLogado, null, null, null, null);
	}

	/**
	 * Delegates with no student data.
	 */
	@Override
	public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa, String assento, String duracao, String seguro, Integer rutaId, Integer marcaId, String pricingAplicado,
			String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado,
			String agenciaLogada, String senha) {
		return this.reserva(origem, destino, data, servico, grupo, empresa, assento, duracao, seguro, rutaId, marcaId, pricingAplicado, precioBase, importeTarifa, importeOutros, importePedagio, importeSeguro,
				importeTaxaEmbarque, numOperacionTotalBus, usuarioLogado, agenciaLogada, senha, null, null);
	}

	/**
	 * Creates a reservation for a seat. It logs in as the operator when usuarioLogado and senha
	 * are given, charges fees by the price-program suffix, optionally rounds the total, and calls
	 * reservarPassagem. It returns null when the service detail or the confirmation is missing.
	 * Unlike reservaInternet, the seat is used as given and the returned price carries the real
	 * components.
	 */
	@Override
	public Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa, String assento, String duracao, String seguro, Integer rutaId, Integer marcaId, String pricingAplicado,
			String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado,
			String agenciaLogada, String senha, String codEstudante, String estudanteCategoriaId) {

		Reserva reserva = new Reserva();
		Calendar dataHora = Calendar.getInstance();

		try {
			dataHora.setTime(sfyyyyMMdd.parse(data));
		} catch (ParseException e1) {
			log.info(" *** Driver : Data invalida");
		}

		dataHora.set(Calendar.HOUR_OF_DAY, 0);
		dataHora.set(Calendar.MINUTE, 0);
		Boolean cobraSeguroOpcional = true;
		Boolean cobraSeguroFacultativo = true;
		Boolean cobraTaxaDeEmbarque = true;

		if (this.programaPreco.endsWith(programaPrecoSemSeguro)) {
			cobraSeguroFacultativo = false;
		} else if (this.programaPreco.endsWith(programaPrecoSemTaxaEmbarque)) {
			cobraTaxaDeEmbarque = false;
		} else if (this.programaPreco.endsWith(programaPrecoSemSeguroSemTaxaEmbarque)) {
			cobraSeguroFacultativo = false;
			cobraTaxaDeEmbarque = false;
		}

		IdTransacaoUtils id = new IdTransacaoUtils();
		String dataFormatada = data.replaceAll("-", "");
		// The id packs the caller's group and the unpadded seat.
		String ficha = id.encriptarFicha(origem, destino, dataFormatada.substring(2, 8), servico, grupo, assento);

		ServicoDetalhado servicosDetalhado = null;
		ConfirmacaoVendaReservaPassagem confirmacaoReservaPassagem = null;

		BigDecimal totalPassagem = BigDecimal.ZERO;
		BigDecimal arredondamento = BigDecimal.ZERO;

		try {
			if (usuarioLogado != null && senha != null) {
				this.conectarOperador(usuarioLogado, senha);
			} else {
				this.conectar();
			}

			// The logged agency is used only when it comes with the operator's user and password;
			// otherwise the session agency is used. A non-numeric agency throws
			// NumberFormatException, which is caught below.
			if (usuarioLogado != null && senha != null && agenciaLogada != null) {
				as400Comm.getTransacao().iniciarProcesso(Modalidade.Reserva, servico, Integer.parseInt(agenciaLogada));
			} else {
				as400Comm.getTransacao().iniciarProcesso(Modalidade.Reserva, servico, usuariosessao.getAgencia());
			}

			as400Comm.getTransacao().atribuirPoltrona("", assento);
			as400Comm.getTransacao().atribuirPassageiroProxyObrigatorio(null, "VendaWeb", "RG", "000000000", null, null, null, null, null, null, null, null, null, null, null, new Long(0));

			grupo = corrigirGrupo(grupo);

			servicosDetalhado = as400Comm.consultarServicoDetalhado(Integer.valueOf(origem), Integer.valueOf(destino), Integer.valueOf(servico), dataHora, Modalidade.VendaNormal, grupo, "0");

			totalPassagem = totalPassagem.add(servicosDetalhado.getValorTarifa());
			if (cobraTaxaDeEmbarque) {
				totalPassagem = totalPassagem.add(servicosDetalhado.getValorTaxa());
			}
			if (cobraSeguroFacultativo) {
				totalPassagem = totalPassagem.add(servicosDetalhado.getValorSeguro());
			}
			totalPassagem = totalPassagem.add(servicosDetalhado.getValorPedagio());
			totalPassagem = totalPassagem.add(servicosDetalhado.getValorOutros());

			// Java groups this as (D2D25 is S, or group DANUB, or group ADAMA) and concessionaire
			// code 1. Only then is the total rounded, for example 57.13 plus 0.02 gives 57.15.
			if ((usuariosessao.getD2D25() != null && usuariosessao.getD2D25().equals("S") || usuariosessao.getGrupo().equals("DANUB") || usuariosessao.getGrupo().equals("ADAMA"))
					&& servicosDetalhado.getOrgaoConcedente().equals("1")) {
				arredondamento = arredondaPreco(totalPassagem);
				totalPassagem = totalPassagem.add(arredondamento);
				log.info("Arredondamento : " + arredondamento.toPlainString() + " Preco: " + totalPassagem.toPlainString());
			}

			as400Comm.getTransacao().atribuirComposicaoValorProxyObrigatorio(cobraSeguroOpcional, cobraSeguroFacultativo, cobraTaxaDeEmbarque, 1, totalPassagem.doubleValue());
			// The third mode flag is true here, where reservaInternet passes false.
			as400Comm.getTransacao().atribuirModo(false, false, true, duracao);

			as400Comm.getTransacao().atribuirTransacaoVendaWeb(ficha, numDocReserva);
			as400Comm.getTransacao().finalizarProcesso();

			confirmacaoReservaPassagem = as400Comm.reservarPassagem(true);

			as400Comm.liberarServico();
		} catch (AS400Exception e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (AS400MensagemException e) {
			e.printStackTrace();
		} catch (AS400TimeOutException e) {
			e.printStackTrace();
		} finally {
			desconecta();
		}

		if (confirmacaoReservaPassagem == null || servicosDetalhado == null) {
			return null;
		}

		reserva.setOrigem(origem);
		reserva.setDestino(destino);
		reserva.setData(data);
		reserva.setServico(servico);
		reserva.setGrupo(grupo);
		reserva.setAssento(assento);
		reserva.setDuracao(duracao);

		ReservaCtrl reservaCtrl = new ReservaCtrl();
		BigDecimal vlrSeguro = servicosDetalhado.getValorSeguro();
		BigDecimal vlrTaxa = servicosDetalhado.getValorTaxa();

		if (!cobraSeguroFacultativo) {
			vlrSeguro = BigDecimal.ZERO;
		}
		if (!cobraTaxaDeEmbarque) {
			vlrTaxa = BigDecimal.ZERO;
		}

		log.info(servicosDetalhado.getBuscaDestinoData());
		log.info(servicosDetalhado.getBuscaDestinoHora());

		reserva.setData_viagem(sfyyyyMMdd.format(servicosDetalhado.getBuscaOrigemData()));
		reserva.setHora_viagem(servicosDetalhado.getBuscaOrigemHora());
		reserva.setCodEmpresaServico(servicosDetalhado.getCodigoEmpresaServico());
		// The rounding adjustment is added to the fare, so the components still add up to the
		// charged total: a fare of 50.00 with adjustment -0.02 is reported as 49.98. Taxa and
		// seguro are zero when the price program excludes them.
		reserva.setPreco(reservaCtrl.popularPrecoSrvp(new Preco(), servicosDetalhado.getValorTarifa().add(arredondamento), vlrTaxa, servicosDetalhado.getValorOutros(), servicosDetalhado.getValorPedagio(), vlrSeguro));

		IdTransacao idTransacao = new IdTransacao();
		idTransacao.setValor(ficha.replace("SABRE", ""));
		reserva.setIdtransacao(idTransacao);

		XStream xstream = new XStream(new DomDriver());
		log.info(xstream.toXML(reserva));

		return reserva;
	}

	/**
	 * Delegates without operator credentials, discount amount or insurance details.
	 */
	@Override
	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro, String segurow2i, String categoria, String cliente, String numSequenciaNsu, String numHost,
			String numAutorizacao, String numCartao, Integer parcelas, String desconto, String origem, String destino, String agencia, String data, String assento, String servico, String totalComSeguro, Saida saida,
			Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque,
			BigDecimal taxaConveniencia, String empresa) {
		return this.confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numSequenciaNsu, numHost, numAutorizacao, numCartao, parcelas, desconto, origem, destino, agencia, data,
				assento, servico, totalComSeguro, saida, rutaId, pricingAplicado, marcaId, importeTarifa, importeOutros, importePedagio, importeSeguro, importeTaxaEmbarque, taxaConveniencia, empresa, null, null);
	}

	/**
	 * Delegates without a discount amount or insurance details.
	 */
	@Override
	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro, String segurow2i, String categoria, String cliente, String numSequenciaNsu, String numHost,
			String numAutorizacao, String numCartao, Integer parcelas, String desconto, String origem, String destino, String agencia, String data, String assento, String servico, String totalComSeguro, Saida saida,
			Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque,
			BigDecimal taxaConveniencia, String empresa, String usuarioLogado, String senha) {
		return this.confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numSequenciaNsu, numHost, numAutorizacao, numCartao, parcelas, desconto, origem, destino, agencia, data,
				assento, servico, totalComSeguro, saida, rutaId, pricingAplicado, marcaId, importeTarifa, importeOutros, importePedagio, importeSeguro, importeTaxaEmbarque, taxaConveniencia, empresa, usuarioLogado, senha, null);
	}

	/**
	 * Delegates without insurance details.
	 */
	@Override
	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro, String segurow2i, String categoria, String cliente, String numSequenciaNsu, String numHost,
			String numAutorizacao, String numCartao, Integer parcelas, String desconto, String origem, String destino, String agencia, String data, String assento, String servico, String totalComSeguro, Saida saida,
			Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque,
			BigDecimal taxaConveniencia, String empresa, String usuarioLogado, String senha, BigDecimal vlrDesconto) {
		return this.confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numSequenciaNsu, numHost, numAutorizacao, numCartao, parcelas, desconto, origem, destino, agencia, data,
				assento, servico, totalComSeguro, saida, rutaId, pricingAplicado, marcaId, importeTarifa, importeOutros, importePedagio, importeSeguro, importeTaxaEmbarque, taxaConveniencia, empresa, usuarioLogado, senha,
				vlrDesconto, null);
	}

	/**
	 * The customer, address and card fields are dropped; the call delegates without operator
	 * credentials, discount amount or insurance details.
	 */
	@Override
	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro, String segurow2i, String categoria, String cliente, String numNsu, String numHost,
			String numAutorizacao, String numCartao, Integer parcelas, String desconto, String origem, String destino, String agencia, String data, String assento, String servico, String totalComSeguro, Saida saida,
			Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque,
			BigDecimal taxaConveniencia, String empresa, String controleTransacao, String compra, String nomeCliente, String dataNascimento, String dataCadastro, String estado, String cidade, String bairro, String rua,
			String numero, String complemento, String cep, String telefone, String cpfCnpj, String tipoCliente, String email, String valorPagamento, String autorizacaoCartao, String bandeira) {

		return this.confirma(idTransacao, nomePax, documento, fpag, grupo, seguro, segurow2i, categoria, cliente, numNsu, numHost, numAutorizacao, numCartao, parcelas, desconto, origem, destino, agencia, data, assento,
				servico, totalComSeguro, saida, rutaId, pricingAplicado, marcaId, importeTarifa, importeOutros, importePedagio, importeSeguro, importeTaxaEmbarque, taxaConveniencia, empresa, null, null, null, null);
	}

	/**
	 * Confirms a reservation. It decodes the id, rebuilds the seat and passenger in a new process,
	 * recomputes the total from the stored reservation values, adds the payment, and calls
	 * confirmarReserva. When a ticket number comes back it posts the optional insurance revenue
	 * and the convenience fee. Back-end errors return a Confirmacao with erro; other exceptions,
	 * or a missing ticket number, return null.
	 */
	@Override
	public Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro, String segurow2i, String categoria, String cliente, String numSequenciaNsu, String numHost,
			String numAutorizacao, String numCartao, Integer parcelas, String descontoPercentual, String origem, String destino, String agencia, String data, String assento, String servico, String totalComSeguro,
			Saida saida, Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque,
			BigDecimal taxaConveniencia, String empresa, String usuarioLogado, String senha, BigDecimal vlrDesconto, SeguroW2iTotalBus seguroW2iTotalBus) {

		// Payment code IC releases the seat and reserves it again through reservaInternet with
		// duration 0100000. The results of both calls are not checked, and the returned
		// confirmation carries price 0 and an empty locator.
		if (fpag.equals("IC")) {
			this.cancelamento(idTransacao, grupo, servico, assento);
			this.reservaInternet(origem, destino, data, servico, grupo, null, assento, "0100000", null, rutaId, marcaId, pricingAplicado, null, importeTarifa, importeOutros, null, importeSeguro, importeTaxaEmbarque,
					documento, nomePax);

			Confirmacao confirmacao = new Confirmacao();
			confirmacao.setIdtransacao(idTransacao);
			AssentoConfirmacao assen = new AssentoConfirmacao();
			assen.setAssento(assento);
			confirmacao.setAssento(assen);
			confirmacao.setAutorizacao(numAutorizacao);
			confirmacao.setDocumento(documento);
			confirmacao.setFp(fpag);
			confirmacao.setNome(nomePax);
			confirmacao.setPreco("0");
			confirmacao.setLocalizador("");

			return confirmacao;
		}

		// Upper-cased before correction, so mileu and MILEU both become COMET.
		grupo = grupo.toUpperCase();
		grupo = corrigirGrupo(grupo);

		if (nomePax != null) {
			if (nomePax.contains("|")) {
				String[] auxNome = nomePax.split("\\|");
				// Accents are split off by NFD and then everything but letters and spaces is
				// dropped. For example, ABC123|José becomes ABC123|Jose: the text before the pipe
				// is kept as it is and only the name after it is cleaned.
				nomePax = auxNome[0].concat("|").concat(Normalizer.normalize(auxNome[1], Normalizer.Form.NFD).replaceAll("[^a-zA-Z ]", ""));
			} else {
				nomePax = Normalizer.normalize(nomePax, Normalizer.Form.NFD).replaceAll("[^a-zA-Z ]", "");
			}
		}

		if (documento != null) {
			// Only letters, digits and spaces are kept, so 12.345.678-9 becomes 123456789.
			documento = Normalizer.normalize(documento, Normalizer.Form.NFD).replaceAll("[^a-zA-Z 0-9]", "");
		}

		ConfirmacaoDevolucaoPassagem confirmacaoReserva = null;

		IdTransacaoUtils id = new IdTransacaoUtils();
		id.decriptarFicha(idTransacao);

		Calendar dataHora = Calendar.getInstance();
		try {
			dataHora.setTime(sfyyMMdd.parse(id.data));
			dataHora.set(Calendar.HOUR_OF_DAY, 0);
			dataHora.set(Calendar.MINUTE, 0);
		} catch (ParseException e1) {
			e1.printStackTrace();
		}

		ConfirmacaoVendaReservaPassagem confirmacaoReservaPassagem = new ConfirmacaoVendaReservaPassagem();
		ConfirmacaoVendaReservaPassagem confirmacaoSrvp = null;

		// An empty discount percentage is sent as 0, so Double.valueOf below does not fail.
		if (descontoPercentual == null || descontoPercentual.equals("")) {
			descontoPercentual = "0";
		}

		// Facultative insurance is requested only when seguro is exactly "1".
		Boolean seguroFacultativo = seguro.equals("1");

		BigDecimal vlrSeguroW2i = BigDecimal.ZERO;
		if (segurow2i != null && !segurow2i.equals("")) {
			vlrSeguroW2i = BigDecimal.valueOf(Double.valueOf(segurow2i));
		}

		DespesaReceita despesaReceita = new DespesaReceita();

		// With optional insurance bought, a revenue entry with code 7777 and payment code @- is
		// prepared now. It is completed with the ticket data after confirmation.
		if (vlrSeguroW2i.doubleValue() > 0) {
			despesaReceita.setFp1_fp(fpag);
			despesaReceita.setValor(vlrSeguroW2i);
			despesaReceita.setTipo(TipoMovimentoFinanceiro.RECEITAS);
			despesaReceita.setDescricao(new MovimentoFinanceiro("7777", "", "", false, "", "", "1", "N"));

			FormaPagamento drFp = new FormaPagamento();
			drFp.setCodigo("@-");
			despesaReceita.setFormaPagamento(drFp);
		}

		Confirmacao confirmacao = new Confirmacao();
		String certificado = "";

		try {
			if (usuarioLogado != null && senha != null) {
				this.conectarOperador(usuarioLogado, senha);
			} else {
				this.conectar();
			}

			// Service and seat come from the decoded id, not from the servico and assento
			// arguments. The category is applied only for a registered customer.
			as400Comm.getTransacao().iniciarProcesso(Modalidade.Reserva, id.servico, usuariosessao.getAgencia());
			if (cliente != null && !cliente.equals("")) {
				as400Comm.getTransacao().atribuirPoltrona(categoria, id.poltrona);
			} else {
				as400Comm.getTransacao().atribuirPoltrona("", id.poltrona);
			}

			as400Comm.getTransacao().atribuirPassageiroProxyObrigatorio(null, nomePax, "RG", documento, null);
			as400Comm.getTransacao().atribuirModo(false, true);
			as400Comm.getTransacao().finalizarProcesso();

			if (cliente != null && !cliente.equals("")) {
				as400Comm.getTransacao().atribuirPassageiro(cliente, nomePax, new Date(), "", "", "", "", "", "", "", "RG", documento, "", "", "", new Long(0));
			}

			// The reservation is found by numDocReserva and the literal prefix joined with the id,
			// which mirror what the reserva methods sent.
			confirmacaoReserva = as400Comm.consultarInformacoesConfirmacaoReserva(id.servico, grupo, numDocReserva, "SABRE".concat(idTransacao));

			log.info("-----RESERVA--------");
			log.info("STATUS RESERVA : " + confirmacaoReserva.getCodigoTipoVenda() + " (CodigoTipoVenda) ");

			log.info("Pre : " + confirmacaoReserva.getPreco());
			log.info("Tax : " + confirmacaoReserva.getValorTaxa());
			log.info("Ped : " + confirmacaoReserva.getValorPedagio());
			log.info("W2i : " + confirmacaoReserva.getValorSeguroOpcional());
			log.info("Seg : " + confirmacaoReserva.getValorSeguro());
			log.info("Out : " + confirmacaoReserva.getValorOutros());
			log.info("-----DETALHADO------");
			log.info("----------------");

			// Total = preco + taxa + pedagio + outros from the stored reservation, plus either the
			// optional insurance (when segurow2i is above zero) or the table insurance (when
			// seguro is "1"), minus vlrDesconto. For example, 50 + 2 + 3 + 0 + 1.50 - 10 gives
			// 46.50. Each value passes through double on the way.
			BigDecimal totalPassagem = BigDecimal.ZERO;
			totalPassagem = totalPassagem.add(BigDecimal.valueOf(confirmacaoReserva.getPreco().doubleValue()));
			totalPassagem = totalPassagem.add(BigDecimal.valueOf(confirmacaoReserva.getValorTaxa().doubleValue()));
			totalPassagem = totalPassagem.add(BigDecimal.valueOf(confirmacaoReserva.getValorPedagio().doubleValue()));
			totalPassagem = totalPassagem.add(BigDecimal.valueOf(confirmacaoReserva.getValorOutros().doubleValue()));

			if (vlrSeguroW2i.doubleValue() > 0) {
				log.info(" *** Driver : SRVP: Seguro w2i : " + vlrSeguroW2i.doubleValue());
				totalPassagem = totalPassagem.add(BigDecimal.valueOf(confirmacaoReserva.getValorSeguroOpcional().doubleValue()));
			} else if (seguro.equals("1")) {
				log.info(" *** Driver : SRVP: Seguro Tabela Preco : " + confirmacaoReserva.getValorSeguro());
				totalPassagem = totalPassagem.add(BigDecimal.valueOf(confirmacaoReserva.getValorSeguro().doubleValue()));
			}
			if (vlrDesconto != null && vlrDesconto.doubleValue() > 0) {
				log.info(" *** Driver : SRVP: vlrDesconto: " + vlrDesconto);
				totalPassagem = totalPassagem.subtract(vlrDesconto);
			}
			log.info(" *** Driver : SRVP: Total : " + totalPassagem.doubleValue() + " - " + descontoPercentual + "%");

			confirmacaoReservaPassagem.setTransacao(as400Comm.getTransacao());
			confirmacaoReservaPassagem.getTransacao().atribuirComposicaoValor(
			// Se tiver seguro w2i, manda sem seguro
					vlrSeguroW2i.doubleValue() > 0, vlrSeguroW2i.doubleValue() > 0 ? false : seguroFacultativo, true, false, true, 1, 0, TipoDesconto.Cliente, Double.valueOf(descontoPercentual),
					totalPassagem.doubleValue(), new Double(0), parcelas, new Double(0), TipoVenda.ConfRes, "", false);

			String nsu = "";

			// For 123456789|987, the sequence becomes 123456 and nsu becomes 987. The document is
			// the sequence, up to six characters, followed by the authorization, up to nine
			// characters. A null numSequenciaNsu throws here and the generic catch returns null.
			if (numSequenciaNsu.contains("|")) {
				String[] keys = numSequenciaNsu.split("\\|");
				numSequenciaNsu = keys[0];
				nsu = keys[1];
				numSequenciaNsu = subString(numSequenciaNsu, 6);
				numAutorizacao = subString(numAutorizacao, 9);

				String numeroDocumento = numSequenciaNsu.concat(numAutorizacao);

				confirmacaoReservaPassagem.getTransacao().adicionarFormaPagamento(fpag, Double.valueOf("100"), Double.valueOf(totalPassagem.doubleValue()), Double.valueOf(0), "0", "0", TipoPessoa.getByVal("F"),
						numeroDocumento, Calendar.getInstance().getTime(), nsu);
			} else {
				numSequenciaNsu = subString(numSequenciaNsu, 6);
				numAutorizacao = subString(numAutorizacao, 9);

				String numeroDocumento = numSequenciaNsu.concat(numAutorizacao);

				confirmacaoReservaPassagem.getTransacao().adicionarFormaPagamento(fpag, Double.valueOf("100"), Double.valueOf(totalPassagem.doubleValue()), Double.valueOf(0), "0", "0", TipoPessoa.getByVal("F"),
						numeroDocumento, Calendar.getInstance().getTime());
			}

			confirmacaoSrvp = as400Comm.confirmarReserva();

			// The insurance revenue and the convenience fee are posted only when the back end
			// generated a ticket number.
			if (confirmacaoSrvp.getNumeroPassagemGeradoSRVP() != null) {
				if (vlrSeguroW2i.doubleValue() > 0) {
					DigitoVerificadorMod11 drD11 = new DigitoVerificadorMod11();
					drD11.setTPvDV(false);
					despesaReceita.setDigitoVerificadorMod11(drD11);
					despesaReceita.setNumero(confirmacaoSrvp.getNumeroPassagemGeradoSRVP());
					despesaReceita.setEmpresa(new Empresa(confirmacaoSrvp.getCodigoEmpresa(), "", "", "", "", "", "", ""));
					despesaReceita.setSerie(confirmacaoSrvp.getSerie());
					despesaReceita.setSubSerie(confirmacaoSrvp.getSubSerie());

					String nomeDespesaReceita = nomePax;

					// The policy holder's name is the part after the pipe when the passenger name
					// carries a locator.
					if (nomePax.contains("|")) {
						String[] auxNome = nomePax.split("\\|");
						nomeDespesaReceita = auxNome[1];
					}

					SeguroOpcionalImprimir seguroOpcionalImprimir = new SeguroOpcionalImprimir();
					seguroOpcionalImprimir.setRgPassageiro(documento);
					seguroOpcionalImprimir.setNomeEstipulante(nomeDespesaReceita);

					try {
						SimpleDateFormat drDdf1 = new SimpleDateFormat("dd/MM/yyyy");
						SimpleDateFormat drDdf2 = new SimpleDateFormat("yyMMdd");
						// The server date, in yyMMdd, is stored as a dd/MM/yyyy comment.
						despesaReceita.setComentario(drDdf1.format(drDdf2.parse(confirmacaoSrvp.getDataServidor())));
					} catch (ParseException e) {
						e.printStackTrace();
					}

					try {
						// The certificate number comes from getCtaCte. A failure here is only
						// logged and does not undo the confirmed sale.
						ConfirmacaoDespesaReceita confirmacaoDespesaReceita = as400Comm.confirmaDespesasReceitas(despesaReceita, seguroOpcionalImprimir, "", "", "");

						if (confirmacaoDespesaReceita != null) {
							certificado = confirmacaoDespesaReceita.getCtaCte();
						}
					} catch (AS400Exception | AS400MensagemException | AS400TimeOutException e) {
						log.error("Erro comando MC (seguro w2i) : " + e.getMessage());
					} catch (NullPointerException e) {
						log.error("Erro comando MC (seguro w2i) : " + e.getMessage());
					}
				}

				if (taxaConveniencia != null) {
					log.info("valor :taxaConveniencia:" + taxaConveniencia);
					// The fee is rounded HALF_UP to two decimals, so 4.995 becomes 5.00, and
					// posted as revenue code 9995 while the session is still open.
					comandoDiferencaTrocaMultaSeguro(confirmacaoSrvp.getCodigoEmpresa(), taxaConveniencia.setScale(2, RoundingMode.HALF_UP), "9995");
				}
			}

		} catch (AS400MensagemException e) {
			e.printStackTrace();
			confirmacao.setMensagemErro(e.getMessage());
			confirmacao.setErro(true);
			return confirmacao;
		} catch (AS400Exception e) {
			e.printStackTrace();
			confirmacao.setMensagemErro(e.getMessage());
			confirmacao.setErro(true);
			return confirmacao;
		} catch (AS400TimeOutException e) {
			e.printStackTrace();
			confirmacao.setMensagemErro(e.getMessage());
			confirmacao.setErro(true);
			return confirmacao;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			desconecta();
		}

		if (confirmacaoSrvp == null || confirmacaoSrvp.getNumeroPassagemGeradoSRVP() == null) {
			return null;
		}

		confirmacao.setIdtransacao(idTransacao);
		confirmacao.setDocumento(documento);

		AssentoConfirmacao assentoConfirmacao = new AssentoConfirmacao();
		assentoConfirmacao.setCertificado(certificado);

		confirmacao.setAutorizacao(numAutorizacao);
		confirmacao.setFp(fpag);
		confirmacao.setNome(nomePax);
		// The reported price is the caller's totalComSeguro, not the total computed and paid
		// above.
		confirmacao.setPreco(totalComSeguro);
		confirmacao.setSaida(saida);
		confirmacao.setAgencia(agencia);
		String dataVendaServidor = "";
		String horaVendaServidor = "";
		log.info(" >>> " + confirmacaoSrvp.getDataServidor());
		log.info(" >>> " + confirmacaoSrvp.getHoraServidor());

		// The six-digit server date yyMMdd becomes 20yy-MM-dd by slicing and prefixing the
		// century.
		if (confirmacaoSrvp.getDataServidor() != null) {
			dataVendaServidor = "20".concat(confirmacaoSrvp.getDataServidor().substring(0, 2)).concat("-").concat(confirmacaoSrvp.getDataServidor().substring(2, 4)).concat("-")
					.concat(confirmacaoSrvp.getDataServidor().substring(4, 6));
		}

		if (confirmacaoSrvp.getHoraServidor() != null) {
			// HHmm becomes HH:mm, for example 1430 gives 14:30.
			horaVendaServidor = confirmacaoSrvp.getHoraServidor().substring(0, 2).concat(":").concat(confirmacaoSrvp.getHoraServidor().substring(2, 4));
		}
		assentoConfirmacao.setDataVendaServidor(dataVendaServidor);
		assentoConfirmacao.setHoraVendaServidor(horaVendaServidor);
		assentoConfirmacao.setBilhete(confirmacaoSrvp.getNumeroPassagemGeradoSRVP());

		// The locator is the text before the pipe in the cleaned passenger name; without a pipe it
		// is empty.
		if (nomePax.contains("|")) {
			String[] localizador = nomePax.split("\\|");

			assentoConfirmacao.setLocalizador(localizador[0]);
		} else {
			assentoConfirmacao.setLocalizador("");
		}

		confirmacao.setErro(false);
		confirmacao.setMensagemErro("");
		confirmacao.setAssento(assentoConfirmacao);

		XStream xstream = new XStream(new DomDriver());
		log.info(xstream.toXML(confirmacao));

		return confirmacao;
	}

	/**
	 * Logs in as the given operator, returns the detailed service and disconnects in finally.
	 * Unlike the other operations, back-end exceptions reach the caller. The data string is not
	 * used; the Calendar argument supplies the date.
	 */
	@Override
	public ServicoDetalhado consultarServico(Integer servico, String data, String usuario, String senha, Integer origem, Integer destino, Calendar data2, String grupo) throws AS400MensagemException, AS400Exception,
			AS400TimeOutException {

		this.conectarOperador(usuario, senha);

		try {
			return as400Comm.consultarServicoDetalhado(origem, destino, servico, data2, Modalidade.VendaNormal, grupo, "0");
		} finally {
			this.desconecta();
		}
	}

}
