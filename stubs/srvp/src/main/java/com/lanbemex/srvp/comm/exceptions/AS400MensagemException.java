/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.exceptions;

/**
 * A message of the SRVP server refusing a call (wrong password, unknown service, seat taken). Unrelated to the other two exceptions.
 */
public class AS400MensagemException extends Exception {

	private static final long serialVersionUID = 1L;

	public AS400MensagemException(String mensagem) {
		super(mensagem);
	}

	public AS400MensagemException(String mensagem, Throwable causa) {
		super(mensagem, causa);
	}
}
