/*
 * Holds the money parts of one fare category from a TotalBus bus answer, as BigDecimal so sums
 * keep their scale. In ViagemCtrlTest, ViagemCtrl copies the category 1 entry into the trip's fare
 * fields and the category 3 entry into its student fare, so these values are the ones later passed
 * to reserva and confirma.
 */
package com.lanbemex.acessoxml.totalbus.ws;

import java.math.BigDecimal;

/**
 * Valores de uma categoria de passagem TotalBus (1 é a regular).
 */
public class Disponibilidad {

	/**
	 * Decides where the entry lands: in ViagemCtrlTest, 1 fills the regular fare and 3 the student
	 * fare.
	 */
	private Integer categoriaId;
	private BigDecimal importeTarifa;
	private BigDecimal importeTaxaEmbarque;
	private BigDecimal importePedagio;
	/**
	 * ViagemCtrlTest shows the trip's seguro set to zero instead of this value once the bus has an
	 * optional insurance value.
	 */
	private BigDecimal importeSeguro;
	private BigDecimal importeOutros;

	public Integer getCategoriaId() {
		return categoriaId;
	}

	public void setCategoriaId(Integer categoriaId) {
		this.categoriaId = categoriaId;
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

	public BigDecimal getImporteOutros() {
		return importeOutros;
	}

	public void setImporteOutros(BigDecimal importeOutros) {
		this.importeOutros = importeOutros;
	}
}
