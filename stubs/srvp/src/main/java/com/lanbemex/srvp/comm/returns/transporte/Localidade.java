/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.returns.transporte;

/**
 * A locality (city or stop) of the timetable.
 */
public class Localidade extends CodigoDescricao {

	public Localidade(Integer codigo, String description) {
		super(codigo, description);
	}
}
