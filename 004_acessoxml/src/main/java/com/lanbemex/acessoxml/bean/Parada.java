/*
 * Holds one stop of a Percurso, with all six values kept as text and plain getters and setters.
 */
package com.lanbemex.acessoxml.bean;

/**
 * Parada de um percurso.
 */
public class Parada {

	private String codigo;
	private String cidade;
	/**
	 * Time, stay and distance are plain strings with no format or unit enforced, so sorting or
	 * summing them needs parsing first; a text sort puts "10" before "9".
	 */
	private String hora;
	private String permanencia;
	private String distancia;
	private String dia;

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getCidade() {
		return cidade;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public String getHora() {
		return hora;
	}

	public void setHora(String hora) {
		this.hora = hora;
	}

	public String getPermanencia() {
		return permanencia;
	}

	public void setPermanencia(String permanencia) {
		this.permanencia = permanencia;
	}

	public String getDistancia() {
		return distancia;
	}

	public void setDistancia(String distancia) {
		this.distancia = distancia;
	}

	public String getDia() {
		return dia;
	}

	public void setDia(String dia) {
		this.dia = dia;
	}
}
