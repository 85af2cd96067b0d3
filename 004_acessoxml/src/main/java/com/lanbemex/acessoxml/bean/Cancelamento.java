/*
 * Pairs the transaction id, kept as a plain String rather than an IdTransacao, with the seat data
 * in AssentoConfirmacao; both stay null until set.
 */
package com.lanbemex.acessoxml.bean;

/**
 * Resposta do cancelamento de uma reserva.
 */
public class Cancelamento {

	private String idtransacao;
	private AssentoConfirmacao assento;

	public String getIdtransacao() {
		return idtransacao;
	}

	public void setIdtransacao(String idtransacao) {
		this.idtransacao = idtransacao;
	}

	public AssentoConfirmacao getAssento() {
		return assento;
	}

	public void setAssento(AssentoConfirmacao assento) {
		this.assento = assento;
	}
}
