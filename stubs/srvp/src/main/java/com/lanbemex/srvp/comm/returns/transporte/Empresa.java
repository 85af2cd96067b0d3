/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.returns.transporte;

/**
 * A company (table empre): its code and name; the other fields are not kept here.
 */
public class Empresa {

	private String codigo;
	private String description;

	public Empresa() {
	}

	public Empresa(String codigo, String description, String razaoSocial, String cnpj, String inscricao, String endereco, String cidade, String uf) {
		this.codigo = codigo;
		this.description = description;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getDescription() {
		return description;
	}
}
