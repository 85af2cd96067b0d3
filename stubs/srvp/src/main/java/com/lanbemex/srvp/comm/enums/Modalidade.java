/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.enums;

/**
 * How a service is consulted or a seat handled.
 */
public enum Modalidade {
	VendaNormal, Reserva, LiberarOcuparPoltrona
}
