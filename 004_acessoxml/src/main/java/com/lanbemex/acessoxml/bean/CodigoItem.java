/*
 * Holds one company of CodigoEmpresa's lsItem list; id is a String, so it is kept exactly as given
 * and never converted to a number.
 */
package com.lanbemex.acessoxml.bean;

/**
 * Uma empresa: código, nome e sigla.
 */
public class CodigoItem {

	private String id;
	private String nomEmpresa;
	private String sigla;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNomEmpresa() {
		return nomEmpresa;
	}

	public void setNomEmpresa(String nomEmpresa) {
		this.nomEmpresa = nomEmpresa;
	}

	public String getSigla() {
		return sigla;
	}

	public void setSigla(String sigla) {
		this.sigla = sigla;
	}
}
