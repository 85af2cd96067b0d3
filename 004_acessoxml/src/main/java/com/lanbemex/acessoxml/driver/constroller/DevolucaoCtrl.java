/*
 * Reformats text for display: a date given as dd/MM/yyyy or yyyy-MM-dd comes back as dd/MM/yyyy,
 * and a one-digit seat number gets a leading zero.
 */
package com.lanbemex.acessoxml.driver.constroller;

import com.lanbemex.acessoxml.driver.util.AcessoDriverConverter;
import com.lanbemex.acessoxml.util.XMLGregorianCalendarUtil;

import java.text.ParseException;

import javax.xml.datatype.XMLGregorianCalendar;

public class DevolucaoCtrl {

	public String recuperarData(String data) throws ParseException{

		String novaData = "";

		// The parse pattern is chosen by whether the text contains a slash. An input with day 5
		// and month 3 ends as "05/03/yyyy".
		XMLGregorianCalendar xmlDate = 
				XMLGregorianCalendarUtil.asXMLGregorianCalendar(
						AcessoDriverConverter.strToDate(data, (data.contains("/") ? "dd/MM/yyyy": "yyyy-MM-dd")));

		novaData += (xmlDate.getDay() < 10 ? "0" + xmlDate.getDay() : xmlDate.getDay()) 
				+ "/" + (xmlDate.getMonth() < 10 ? "0" + xmlDate.getMonth() : xmlDate.getMonth()) + "/" 
				+ String.valueOf(xmlDate.getYear());


		return  novaData;
	}
	
	public String tratarAssento(String assento) {
		// parseInt throws on non-numeric text, and "7" gives "07".
		if (Integer.parseInt(assento) < 10) {
			return "0".concat(assento);
		}else {
			return assento;
		}
	}


}
