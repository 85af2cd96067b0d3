/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.returns.transporte;

/**
 * The description of a financial movement: its code and the MCTESP and MCCOAG flags.
 */
public class MovimentoFinanceiro {

	private String codigo;
	private String MCTESP;
	private String MCCOAG;

	public MovimentoFinanceiro() {
	}

	public MovimentoFinanceiro(String codigo, String descricao, String conta, boolean exigeDocumento, String historico, String centroCusto, String MCTESP, String MCCOAG) {
		this.codigo = codigo;
		this.MCTESP = MCTESP;
		this.MCCOAG = MCCOAG;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public void setMCTESP(String MCTESP) {
		this.MCTESP = MCTESP;
	}

	public void setMCCOAG(String MCCOAG) {
		this.MCCOAG = MCCOAG;
	}
}
