/*
 * Breaks a ticket price into base, tax, other, toll, insurance and two totals, all kept as text.
 */
package com.lanbemex.acessoxml.bean;

/**
 * Composição do preço de uma passagem, em texto.
 */
public class Preco {

	/**
	 * All amounts are Strings, so any arithmetic needs parsing and a null check first.
	 */
	private String base;
	private String imposto;
	private String outros;
	private String pedagio;
	private String seguro;
	/**
	 * The two totals are stored as given; no method derives them from the other fields or checks
	 * them against each other, so changing seguro alone leaves both totals as they were.
	 */
	private String totalcomseguro;
	private String totalsemseguro;

	public String getBase() {
		return base;
	}

	public void setBase(String base) {
		this.base = base;
	}

	public String getImposto() {
		return imposto;
	}

	public void setImposto(String imposto) {
		this.imposto = imposto;
	}

	public String getOutros() {
		return outros;
	}

	public void setOutros(String outros) {
		this.outros = outros;
	}

	public String getPedagio() {
		return pedagio;
	}

	public void setPedagio(String pedagio) {
		this.pedagio = pedagio;
	}

	public String getSeguro() {
		return seguro;
	}

	public void setSeguro(String seguro) {
		this.seguro = seguro;
	}

	public String getTotalcomseguro() {
		return totalcomseguro;
	}

	public void setTotalcomseguro(String totalcomseguro) {
		this.totalcomseguro = totalcomseguro;
	}

	public String getTotalsemseguro() {
		return totalsemseguro;
	}

	public void setTotalsemseguro(String totalsemseguro) {
		this.totalsemseguro = totalsemseguro;
	}
}
