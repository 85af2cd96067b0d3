/*
 * Holds one seat reservation: the trip and seat, a duration, the trip date and time, the service's
 * company code, the price breakdown in Preco and the IdTransacao. Values stay null until set, and
 * the setters store them without checks.
 */
package com.lanbemex.acessoxml.bean;

/**
 * Dados de uma reserva de poltrona.
 */
public class Reserva {

	private String origem;
	private String destino;
	private String data;
	private String servico;
	private String grupo;
	private String assento;
	private String duracao;
	/**
	 * data_viagem and hora_viagem are separate from data, and the class does not keep them
	 * consistent with each other.
	 */
	private String data_viagem;
	private String hora_viagem;
	private String codEmpresaServico;
	/**
	 * A Preco object, whereas ResumoViagem keeps its price as a single String.
	 */
	private Preco preco;
	/**
	 * An IdTransacao object, while Confirmacao and Cancelamento hold the id as a String, so
	 * reading it takes getIdtransacao().getValor() with a null check on the wrapper.
	 */
	private IdTransacao idtransacao;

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

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getServico() {
		return servico;
	}

	public void setServico(String servico) {
		this.servico = servico;
	}

	public String getGrupo() {
		return grupo;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public String getAssento() {
		return assento;
	}

	public void setAssento(String assento) {
		this.assento = assento;
	}

	public String getDuracao() {
		return duracao;
	}

	public void setDuracao(String duracao) {
		this.duracao = duracao;
	}

	public String getData_viagem() {
		return data_viagem;
	}

	public void setData_viagem(String data_viagem) {
		this.data_viagem = data_viagem;
	}

	public String getHora_viagem() {
		return hora_viagem;
	}

	public void setHora_viagem(String hora_viagem) {
		this.hora_viagem = hora_viagem;
	}

	public String getCodEmpresaServico() {
		return codEmpresaServico;
	}

	public void setCodEmpresaServico(String codEmpresaServico) {
		this.codEmpresaServico = codEmpresaServico;
	}

	public Preco getPreco() {
		return preco;
	}

	public void setPreco(Preco preco) {
		this.preco = preco;
	}

	public IdTransacao getIdtransacao() {
		return idtransacao;
	}

	public void setIdtransacao(IdTransacao idtransacao) {
		this.idtransacao = idtransacao;
	}
}
