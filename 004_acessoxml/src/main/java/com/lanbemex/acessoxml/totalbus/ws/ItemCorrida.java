/*
 * Carries one leg's base price and its departure and arrival times as text;
 * ViagemCtrl.popularViagemConexao turns them into the trip's price string and the day offset and
 * hour of each end.
 */
package com.lanbemex.acessoxml.totalbus.ws;

import java.math.BigDecimal;

/**
 * Corrida de um ônibus TotalBus, com preço e horários em texto (yyyy-MM-ddTHH:mm:ss).
 */
public class ItemCorrida {

	private BigDecimal precioBase;
	private String fechorSalida;
	/**
	 * An arrival on the day after departure becomes day "1" in ViagemCtrlTest, and one on the same
	 * day becomes day "0".
	 */
	private String fechorLlegada;

	public BigDecimal getPrecioBase() {
		return precioBase;
	}

	public void setPrecioBase(BigDecimal precioBase) {
		this.precioBase = precioBase;
	}

	public String getFechorSalida() {
		return fechorSalida;
	}

	public void setFechorSalida(String fechorSalida) {
		this.fechorSalida = fechorSalida;
	}

	public String getFechorLlegada() {
		return fechorLlegada;
	}

	public void setFechorLlegada(String fechorLlegada) {
		this.fechorLlegada = fechorLlegada;
	}
}
