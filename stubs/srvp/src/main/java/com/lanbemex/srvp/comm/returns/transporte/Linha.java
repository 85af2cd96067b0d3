/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.returns.transporte;

/**
 * A line of the timetable.
 */
public class Linha extends CodigoDescricao {

	public Linha(Integer codigo, String description) {
		super(codigo, description);
	}
}
