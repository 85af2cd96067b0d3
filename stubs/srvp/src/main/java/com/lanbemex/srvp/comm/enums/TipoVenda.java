/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.enums;

/**
 * Kind of sale given to the value composition; ConfRes confirms a reservation.
 */
public enum TipoVenda {
	ConfRes
}
