/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.returns.transporte;

import com.lanbemex.srvp.comm.Transacao;

/**
 * Answer to a reservation or a sale: for a sale, the ticket number, company, serie and subserie,
 * and the server's date (yyMMdd) and time (HHmm). A reservation has no ticket number.
 */
public class ConfirmacaoVendaReservaPassagem {

	private Transacao transacao;
	private String numeroPassagemGeradoSRVP;
	private String codigoEmpresa;
	private String serie;
	private String subSerie;
	private String dataServidor;
	private String horaServidor;

	public ConfirmacaoVendaReservaPassagem() {
	}

	public ConfirmacaoVendaReservaPassagem(String numeroPassagemGeradoSRVP, String codigoEmpresa, String serie, String subSerie, String dataServidor, String horaServidor) {
		this.numeroPassagemGeradoSRVP = numeroPassagemGeradoSRVP;
		this.codigoEmpresa = codigoEmpresa;
		this.serie = serie;
		this.subSerie = subSerie;
		this.dataServidor = dataServidor;
		this.horaServidor = horaServidor;
	}

	public Transacao getTransacao() {
		return transacao;
	}

	public void setTransacao(Transacao transacao) {
		this.transacao = transacao;
	}

	public String getNumeroPassagemGeradoSRVP() {
		return numeroPassagemGeradoSRVP;
	}

	public String getCodigoEmpresa() {
		return codigoEmpresa;
	}

	public String getSerie() {
		return serie;
	}

	public String getSubSerie() {
		return subSerie;
	}

	public String getDataServidor() {
		return dataServidor;
	}

	public String getHoraServidor() {
		return horaServidor;
	}
}
