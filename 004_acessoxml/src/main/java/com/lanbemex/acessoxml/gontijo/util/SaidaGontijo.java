package com.lanbemex.acessoxml.gontijo.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Elemento "saida" da viagem Gontijo, com os atributos dia e hora como no bean Saida.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SaidaGontijo {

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
