/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.exceptions;

/**
 * The SRVP server did not answer in time. Unrelated to the other two exceptions.
 */
public class AS400TimeOutException extends Exception {

	private static final long serialVersionUID = 1L;

	public AS400TimeOutException(String mensagem) {
		super(mensagem);
	}

	public AS400TimeOutException(String mensagem, Throwable causa) {
		super(mensagem, causa);
	}
}
