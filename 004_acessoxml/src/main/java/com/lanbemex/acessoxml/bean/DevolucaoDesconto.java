package com.lanbemex.acessoxml.bean;

/**
 * Percentual de desconto (multa) de uma devolução.
 */
public class DevolucaoDesconto {

	private String valor;

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}
}
