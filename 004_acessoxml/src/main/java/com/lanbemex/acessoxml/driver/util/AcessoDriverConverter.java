package com.lanbemex.acessoxml.driver.util;

import com.lanbemex.acessoxml.util.XMLGregorianCalendarUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Conversões de valores entre os drivers e os beans.
 */
public class AcessoDriverConverter {

	/**
	 * Número em texto; null dá "".
	 */
	public static String intToStr(Integer valor) {
		return valor == null ? "" : valor.toString();
	}

	/**
	 * Texto em Long; texto não numérico lança NumberFormatException.
	 */
	public static Long strToLong(String valor) {
		return Long.valueOf(valor.trim());
	}

	/**
	 * Lê a data no formato dado, por exemplo "dd/MM/yyyy".
	 */
	public static Date strToDate(String data, String formato) throws ParseException {
		return new SimpleDateFormat(formato).parse(data);
	}

	/**
	 * Data yyyy-MM-dd no formato da TotalBus: o dia à meia-noite, sem fuso
	 * ("2016-05-03T00:00:00.000").
	 */
	public static XMLGregorianCalendar strToXMLGregorianCalendarTotalBus(String data) throws ParseException {
		XMLGregorianCalendar calendar = XMLGregorianCalendarUtil.asXMLGregorianCalendar(strToDate(data, "yyyy-MM-dd"));
		calendar.setTimezone(DatatypeConstants.FIELD_UNDEFINED);
		return calendar;
	}
}
