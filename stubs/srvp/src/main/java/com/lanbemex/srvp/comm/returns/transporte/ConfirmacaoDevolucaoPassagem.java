/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.returns.transporte;

import java.math.BigDecimal;

/**
 * A reservation (consultarInformacoesConfirmacaoReserva) or a ticket or reservation to return
 * (consultarInformacoesDevolucao): its number, sale type, values and the return fee percentage.
 */
public class ConfirmacaoDevolucaoPassagem {

	private final String numeroPassagem;
	private final String codigoTipoVenda;
	private final BigDecimal preco;
	private final BigDecimal valorTaxa;
	private final BigDecimal valorPedagio;
	private final BigDecimal valorSeguro;
	private final BigDecimal valorSeguroOpcional;
	private final BigDecimal valorOutros;
	private final BigDecimal percentualDescontoValor;

	public ConfirmacaoDevolucaoPassagem(String numeroPassagem, String codigoTipoVenda, BigDecimal preco, BigDecimal valorTaxa, BigDecimal valorPedagio, BigDecimal valorSeguro,
			BigDecimal valorSeguroOpcional, BigDecimal valorOutros, BigDecimal percentualDescontoValor) {
		this.numeroPassagem = numeroPassagem;
		this.codigoTipoVenda = codigoTipoVenda;
		this.preco = preco;
		this.valorTaxa = valorTaxa;
		this.valorPedagio = valorPedagio;
		this.valorSeguro = valorSeguro;
		this.valorSeguroOpcional = valorSeguroOpcional;
		this.valorOutros = valorOutros;
		this.percentualDescontoValor = percentualDescontoValor;
	}

	public String getNumeroPassagem() {
		return numeroPassagem;
	}

	public String getCodigoTipoVenda() {
		return codigoTipoVenda;
	}

	public BigDecimal getPreco() {
		return preco;
	}

	public BigDecimal getValorTaxa() {
		return valorTaxa;
	}

	public BigDecimal getValorPedagio() {
		return valorPedagio;
	}

	public BigDecimal getValorSeguro() {
		return valorSeguro;
	}

	public BigDecimal getValorSeguroOpcional() {
		return valorSeguroOpcional;
	}

	public BigDecimal getValorOutros() {
		return valorOutros;
	}

	/**
	 * The return fee percentage.
	 */
	public BigDecimal getPercentualDescontoValor() {
		return percentualDescontoValor;
	}
}
