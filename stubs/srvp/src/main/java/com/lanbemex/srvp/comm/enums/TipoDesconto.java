/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.enums;

/**
 * Whose discount a sale carries.
 */
public enum TipoDesconto {
	Cliente
}
