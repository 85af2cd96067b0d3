/*
 * Carries the result of one refund: the trip and seat it concerns, the discount applied, and an
 * error flag with its message.
 */
package com.lanbemex.acessoxml.bean;

/**
 * Resposta da devolução de uma passagem.
 */
public class Devolucao {

	private String origem;
	private String destino;
	private String servico;
	private String data;
	private String assento;
	private String grupo;
	/**
	 * The discount is wrapped in a DevolucaoDesconto, so reading it takes
	 * getDesconto().getValor(), and either level can be null.
	 */
	private DevolucaoDesconto desconto;
	/**
	 * A primitive that starts false, so a new Devolucao reports no error until setErro(true) is
	 * called; mensagemErro stays null unless set.
	 */
	private boolean erro;
	private String mensagemErro;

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

	public String getServico() {
		return servico;
	}

	public void setServico(String servico) {
		this.servico = servico;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getAssento() {
		return assento;
	}

	public void setAssento(String assento) {
		this.assento = assento;
	}

	public String getGrupo() {
		return grupo;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public DevolucaoDesconto getDesconto() {
		return desconto;
	}

	public void setDesconto(DevolucaoDesconto desconto) {
		this.desconto = desconto;
	}

	public boolean isErro() {
		return erro;
	}

	public void setErro(boolean erro) {
		this.erro = erro;
	}

	public String getMensagemErro() {
		return mensagemErro;
	}

	public void setMensagemErro(String mensagemErro) {
		this.mensagemErro = mensagemErro;
	}
}
