/*
 * Holds a client's name, document, document type and discount as text, with plain getters and
 * setters.
 */
package com.lanbemex.acessoxml.bean;

/**
 * Dados de um cliente cadastrado e o seu percentual de desconto.
 */
public class DadosCliente {

	private String nome;
	private String documento;
	private String tipodoc;
	/**
	 * The discount stays a String; any calculation with it must parse it and handle null.
	 */
	private String desconto;

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getDocumento() {
		return documento;
	}

	public void setDocumento(String documento) {
		this.documento = documento;
	}

	public String getTipodoc() {
		return tipodoc;
	}

	public void setTipodoc(String tipodoc) {
		this.tipodoc = tipodoc;
	}

	public String getDesconto() {
		return desconto;
	}

	public void setDesconto(String desconto) {
		this.desconto = desconto;
	}
}
