/*
 * Plain text holder for one seat in a confirmation or cancellation; Confirmacao and Cancelamento
 * each hold one in their assento field. Every field stays null until its setter is called, and
 * nothing is parsed or checked.
 */
package com.lanbemex.acessoxml.bean;

/**
 * Poltrona de uma confirmação ou cancelamento, com os dados da venda no servidor.
 */
public class AssentoConfirmacao {

	private String grupo;
	private String data;
	private String origem;
	private String destino;
	private String servico;
	/**
	 * The seat is plain text here, not an Assento object, so nothing ties it to a seat of the
	 * layout.
	 */
	private String assento;
	private String certificado;
	/**
	 * Server sale date and time are two separate strings with no format enforced; combining them
	 * is left to the reader.
	 */
	private String dataVendaServidor;
	private String horaVendaServidor;
	private String bilhete;
	/**
	 * Confirmacao has a localizador field of its own, and the setters do not keep the two in step.
	 */
	private String localizador;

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

	public String getServico() {
		return servico;
	}

	public void setServico(String servico) {
		this.servico = servico;
	}

	public String getAssento() {
		return assento;
	}

	public void setAssento(String assento) {
		this.assento = assento;
	}

	public String getCertificado() {
		return certificado;
	}

	public void setCertificado(String certificado) {
		this.certificado = certificado;
	}

	public String getDataVendaServidor() {
		return dataVendaServidor;
	}

	public void setDataVendaServidor(String dataVendaServidor) {
		this.dataVendaServidor = dataVendaServidor;
	}

	public String getHoraVendaServidor() {
		return horaVendaServidor;
	}

	public void setHoraVendaServidor(String horaVendaServidor) {
		this.horaVendaServidor = horaVendaServidor;
	}

	public String getBilhete() {
		return bilhete;
	}

	public void setBilhete(String bilhete) {
		this.bilhete = bilhete;
	}

	public String getLocalizador() {
		return localizador;
	}

	public void setLocalizador(String localizador) {
		this.localizador = localizador;
	}
}
