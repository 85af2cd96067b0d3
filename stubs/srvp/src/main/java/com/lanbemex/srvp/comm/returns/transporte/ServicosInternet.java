/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.returns.transporte;

import java.util.List;

/**
 * The services found by consultarServicosInternet.
 */
public class ServicosInternet {

	private final List<ServicoInternet> resumoViagem;

	public ServicosInternet(List<ServicoInternet> resumoViagem) {
		this.resumoViagem = resumoViagem;
	}

	public List<ServicoInternet> getResumoViagem() {
		return resumoViagem;
	}
}
