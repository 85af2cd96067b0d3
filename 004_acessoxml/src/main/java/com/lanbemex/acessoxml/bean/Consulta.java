/*
 * Holds the origin, destination, date and agency of one trip search, together with the list of
 * ResumoViagem results.
 */
package com.lanbemex.acessoxml.bean;

import java.util.List;

/**
 * Resposta da consulta de viagens de um trecho numa data.
 */
public class Consulta {

	private String origem;
	private String destino;
	private String data;
	private String agencia;
	/**
	 * The getter returns the stored list itself, so changes made through it show up here; it is
	 * null until setLsResumoViagens is called.
	 */
	private List<ResumoViagem> lsResumoViagens;

	public String getOrigem() {
		return origem;
	}

	public void setOrigem(String origem) {
		this.origem = origem;
	}

	public String getDestino() {
		return destino;
	}

	public void setDestino(String destino) {
		this.destino = destino;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getAgencia() {
		return agencia;
	}

	public void setAgencia(String agencia) {
		this.agencia = agencia;
	}

	public List<ResumoViagem> getLsResumoViagens() {
		return lsResumoViagens;
	}

	public void setLsResumoViagens(List<ResumoViagem> lsResumoViagens) {
		this.lsResumoViagens = lsResumoViagens;
	}
}
