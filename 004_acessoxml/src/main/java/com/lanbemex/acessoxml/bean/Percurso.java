/*
 * Holds the route of one service on a date, with its stops in lsParadas.
 */
package com.lanbemex.acessoxml.bean;

import java.util.List;

/**
 * Percurso (itinerário) de um serviço numa data.
 */
public class Percurso {

	private String servico;
	private String grupo;
	private String data;
	private String extra;
	/**
	 * The list is stored and returned by reference, so changes made through getLsParadas show up
	 * here; it is null until setLsParadas is called.
	 */
	private List<Parada> lsParadas;

	public String getServico() {
		return servico;
	}

	public void setServico(String servico) {
		this.servico = servico;
	}

	public String getGrupo() {
		return grupo;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public List<Parada> getLsParadas() {
		return lsParadas;
	}

	public void setLsParadas(List<Parada> lsParadas) {
		this.lsParadas = lsParadas;
	}
}
