/*
 * Builds booking objects. popularBoleto copies a Reserva and the chosen fare parts into a
 * web-service Boleto. The two popularPreco methods fill a Preco with amounts as strings, plus
 * totals with and without insurance. getParameters reads a named value from the shared
 * ApplicationProperties.
 */
package com.lanbemex.acessoxml.driver.constroller;

import com.lanbemex.acessoxml.bean.Preco;
import com.lanbemex.acessoxml.bean.Reserva;
import com.lanbemex.acessoxml.driver.ApplicationProperties;
import com.lanbemex.acessoxml.driver.util.AcessoDriverConverter;
import com.lanbemex.acessoxml.totalbus.ws.Boleto;

import java.math.BigDecimal;
import java.text.ParseException;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;

public class ReservaCtrl {

	/**
	 * CLASSE LOG4J
	 */
	private static Logger log = Logger.getLogger(ReservaCtrl.class);

	public String getParameters(String key) {
		return ApplicationProperties.getInstance().getParam(key);		
	}

	public Boleto popularBoleto(Reserva reserva, Integer rutaId, Integer marcaId, String pricingAplicado, BigDecimal importeTarifa, BigDecimal importeOutros,
						BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String codEstudante, String estudanteCategoriaId) throws ParseException{

		Boleto boleto = new Boleto();

		boleto.setOrigenId(AcessoDriverConverter.strToLong(reserva.getOrigem()));

		boleto.setDestinoId(AcessoDriverConverter.strToLong(reserva.getDestino()));

		// The booking date string becomes the XMLGregorianCalendar the service request carries,
		// and it is logged in three forms before use.
		XMLGregorianCalendar calendar = AcessoDriverConverter.strToXMLGregorianCalendarTotalBus(reserva.getData());						
		log.info(" TOTAL BUS - RESERVA REQ BOLETO - DIA       : " + calendar.getDay());
		log.info(" TOTAL BUS - RESERVA REQ BOLETO - XMLFormat : " + calendar.toXMLFormat());
		log.info(" TOTAL BUS - RESERVA REQ BOLETO - ToString  : " + calendar.toString());
		boleto.setFechaCorrida(calendar);

		boleto.setNumAsiento(reserva.getAssento());

		// servico must hold the numeric trip id, or Long.parseLong throws NumberFormatException.
		boleto.setCorridaId(Long.parseLong(reserva.getServico()));

		boleto.setRutaId(rutaId);
		
		boleto.setPricingAplicado(pricingAplicado);
		
		boleto.setMarcaId(marcaId);
		
		// With no student category the ticket gets category 1, the id ViagemCtrl treats as the
		// regular fare. Otherwise the given id must parse as an integer.
		if (estudanteCategoriaId == null) {
			boleto.setCategoriaId(1);			
		}else {
			boleto.setCategoriaId(Integer.valueOf(estudanteCategoriaId));
		}
		
		
		boleto.setImporteTarifa(importeTarifa);
		
		boleto.setImporteOutros(importeOutros);
		
		boleto.setImportePedagio(importePedagio);
		
		boleto.setImporteSeguro(importeSeguro);
		
		boleto.setImporteTaxaEmbarque(importeTaxaEmbarque);
		

		return boleto;
	}

	/**
	 * The base field shows importeTarifa, while the base argument becomes totalcomseguro, so base
	 * must not be null.
	 */
	public Preco popularPreco(Preco preco, BigDecimal base, BigDecimal importeTarifa, BigDecimal imposto, BigDecimal outros, BigDecimal pedagio, BigDecimal seguro){
		
		preco.setBase(importeTarifa != null ? importeTarifa.toPlainString() : "");
		
		preco.setImposto(imposto != null ? imposto.toPlainString() : "");
		
		preco.setOutros(outros != null ? outros.toPlainString() : "");

		preco.setPedagio(pedagio != null ? pedagio.toPlainString() : "");
		
		preco.setSeguro(seguro != null ? seguro.toPlainString() : "");
		
		preco.setTotalcomseguro(base.toPlainString());

		// Computed in decimal from the two strings: "100.50" minus "5.50" gives "95.00". A null
		// seguro is stored as "" and makes the BigDecimal constructor throw.
		preco.setTotalsemseguro(new BigDecimal(preco.getTotalcomseguro()).subtract(new BigDecimal(preco.getSeguro())).toPlainString());

		return preco;
	}
	
	/**
	 * Null amounts print as empty strings here, but all five are summed below, so any null
	 * argument throws.
	 */
	public Preco popularPrecoSrvp(Preco preco, BigDecimal base, BigDecimal imposto, BigDecimal outros, BigDecimal pedagio, BigDecimal seguro){
		
		preco.setBase(base != null ? base.toPlainString() : "");

		preco.setImposto(imposto != null ? imposto.toPlainString() : "");

		preco.setOutros(outros != null ? outros.toPlainString() : "");

		preco.setPedagio(pedagio != null ? pedagio.toPlainString() : "");
		
		preco.setSeguro(seguro != null ? seguro.toPlainString() : "");
		
		// The total without insurance is base + imposto + outros + pedagio, and insurance is added
		// only to the other total. For example 80 + 5 + 2 + 3 = 90, and a seguro of 1.50 gives
		// 91.50.
		BigDecimal vlrTotal = base.add(imposto).add(outros).add(pedagio);
		
		preco.setTotalcomseguro(vlrTotal.add(seguro).toPlainString());

		preco.setTotalsemseguro(vlrTotal.toPlainString());
		
		return preco;
	}



}
