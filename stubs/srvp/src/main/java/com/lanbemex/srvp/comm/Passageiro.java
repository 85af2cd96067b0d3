/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm;

/**
 * The passenger of the session's transaction; the name and document are given through the
 * transaction's atribuirPassageiro calls.
 */
public class Passageiro {

	String localEmbarque;

	public void setLocalEmbarque(String localEmbarque) {
		this.localEmbarque = localEmbarque;
	}
}
