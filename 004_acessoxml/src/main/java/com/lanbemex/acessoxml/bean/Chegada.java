package com.lanbemex.acessoxml.bean;

/**
 * Chegada de uma viagem: dia (deslocamento em dias ou dia do mês) e hora HH:mm.
 */
public class Chegada {

	private String dia;
	private String hora;

	public Chegada() {
	}

	public Chegada(String dia, String hora) {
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
