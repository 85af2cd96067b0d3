/*
 * Holds the AS400 connection settings and session credentials as static state. It serves lookup
 * tables (classes, companies, payment forms, locations, lines, agencies, ticket types) from lazily
 * filled static lists. A lookup whose list is empty opens a session on the
 * AS400Comm.getInstanceEcf() instance with conectaLogaMaquinaFixaPC2000, fetches the table, then
 * calls desconectaDesloga. Credentials must therefore be set, by logaUsuario or the setters,
 * before the first lookup. Once filled, a list is reused by all callers for the life of the class.
 */
package com.lanbemex.acessoxml.driver.srvp.util;

import com.lanbemex.srvp.comm.AS400Comm;
import com.lanbemex.srvp.comm.exceptions.AS400Exception;
import com.lanbemex.srvp.comm.exceptions.AS400MensagemException;
import com.lanbemex.srvp.comm.exceptions.AS400TimeOutException;
import com.lanbemex.srvp.comm.returns.transporte.Agencia;
import com.lanbemex.srvp.comm.returns.transporte.Classe;
import com.lanbemex.srvp.comm.returns.transporte.Empresa;
import com.lanbemex.srvp.comm.returns.transporte.FormaPagamento;
import com.lanbemex.srvp.comm.returns.transporte.Linha;
import com.lanbemex.srvp.comm.returns.transporte.Localidade;
import com.lanbemex.srvp.comm.returns.transporte.TipoPassagem;
import com.lanbemex.srvp.comm.returns.transporte.UsuarioSessao;

import java.util.ArrayList;
import java.util.List;

/**
 * Esta classe centraliza várias constantes necessárias para a conexão com o As400, o login e a senha do usuário a ser logado possui um
 * static daqui, onde há métodos que conectam, logam, informam descrições através de códigos do As400 em várias outras classes distribuídas
 * pelo sistema
 *
 */
public final class AS400Resource
{
	/* Declara parâmetros utilizados para login automático */
	public static String usuarioLogin = "";
	/**
	 * Filled by logaUsuario or the setters and read by both machine logins; the PC2000 login uses
	 * them on every first load of a list.
	 */
	public static String senhaLogin = "";

	public static final String usuario = "usuario_exemplo";
	public static final String senha = "SENHA_AQUI";

	/**
	 * Version parts and spawn value, passed unchanged to every login call.
	 */
	public static String appMajor = "6";
	public static String appMinor = "3";
	public static String appRevision = "6";
	public static String spawnEmp = "0";

	/**
	 * Point-of-sale code and name, server and port, shared by every connection method in this
	 * class.
	 */
	public static final String pontoVendaCodigo = "GM1001";
	public static final String pontoVendaNBR = "PONTO_VENDA_NBR";
	public static final String servidor = "203.0.113.18";

	public static final Integer porta = 1121;

	/**
	 * Replaced by logaUsuario and conectaLogaMaquinaFixaPROAMPCL; the PC2000 login leaves it
	 * unchanged.
	 */
	private static UsuarioSessao usuarioLogado = new UsuarioSessao();

	/* Declara listas para serem instanciadas a partir do As400 */
	private static List<Localidade> localidades = new ArrayList<Localidade>();
	/**
	 * Each list is replaced by the fetched result on its first use. If the AS400 returns an empty
	 * list, the next call fetches again.
	 */
	private static List<Localidade> localidades2 = new ArrayList<Localidade>();
	private static List<Linha> linhas = new ArrayList<Linha>();
	private static List<Empresa> empresas = new ArrayList<Empresa>();
	private static List<Classe> classes = new ArrayList<Classe>();
	private static List<Agencia> agencias = new ArrayList<Agencia>();
	private static List<TipoPassagem> tiposPassagem = new ArrayList<TipoPassagem>();
	private static List<FormaPagamento> formasPagamento = new ArrayList<FormaPagamento>();

