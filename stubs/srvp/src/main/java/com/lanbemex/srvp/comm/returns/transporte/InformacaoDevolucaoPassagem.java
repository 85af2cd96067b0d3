/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.returns.transporte;

/**
 * Answer to devolverPassagem: the return was carried out.
 */
public class InformacaoDevolucaoPassagem {
}
