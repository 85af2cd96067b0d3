/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.returns.transporte;

/**
 * A row of a lookup table with a numeric code: its code and description.
 */
public abstract class CodigoDescricao {

	private final Integer codigo;
	private final String description;

	protected CodigoDescricao(Integer codigo, String description) {
		this.codigo = codigo;
		this.description = description;
	}

	public Integer getCodigo() {
		return codigo;
	}

	public String getDescription() {
		return description;
	}
}
