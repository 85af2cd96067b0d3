package com.lanbemex.acessoxml.util;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Conversões de datas para XMLGregorianCalendar.
 */
public class XMLGregorianCalendarUtil {

	/**
	 * A data no fuso padrão da JVM; null dá null.
	 */
	public static XMLGregorianCalendar asXMLGregorianCalendar(Date data) {
		if (data == null)
			return null;
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(data);
		try {
			return DatatypeFactory.newInstance().newXMLGregorianCalendar(calendar);
		} catch (DatatypeConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}
}
