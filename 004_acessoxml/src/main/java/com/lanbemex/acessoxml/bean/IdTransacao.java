package com.lanbemex.acessoxml.bean;

/**
 * Identificador de uma reserva, devolvido ao cliente e usado na confirmação e no cancelamento.
 */
public class IdTransacao {

	private String valor;

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}
}
