package com.lanbemex.acessoxml.bean;

/**
 * Célula do layout: coluna x, linha y e a poltrona que ocupa.
 */
public class Item {

	private String x;
	private String y;
	private Assento assento;

	public String getX() {
		return x;
	}

	public void setX(String x) {
		this.x = x;
	}

	public String getY() {
		return y;
	}

	public void setY(String y) {
		this.y = y;
	}

	public Assento getAssento() {
		return assento;
	}

	public void setAssento(Assento assento) {
		this.assento = assento;
	}
}
