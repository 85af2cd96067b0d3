/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.returns.transporte;

import com.lanbemex.srvp.comm.enums.TipoMovimento;

/**
 * A sale of a service on a day, as listed for changing its service or seat.
 */
public class ItemAlterarServico {

	private final String numeroPassagem;
	private final String nome;
	private final String documento;
	private final String tipoMov;
	private final String caixa;
	private final String agencia;
	private final String ntra;

	public ItemAlterarServico(String numeroPassagem, String nome, String documento, String tipoMov, String caixa, String agencia, String ntra) {
		this.numeroPassagem = numeroPassagem;
		this.nome = nome;
		this.documento = documento;
		this.tipoMov = tipoMov;
		this.caixa = caixa;
		this.agencia = agencia;
		this.ntra = ntra;
	}

	public String getNumeroPassagem() {
		return numeroPassagem;
	}

	public String getNome() {
		return nome;
	}

	public String getDocumento() {
		return documento;
	}

	/**
	 * "V" sold, "I" ticket printed.
	 */
	public String getTipoMov() {
		return tipoMov;
	}

	public TipoMovimento getTipoMovEnum() {
		return TipoMovimento.porCodigo(tipoMov);
	}

	public String getCaixa() {
		return caixa;
	}

	public String getAgencia() {
		return agencia;
	}

	/**
	 * The sale's transaction number.
	 */
	public String getNtra() {
		return ntra;
	}
}
