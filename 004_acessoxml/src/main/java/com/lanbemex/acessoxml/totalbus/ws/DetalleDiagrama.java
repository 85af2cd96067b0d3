package com.lanbemex.acessoxml.totalbus.ws;

/**
 * Célula do diagrama de poltronas TotalBus: fila, coluna, poltrona e status ("DP" disponível, "SG"
 * sugerida).
 */
public class DetalleDiagrama {

	private Integer fila;
	private Integer coluna;
	private String asiento;
	private String status;

	public Integer getFila() {
		return fila;
	}

	public void setFila(Integer fila) {
		this.fila = fila;
	}

	public Integer getColuna() {
		return coluna;
	}

	public void setColuna(Integer coluna) {
		this.coluna = coluna;
	}

	public String getAsiento() {
		return asiento;
	}

	public void setAsiento(String asiento) {
		this.asiento = asiento;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