	public static UsuarioSessao getUsuarioLogado()
	{
		return usuarioLogado;
	}

	private AS400Resource()
	{
	}

	public static String getUsuarioLogin()
	{
		return usuarioLogin;
	}

	public static void setUsuarioLogin(String usuarioLogi)
	{
		usuarioLogin = usuarioLogi;
	}

	public static String getSenhaLogin()
	{
		return senhaLogin;
	}

	public static void setSenhaLogin(String senhaLogi)
	{
		senhaLogin = senhaLogi;
	}

	/**
	 * Logs in to obtain the session user, keeps the credentials for later lookups, then closes the
	 * session. Credentials are stored only if both connecting and logging in succeed, since an
	 * exception skips the assignments; a failed login closes the connection.
	 */
	public static void logaUsuario(String usuario, String senha) throws AS400Exception, AS400MensagemException, AS400TimeOutException
	{
		AS400Comm.getInstanceEcf().conectar(servidor, porta);
		try
		{
			usuarioLogado = AS400Comm.getInstanceEcf().logarPROAMPCL(usuario, senha, pontoVendaCodigo, pontoVendaNBR, appMajor, appMinor, appRevision,
					spawnEmp);
		}
		catch (AS400Exception | AS400MensagemException | AS400TimeOutException e)
		{
			AS400Comm.getInstanceEcf().desconectar();
			throw e;
		}
		senhaLogin = senha;
		usuarioLogin = usuario;
		// Closes the session right after login, so later lookups open their own sessions with the
		// credentials just stored.
		desconectaDesloga();
	}

	/**
	 * Connects and logs in with the stored credentials without keeping a session user. It runs
	 * before each table fetch, and the caller must end the session with desconectaDesloga.
	 */
	public static void conectaLogaMaquinaFixaPC2000() throws AS400Exception, AS400MensagemException, AS400TimeOutException
	{
		AS400Comm.getInstanceEcf().conectar(servidor, porta);
		AS400Comm.getInstanceEcf().logarMaquinaFixa(getUsuarioLogin(), getSenhaLogin(), pontoVendaCodigo, pontoVendaNBR, appMajor, appMinor, appRevision,spawnEmp);
	}

	/**
	 * Same connection as the PC2000 variant but through the PROAMPCL login, which also refreshes
	 * usuarioLogado; the session is left open.
	 */
	public static void conectaLogaMaquinaFixaPROAMPCL() throws AS400Exception, AS400MensagemException, AS400TimeOutException
	{
		AS400Comm.getInstanceEcf().conectar(servidor, porta);
		usuarioLogado = AS400Comm.getInstanceEcf().logarPROAMPCL(getUsuarioLogin(), getSenhaLogin(), pontoVendaCodigo, pontoVendaNBR, appMajor,
				appMinor, appRevision, spawnEmp);
	}

	/**
	 * Logs out before disconnecting; if deslogar throws, desconectar is not reached.
	 */
	public static void desconectaDesloga() throws AS400Exception, AS400MensagemException, AS400TimeOutException
	{
		AS400Comm.getInstanceEcf().deslogar();
		AS400Comm.getInstanceEcf().desconectar();
	}

	public static String getDescricaoClasse(String id) throws AS400Exception, AS400MensagemException, AS400TimeOutException
	{
		// Loads once. If the connect, login or fetch throws, the exception propagates and
		// desconectaDesloga is skipped.
		if (classes.size() == 0)
		{
			conectaLogaMaquinaFixaPC2000();
			classes = AS400Comm.getInstanceEcf().getComandosSF().consultarClasses();
			desconectaDesloga();
		}

		for (Classe classe : classes)
		{
			// The code is compared through its toString text with exact equality; when nothing
			// matches, an empty string is returned.
			if (classe.getCodigo().toString().equals(id))
			{
				return classe.getDescription();
			}
		}
		return "";
	}

