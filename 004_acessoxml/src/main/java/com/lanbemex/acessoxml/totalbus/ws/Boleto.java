/*
 * Request-side holder for one ticket to reserve: origin and destination ids, corrida id and date,
 * seat number, route, brand and category ids, pricing text and five BigDecimal price parts. Every
 * field is a wrapper or reference type, so any left unset stays null. Nothing here validates or
 * sums them.
 */
package com.lanbemex.acessoxml.totalbus.ws;

import java.math.BigDecimal;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Passagem TotalBus a reservar.
 */
public class Boleto {

	/**
	 * Ids are Long; AcessoDriverConverter.strToLong turns trimmed text such as " 123" into 123 and
	 * throws NumberFormatException on non-numbers.
	 */
	private Long origenId;
	private Long destinoId;
	/**
	 * AcessoDriverConverter.strToXMLGregorianCalendarTotalBus builds this kind of value from
	 * yyyy-MM-dd text, with the timezone left undefined.
	 */
	private XMLGregorianCalendar fechaCorrida;
	/**
	 * The seat number is kept as text, so a padded form such as "05" survives unchanged.
	 */
	private String numAsiento;
	private Long corridaId;
	private Integer rutaId;
	private Integer marcaId;
	private String pricingAplicado;
	private Integer categoriaId;
	/**
	 * These five price parts match, by name and BigDecimal type, the amounts held on Viagem.
	 */
	private BigDecimal importeTarifa;
	private BigDecimal importeOutros;
	private BigDecimal importePedagio;
	private BigDecimal importeSeguro;
	private BigDecimal importeTaxaEmbarque;

	public Long getOrigenId() {
		return origenId;
	}

	public void setOrigenId(Long origenId) {
		this.origenId = origenId;
	}

	public Long getDestinoId() {
		return destinoId;
	}

	public void setDestinoId(Long destinoId) {
		this.destinoId = destinoId;
	}

	public XMLGregorianCalendar getFechaCorrida() {
		return fechaCorrida;
	}

	public void setFechaCorrida(XMLGregorianCalendar fechaCorrida) {
		this.fechaCorrida = fechaCorrida;
	}

	public String getNumAsiento() {
		return numAsiento;
	}

	public void setNumAsiento(String numAsiento) {
		this.numAsiento = numAsiento;
	}

	public Long getCorridaId() {
		return corridaId;
	}

	public void setCorridaId(Long corridaId) {
		this.corridaId = corridaId;
	}

	public Integer getRutaId() {
		return rutaId;
	}

	public void setRutaId(Integer rutaId) {
		this.rutaId = rutaId;
	}

	public Integer getMarcaId() {
		return marcaId;
	}

	public void setMarcaId(Integer marcaId) {
		this.marcaId = marcaId;
	}

	public String getPricingAplicado() {
		return pricingAplicado;
	}

	public void setPricingAplicado(String pricingAplicado) {
		this.pricingAplicado = pricingAplicado;
	}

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

	public BigDecimal getImporteTaxaEmbarque() {
		return importeTaxaEmbarque;
	}

	public void setImporteTaxaEmbarque(BigDecimal importeTaxaEmbarque) {
		this.importeTaxaEmbarque = importeTaxaEmbarque;
	}
}
