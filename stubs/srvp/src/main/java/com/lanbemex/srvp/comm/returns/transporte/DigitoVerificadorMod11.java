/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.returns.transporte;

/**
 * Check-digit options of a revenue entry.
 */
public class DigitoVerificadorMod11 {

	private boolean tPvDV;

	public void setTPvDV(boolean tPvDV) {
		this.tPvDV = tPvDV;
	}
}