	public static String getDescricaoEmpresa(String id) throws AS400Exception, AS400MensagemException, AS400TimeOutException
	{
		if (empresas.size() == 0)
		{
			conectaLogaMaquinaFixaPC2000();
			empresas = AS400Comm.getInstanceEcf().getComandosSF().consultarEmpresas();
			desconectaDesloga();
		}

		for (Empresa empresa : empresas)
		{
			// Compared with equals against id as given, without parsing; when nothing matches, an
			// empty string is returned.
			if (empresa.getCodigo().equals(id))
			{
				return empresa.getDescription();
			}
		}
		return "";
	}

	public static String getDescricaoFormaPagamento(String id) throws AS400Exception, AS400MensagemException, AS400TimeOutException
	{
		if (formasPagamento.size() == 0)
		{
			conectaLogaMaquinaFixaPC2000();
			formasPagamento = AS400Comm.getInstanceEcf().getComandosSF().consultarFormasPagamento();
			desconectaDesloga();
		}

		for (FormaPagamento formaPagamento : formasPagamento)
		{
			if (formaPagamento.getCodigo().equals(id))
			{
				return formaPagamento.getDescription();
			}
		}
		return "";
	}

	public static String getDescricaoLocalidade(String id) throws AS400Exception, AS400MensagemException, AS400TimeOutException
	{
		if (localidades.size() == 0)
		{
			conectaLogaMaquinaFixaPC2000();
			localidades = AS400Comm.getInstanceEcf().getComandosSF().consultarLocalidades();
			desconectaDesloga();
		}

		// Any id that parses to zero, such as 0 or 00, returns Todas, but only after the list has
		// been loaded. A non-numeric id throws NumberFormatException.
		if (Integer.parseInt(id) == 0)
		{
			return "Todas";
		}

		for (Localidade localidade : localidades)
		{
			if (localidade.getCodigo().equals(Integer.parseInt(id)))
			{
				return localidade.getDescription();
			}
		}
		// Unlike the other lookups, a missing location returns a message instead of an empty
		// string.
		return "Localidade não existente";
	}

	public static String getDescricaoLocalidade2(String id) throws AS400Exception, AS400MensagemException, AS400TimeOutException
	{
		if (localidades2.size() == 0)
		{
			conectaLogaMaquinaFixaPC2000();
			localidades2 = AS400Comm.getInstanceEcf().getComandosSF().consultarLocalidades2();
			desconectaDesloga();
		}

		for (Localidade localidade : localidades2)
		{
			// id is parsed on each comparison. With an empty list no parse happens, so a
			// non-numeric id fails only when there are entries.
			if (localidade.getCodigo().equals(Integer.parseInt(id)))
			{
				return localidade.getDescription();
			}
		}
		return "";
	}

	public static String getDescricaoLinha(String id) throws AS400Exception, AS400MensagemException, AS400TimeOutException
	{
		if (linhas.size() == 0)
		{
			conectaLogaMaquinaFixaPC2000();
			linhas = AS400Comm.getInstanceEcf().getComandosSF().consultarLinhas();
			desconectaDesloga();
		}

		if (id.equalsIgnoreCase("0"))
		{
			return "Todos";
		}

		for (Linha linha : linhas)
		{
			if (linha.getCodigo().equals(Integer.parseInt(id)))
			{
				return linha.getDescription();
			}
		}
		return "";
	}

	public static String getDescricaoAgencia(String id) throws AS400Exception, AS400MensagemException, AS400TimeOutException
	{
		if (agencias.size() == 0)
		{
			conectaLogaMaquinaFixaPC2000();
			agencias = AS400Comm.getInstanceEcf().getComandosSF().consultarAgencias();
			desconectaDesloga();
		}

		for (Agencia agencia : agencias)
		{
			// id is parsed once per entry, so a non-numeric id throws NumberFormatException as
			// soon as any agency is loaded.
			if (agencia.getCodigo().equals(Integer.parseInt(id)))
			{
				return agencia.getDescription();
			}
		}
		return "";
	}

