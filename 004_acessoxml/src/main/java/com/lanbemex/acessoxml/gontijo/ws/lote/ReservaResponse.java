/*
 * JAXB type reservaResponse holding one string, which stays null until it is unmarshalled or set.
 */
package com.lanbemex.acessoxml.gontijo.ws.lote;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Resposta de reserva: o texto do elemento "return".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reservaResponse", propOrder = { "_return" })
public class ReservaResponse {

	// The underscore only avoids the Java keyword; the element name comes from @XmlElement.
	@XmlElement(name = "return")
	protected String _return;

	public String getReturn() {
		return _return;
	}

	public void setReturn(String value) {
		this._return = value;
	}
}
