/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.returns.transporte;

/**
 * A selling agency.
 */
public class Agencia extends CodigoDescricao {

	public Agencia(Integer codigo, String description) {
		super(codigo, description);
	}
}
