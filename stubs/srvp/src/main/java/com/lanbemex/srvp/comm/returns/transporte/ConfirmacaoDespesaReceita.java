/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.returns.transporte;

/**
 * Answer to a posted expense or revenue: the number of the entry.
 */
public class ConfirmacaoDespesaReceita {

	private final String ctaCte;

	public ConfirmacaoDespesaReceita(String ctaCte) {
		this.ctaCte = ctaCte;
	}

	public String getCtaCte() {
		return ctaCte;
	}
}
