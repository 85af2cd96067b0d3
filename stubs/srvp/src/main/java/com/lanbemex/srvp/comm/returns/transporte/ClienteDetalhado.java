/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.returns.transporte;

import java.math.BigDecimal;

/**
 * A client as loaded for a web sale: name, document and its discount percentage.
 */
public class ClienteDetalhado {

	private final String nome;
	private final String numDoc;
	private final String tipoDoc;
	private final BigDecimal dtoDouble;

	public ClienteDetalhado(String nome, String numDoc, String tipoDoc, BigDecimal dtoDouble) {
		this.nome = nome;
		this.numDoc = numDoc;
		this.tipoDoc = tipoDoc;
		this.dtoDouble = dtoDouble;
	}

	public String getNome() {
		return nome;
	}

	public String getNumDoc() {
		return numDoc;
	}

	public String getTipoDoc() {
		return tipoDoc;
	}

	/**
	 * The discount percentage.
	 */
	public BigDecimal getDtoDouble() {
		return dtoDouble;
	}
}
