/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.enums;

/**
 * Movement type of a sale: sold, or its ticket printed (code "I").
 */
public enum TipoMovimento {
	Venda("V", "VENDA"), Impressao("I", "IMPRESSAO");

	private final String codigo;
	private final String tipo;

	TipoMovimento(String codigo, String tipo) {
		this.codigo = codigo;
		this.tipo = tipo;
	}

	public String getTipo() {
		return tipo;
	}

	/**
	 * The movement type whose code is codigo, or null.
	 */
	public static TipoMovimento porCodigo(String codigo) {
		for (TipoMovimento tm : values()) {
			if (tm.codigo.equals(codigo)) {
				return tm;
			}
		}
		return null;
	}
}
