/*
 * Describes one trip found by a search, as kept in Consulta's lsResumoViagens. It holds the
 * service, trip ids, date, endpoints, departure and arrival, free seats, company, class, price,
 * connection data, a sale flag and a service message. Most fields are Strings; empresaId is an
 * Integer, vende is a boolean, and saida, chegada and conexao are nested objects, all null until
 * set.
 */
package com.lanbemex.acessoxml.bean;

/**
 * Resumo de uma viagem na resposta da consulta.
 */
public class ResumoViagem {

	private String servico;
	private String corridaId;
	private String grupo;
	private String data;
	private String origem;
	private String destino;
	private Saida saida;
	/**
	 * A Chegada can be built empty or with dia and hora in one call.
	 */
	private Chegada chegada;
	private String assentosLivres;
	private String empresa;
	/**
	 * An Integer, so it can be null whatever empresa holds; unboxing a null throws
	 * NullPointerException.
	 */
	private Integer empresaId;
	private String classe;
	/**
	 * A single String here, not a Preco object as in Reserva.
	 */
	private String preco;
	/**
	 * Conexao has only a four-argument constructor, so a connection must be built with
	 * servicoConexao, dia, via and extra at once.
	 */
	private Conexao conexao;
	private String idControleConexao;
	private String sequencia;
	private String grupoConexao;
	/**
	 * A primitive that starts false, so a trip not marked with setVende(true) reads as not for
	 * sale.
	 */
	private boolean vende;
	private String mensagemServico;

	public String getServico() {
		return servico;
	}

	public void setServico(String servico) {
		this.servico = servico;
	}

	public String getCorridaId() {
		return corridaId;
	}

	public void setCorridaId(String corridaId) {
		this.corridaId = corridaId;
	}

	public String getGrupo() {
		return grupo;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getOrigem() {
		return origem;
	}

	public void setOrigem(String origem) {
		this.origem = origem;
	}

	public String getDestino() {
		return destino;
	}

	public void setDestino(String destino) {
		this.destino = destino;
	}

	public Saida getSaida() {
		return saida;
	}

	public void setSaida(Saida saida) {
		this.saida = saida;
	}

	public Chegada getChegada() {
		return chegada;
	}

	public void setChegada(Chegada chegada) {
		this.chegada = chegada;
	}

	public String getAssentosLivres() {
		return assentosLivres;
	}

	public void setAssentosLivres(String assentosLivres) {
		this.assentosLivres = assentosLivres;
	}

	public String getEmpresa() {
		return empresa;
	}

	public void setEmpresa(String empresa) {
		this.empresa = empresa;
	}

	public Integer getEmpresaId() {
		return empresaId;
	}

	public void setEmpresaId(Integer empresaId) {
		this.empresaId = empresaId;
	}

	public String getClasse() {
		return classe;
	}

	public void setClasse(String classe) {
		this.classe = classe;
	}

	public String getPreco() {
		return preco;
	}

	public void setPreco(String preco) {
		this.preco = preco;
	}

	public Conexao getConexao() {
		return conexao;
	}

	public void setConexao(Conexao conexao) {
		this.conexao = conexao;
	}

	public String getIdControleConexao() {
		return idControleConexao;
	}

	public void setIdControleConexao(String idControleConexao) {
		this.idControleConexao = idControleConexao;
	}

	public String getSequencia() {
		return sequencia;
	}

	public void setSequencia(String sequencia) {
		this.sequencia = sequencia;
	}

	public String getGrupoConexao() {
		return grupoConexao;
	}

	public void setGrupoConexao(String grupoConexao) {
		this.grupoConexao = grupoConexao;
	}

	public boolean isVende() {
		return vende;
	}

	public void setVende(boolean vende) {
		this.vende = vende;
	}

	public String getMensagemServico() {
		return mensagemServico;
	}

	public void setMensagemServico(String mensagemServico) {
		this.mensagemServico = mensagemServico;
	}
}