	public static String getDescricaoTipoPassagem(String id) throws AS400Exception, AS400MensagemException, AS400TimeOutException
	{
		if (tiposPassagem.size() == 0)
		{
			conectaLogaMaquinaFixaPC2000();
			tiposPassagem = AS400Comm.getInstanceEcf().getComandosSF().consultarTiposPassagem();
			desconectaDesloga();
		}

		for (TipoPassagem tipoPassagem : tiposPassagem)
		{
			// The text comes from getDescricao rather than getDescription; the code is compared
			// with id as given.
			if (tipoPassagem.getCodigo().equals(id))
			{
				return tipoPassagem.getDescricao();
			}
		}
		return "";
	}

	/**
	 * Same lazy load as getDescricaoLocalidade; the cached list object itself is returned, not a
	 * copy.
	 */
	public static List<Localidade> getLocalidades() throws AS400Exception, AS400MensagemException, AS400TimeOutException
	{
		if (localidades.size() == 0)
		{
			conectaLogaMaquinaFixaPC2000();
			localidades = AS400Comm.getInstanceEcf().getComandosSF().consultarLocalidades();
			desconectaDesloga();
		}
		return localidades;
	}

	public static List<Localidade> getLocalidades2() throws AS400Exception, AS400MensagemException, AS400TimeOutException
	{
		if (localidades2.size() == 0)
		{
			conectaLogaMaquinaFixaPC2000();
			localidades2 = AS400Comm.getInstanceEcf().getComandosSF().consultarLocalidades2();
			desconectaDesloga();
		}
		return localidades2;
	}

	public static List<Linha> getLinhas() throws AS400Exception, AS400MensagemException, AS400TimeOutException
	{
		if (linhas.size() == 0)
		{
			conectaLogaMaquinaFixaPC2000();
			linhas = AS400Comm.getInstanceEcf().getComandosSF().consultarLinhas();
			desconectaDesloga();
		}
		return linhas;
	}

	public static List<Empresa> getEmpresas() throws AS400Exception, AS400MensagemException, AS400TimeOutException
	{
		if (empresas.size() == 0)
		{
			conectaLogaMaquinaFixaPC2000();
			empresas = AS400Comm.getInstanceEcf().getComandosSF().consultarEmpresas();
			desconectaDesloga();
		}
		return empresas;
	}

	public static List<Classe> getClasses() throws AS400Exception, AS400MensagemException, AS400TimeOutException
	{
		if (classes.size() == 0)
		{
			conectaLogaMaquinaFixaPC2000();
			classes = AS400Comm.getInstanceEcf().getComandosSF().consultarClasses();
			desconectaDesloga();
		}
		return classes;
	}

	public static List<Agencia> getAgencias() throws AS400Exception, AS400MensagemException, AS400TimeOutException
	{
		if (agencias.size() == 0)
		{
			conectaLogaMaquinaFixaPC2000();
			agencias = AS400Comm.getInstanceEcf().getComandosSF().consultarAgencias();
			desconectaDesloga();
		}
		return agencias;
	}

	public static List<TipoPassagem> getTiposPassagem() throws AS400Exception, AS400MensagemException, AS400TimeOutException
	{
		if (tiposPassagem.size() == 0)
		{
			conectaLogaMaquinaFixaPC2000();
			tiposPassagem = AS400Comm.getInstanceEcf().getComandosSF().consultarTiposPassagem();
			desconectaDesloga();
		}
		return tiposPassagem;
	}

	public static List<FormaPagamento> getFormasPagamento() throws AS400Exception, AS400MensagemException, AS400TimeOutException
	{
		if (formasPagamento.size() == 0)
		{
			conectaLogaMaquinaFixaPC2000();
			formasPagamento = AS400Comm.getInstanceEcf().getComandosSF().consultarFormasPagamento();
			desconectaDesloga();
		}

		return formasPagamento;
	}
}
