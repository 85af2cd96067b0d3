/*
 * Holds a category id and five BigDecimal amounts for a TotalBus trip. Unlike Preco, which keeps
 * amounts as text, these amounts can be added and compared directly.
 */
package com.lanbemex.acessoxml.bean;

import java.math.BigDecimal;

/**
 * Valores da categoria de estudante de uma viagem TotalBus.
 */
public class EstudanteTotalBus {

	/**
	 * An Integer rather than an int, so it can be null, and unboxing a null into an int throws
	 * NullPointerException.
	 */
	private Integer categoriaId;
	/**
	 * BigDecimal.equals also compares scale, so 1.0 and 1.00 differ by equals while compareTo
	 * returns 0; adding a null amount throws NullPointerException.
	 */
	private BigDecimal importeOutros;
	private BigDecimal importePedagio;
	private BigDecimal importeSeguro;
	private BigDecimal importeTarifa;
	private BigDecimal importeTaxaEmbarque;

	public Integer getCategoriaId() {
		return categoriaId;
	}

	public void setCategoriaId(Integer categoriaId) {
		this.categoriaId = categoriaId;
	}

	public BigDecimal getImporteOutros() {
		return importeOutros;
	}

	public void setImporteOutros(BigDecimal importeOutros) {
		this.importeOutros = importeOutros;
	}

	public BigDecimal getImportePedagio() {
		return importePedagio;
	}

	public void setImportePedagio(BigDecimal importePedagio) {
		this.importePedagio = importePedagio;
	}

	public BigDecimal getImporteSeguro() {
		return importeSeguro;
	}

	public void setImporteSeguro(BigDecimal importeSeguro) {
		this.importeSeguro = importeSeguro;
	}

	public BigDecimal getImporteTarifa() {
		return importeTarifa;
	}

	public void setImporteTarifa(BigDecimal importeTarifa) {
		this.importeTarifa = importeTarifa;
	}

	public BigDecimal getImporteTaxaEmbarque() {
		return importeTaxaEmbarque;
	}

	public void setImporteTaxaEmbarque(BigDecimal importeTaxaEmbarque) {
		this.importeTaxaEmbarque = importeTaxaEmbarque;
	}
}
