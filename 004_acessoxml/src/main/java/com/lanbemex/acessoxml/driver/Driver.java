/*
 * Serializable bean that carries a brand id and a route id as nullable Integers through plain
 * getters and setters.
 */
package com.lanbemex.acessoxml.driver;

import java.io.Serializable;

public class Driver implements Serializable{

	/**
	 * A fixed serial version keeps serialized instances readable after the class is recompiled.
	 */
	private static final long serialVersionUID = 6029461056560097243L;

	private Integer marcaId;
	private Integer routeId;
	private String formatoData;
	
	public Integer getMarcaId() {
		return marcaId;
	}
	public void setMarcaId(Integer marcaId) {
		this.marcaId = marcaId;
	}
	public Integer getRouteId() {
		return routeId;
	}
	public void setRouteId(Integer routeId) {
		this.routeId = routeId;
	}
}
