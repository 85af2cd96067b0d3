/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.returns.transporte;

/**
 * A service found for a route and day: departure time (HH:mm), arrival day (days after departure)
 * and time, free seats, and the price as text with a decimal comma ("59,00").
 */
public class ServicoInternet {

	private final String servico;
	private final String grupo;
	private final String empresa;
	private final String classe;
	private final String horaSaida;
	private final String diaChegada;
	private final String horaChegada;
	private final String assentosDisponiveis;
	private final String preco;
	private final String mensagemServico;
	private final ConexaoServico conexao;

	public ServicoInternet(String servico, String grupo, String empresa, String classe, String horaSaida, String diaChegada, String horaChegada, String assentosDisponiveis,
			String preco, String mensagemServico, ConexaoServico conexao) {
		this.servico = servico;
		this.grupo = grupo;
		this.empresa = empresa;
		this.classe = classe;
		this.horaSaida = horaSaida;
		this.diaChegada = diaChegada;
		this.horaChegada = horaChegada;
		this.assentosDisponiveis = assentosDisponiveis;
		this.preco = preco;
		this.mensagemServico = mensagemServico;
		this.conexao = conexao;
	}

	public String getServico() {
		return servico;
	}

	public String getGrupo() {
		return grupo;
	}

	public String getEmpresa() {
		return empresa;
	}

	public String getClasse() {
		return classe;
	}

	public String getHoraSaida() {
		return horaSaida;
	}

	public String getDiaChegada() {
		return diaChegada;
	}

	public String getHoraChegada() {
		return horaChegada;
	}

	public String getAssentosDisponiveis() {
		return assentosDisponiveis;
	}

	public String getPreco() {
		return preco;
	}

	public String getMensagemServico() {
		return mensagemServico;
	}

	/**
	 * The connecting service, or null for a direct one.
	 */
	public ConexaoServico getConexao() {
		return conexao;
	}
}
