/*
 * Plain holder for one ticket: seven String fields with plain getters and setters and no
 * conversion.
 */
package com.lanbemex.acessoxml.bean;

/**
 * Bilhete lido da tabela bolto pelo SrvpDao, com o rótulo do seu status.
 */
public class Bilhete {

	private String agencia;
	private String bilheteiro;
	private String documento;
	private String nome;
	/**
	 * The ticket number and the pre-printed ticket number are kept apart, and nothing here checks
	 * that they match or that either is set.
	 */
	private String numBilhete;
	private String numBilhetePreImpresso;
	/**
	 * Stored as whatever text the caller sets; no mapping from code to label happens in this
	 * class.
	 */
	private String status;

	public String getAgencia() {
		return agencia;
	}

	public void setAgencia(String agencia) {
		this.agencia = agencia;
	}

	public String getBilheteiro() {
		return bilheteiro;
	}

	public void setBilheteiro(String bilheteiro) {
		this.bilheteiro = bilheteiro;
	}

	public String getDocumento() {
		return documento;
	}

	public void setDocumento(String documento) {
		this.documento = documento;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getNumBilhete() {
		return numBilhete;
	}

	public void setNumBilhete(String numBilhete) {
		this.numBilhete = numBilhete;
	}

	public String getNumBilhetePreImpresso() {
		return numBilhetePreImpresso;
	}

	public void setNumBilhetePreImpresso(String numBilhetePreImpresso) {
		this.numBilhetePreImpresso = numBilhetePreImpresso;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
