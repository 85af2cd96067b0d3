/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.returns.transporte;

import com.lanbemex.srvp.comm.enums.TipoMovimentoFinanceiro;

import java.math.BigDecimal;

/**
 * An expense or revenue entry to post: kind, code, company, value and, for one tied to a sale, the
 * ticket with its serie and subserie.
 */
public class DespesaReceita {

	private TipoMovimentoFinanceiro tipo;
	private MovimentoFinanceiro descricao;
	private Empresa empresa;
	private BigDecimal valor;
	private String fp1_fp;
	private FormaPagamento formaPagamento;
	private DigitoVerificadorMod11 digitoVerificadorMod11;
	private String numero;
	private String serie;
	private String subSerie;
	private String comentario;

	public TipoMovimentoFinanceiro getTipo() {
		return tipo;
	}

	public void setTipo(TipoMovimentoFinanceiro tipo) {
		this.tipo = tipo;
	}

	public MovimentoFinanceiro getDescricao() {
		return descricao;
	}

	public void setDescricao(MovimentoFinanceiro descricao) {
		this.descricao = descricao;
	}

	public Empresa getEmpresa() {
		return empresa;
	}

	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
	}

	public BigDecimal getValor() {
		return valor;
	}

	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}

	public String getFp1_fp() {
		return fp1_fp;
	}

	public void setFp1_fp(String fp1_fp) {
		this.fp1_fp = fp1_fp;
	}

	public void setFormaPagamento(FormaPagamento formaPagamento) {
		this.formaPagamento = formaPagamento;
	}

	public void setDigitoVerificadorMod11(DigitoVerificadorMod11 digitoVerificadorMod11) {
		this.digitoVerificadorMod11 = digitoVerificadorMod11;
	}

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public String getSerie() {
		return serie;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	public String getSubSerie() {
		return subSerie;
	}

	public void setSubSerie(String subSerie) {
		this.subSerie = subSerie;
	}

	public String getComentario() {
		return comentario;
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}
}
