package com.lanbemex.acessoxml.bean;

/**
 * Saída de uma viagem: dia (deslocamento em dias ou dia do mês) e hora HH:mm.
 */
public class Saida {

	private String dia;
	private String hora;

	public Saida() {
	}

	public Saida(String dia, String hora) {
		this.dia = dia;
		this.hora = hora;
	}

	public String getDia() {
		return dia;
	}

	public void setDia(String dia) {
		this.dia = dia;
	}

	public String getHora() {
		return hora;
	}

	public void setHora(String hora) {
		this.hora = hora;
	}
}
