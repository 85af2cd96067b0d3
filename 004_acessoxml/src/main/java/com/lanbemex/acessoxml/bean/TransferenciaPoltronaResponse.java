package com.lanbemex.acessoxml.bean;

/**
 * Resposta da transferência de poltrona: se transferiu e, quando não, o motivo ("Impressa",
 * "Erro").
 */
public class TransferenciaPoltronaResponse {

	private boolean transferiu;
	private String status;

	public boolean isTransferiu() {
		return transferiu;
	}

	public void setTransferiu(boolean transferiu) {
		this.transferiu = transferiu;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
