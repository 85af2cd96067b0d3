/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.exceptions;

/**
 * A failure of the link or of the SRVP session (not connected, not logged in, a database error). Unrelated to the other two exceptions.
 */
public class AS400Exception extends Exception {

	private static final long serialVersionUID = 1L;

	public AS400Exception(String mensagem) {
		super(mensagem);
	}

	public AS400Exception(String mensagem, Throwable causa) {
		super(mensagem, causa);
	}
}
