/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.returns.transporte;

/**
 * Class of service (convencional, executivo...).
 */
public class Classe extends CodigoDescricao {

	public Classe(Integer codigo, String description) {
		super(codigo, description);
	}
}
