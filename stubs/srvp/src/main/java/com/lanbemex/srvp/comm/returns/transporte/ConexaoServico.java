/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.returns.transporte;

/**
 * The connecting service of a trip found by consultarServicosInternet.
 */
public class ConexaoServico {

	private final String servicoConexao;
	private final String dia;
	private final String via;

	public ConexaoServico(String servicoConexao, String dia, String via) {
		this.servicoConexao = servicoConexao;
		this.dia = dia;
		this.via = via;
	}

	public String getServicoConexao() {
		return servicoConexao;
	}

	public String getDia() {
		return dia;
	}

	public String getVia() {
		return via;
	}
}
