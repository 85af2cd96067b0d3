package com.lanbemex.acessoxml.gontijo.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Elemento "chegada" da viagem Gontijo, com os atributos dia e hora como no bean Chegada.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ChegadaGontijo {

	@XmlAttribute
	private String dia;
	@XmlAttribute
	private String hora;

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
