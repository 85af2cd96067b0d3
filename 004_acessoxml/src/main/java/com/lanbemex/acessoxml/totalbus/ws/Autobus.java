/*
 * Mutable holder for one bus of a corrida: the ItemCorrida it belongs to, the applied pricing
 * text, the seat diagram entries, availability entries, and the optional insurance value, id and
 * km. The lists are stored and returned as given, without copying, and start null.
 */
package com.lanbemex.acessoxml.totalbus.ws;

import java.util.List;

/**
 * Ônibus de uma corrida TotalBus: diagrama de poltronas, disponibilidade por categoria e seguro
 * opcional.
 */
public class Autobus {

	private ItemCorrida itemCorrida;
	private String pricingAplicado;
	/**
	 * Null rather than empty until setDetallesDiagrama is called.
	 */
	private List<DetalleDiagrama> detallesDiagrama;
	private List<Disponibilidad> disponibilidad;
	/**
	 * The insurance value is text, while id and km are Integer, so null means absent and unboxing
	 * an unset one throws.
	 */
	private String seguroOpcionalValor;
	private Integer seguroOpcionalId;
	private Integer seguroOpcionalKm;

	public ItemCorrida getItemCorrida() {
		return itemCorrida;
	}

	public void setItemCorrida(ItemCorrida itemCorrida) {
		this.itemCorrida = itemCorrida;
	}

	public String getPricingAplicado() {
		return pricingAplicado;
	}

	public void setPricingAplicado(String pricingAplicado) {
		this.pricingAplicado = pricingAplicado;
	}

	public List<DetalleDiagrama> getDetallesDiagrama() {
		return detallesDiagrama;
	}

	public void setDetallesDiagrama(List<DetalleDiagrama> detallesDiagrama) {
		this.detallesDiagrama = detallesDiagrama;
	}

	public List<Disponibilidad> getDisponibilidad() {
		return disponibilidad;
	}

	public void setDisponibilidad(List<Disponibilidad> disponibilidad) {
		this.disponibilidad = disponibilidad;
	}

	public String getSeguroOpcionalValor() {
		return seguroOpcionalValor;
	}

	public void setSeguroOpcionalValor(String seguroOpcionalValor) {
		this.seguroOpcionalValor = seguroOpcionalValor;
	}

	public Integer getSeguroOpcionalId() {
		return seguroOpcionalId;
	}

	public void setSeguroOpcionalId(Integer seguroOpcionalId) {
		this.seguroOpcionalId = seguroOpcionalId;
	}

	public Integer getSeguroOpcionalKm() {
		return seguroOpcionalKm;
	}

	public void setSeguroOpcionalKm(Integer seguroOpcionalKm) {
		this.seguroOpcionalKm = seguroOpcionalKm;
	}
}
