/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.enums;

/**
 * Kind of payer of a form of payment.
 */
public enum TipoPessoa {
	Fisica("F");

	private final String valor;

	TipoPessoa(String valor) {
		this.valor = valor;
	}

	/**
	 * The kind whose code is val, or null.
	 */
	public static TipoPessoa getByVal(String val) {
		for (TipoPessoa tipo : values()) {
			if (tipo.valor.equals(val)) {
				return tipo;
			}
		}
		return null;
	}
}
