/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.returns.transporte;

/**
 * Holder of an optional insurance posted with a sale.
 */
public class SeguroOpcionalImprimir {

	private String rgPassageiro;
	private String nomeEstipulante;

	public String getRgPassageiro() {
		return rgPassageiro;
	}

	public void setRgPassageiro(String rgPassageiro) {
		this.rgPassageiro = rgPassageiro;
	}

	public String getNomeEstipulante() {
		return nomeEstipulante;
	}

	public void setNomeEstipulante(String nomeEstipulante) {
		this.nomeEstipulante = nomeEstipulante;
	}
}
