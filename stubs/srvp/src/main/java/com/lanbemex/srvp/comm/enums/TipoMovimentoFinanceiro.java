/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.enums;

/**
 * Kind of a financial movement posted with confirmaDespesasReceitas.
 */
public enum TipoMovimentoFinanceiro {
	RECEITAS
}
