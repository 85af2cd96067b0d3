/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.enums;

/**
 * Devolucao returns a sold ticket; Anulada cancels a reservation.
 */
public enum TipoDevolucao {
	Anulada, Devolucao
}
