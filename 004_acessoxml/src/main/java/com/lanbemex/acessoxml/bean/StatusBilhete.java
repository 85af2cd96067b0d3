package com.lanbemex.acessoxml.bean;

import java.util.List;

/**
 * Resposta da consulta de status de bilhete: nenhum ou um bilhete.
 */
public class StatusBilhete {

	private List<Bilhete> lsBilhete;

	public List<Bilhete> getLsBilhete() {
		return lsBilhete;
	}

	public void setLsBilhete(List<Bilhete> lsBilhete) {
		this.lsBilhete = lsBilhete;
	}
}
