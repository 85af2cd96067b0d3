package com.lanbemex.acessoxml.bean;

/**
 * Poltrona de um item do layout: número com dois dígitos, tipo e ocupação ("1" ocupada, "0"
 * livre).
 */
public class Assento {

	private String numero;
	private String tipo;
	private String ocupado;

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getOcupado() {
		return ocupado;
	}

	public void setOcupado(String ocupado) {
		this.ocupado = ocupado;
	}
}
