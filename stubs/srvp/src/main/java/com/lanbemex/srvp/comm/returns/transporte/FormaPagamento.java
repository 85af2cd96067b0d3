/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.returns.transporte;

/**
 * A form of payment.
 */
public class FormaPagamento {

	private String codigo;
	private String description;

	public FormaPagamento() {
	}

	public FormaPagamento(String codigo, String description) {
		this.codigo = codigo;
		this.description = description;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getDescription() {
		return description;
	}
}
