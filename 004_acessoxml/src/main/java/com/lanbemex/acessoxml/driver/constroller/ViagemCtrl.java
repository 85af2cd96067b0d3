/*
 * Fills a Viagem from a bus response. It finds the trip id for a chosen search summary, builds a
 * one-section seat layout from the bus diagram, and copies fare parts from the availability list.
 * Rows of small diagrams are remapped, seat codes that are missing or start with P0 are skipped,
 * and seat status becomes a "0"/"1" occupied flag. Category 1 fills the trip's own fare fields.
 * Any other category fills a student fare object, and the last such entry wins.
 */
package com.lanbemex.acessoxml.driver.constroller;

import com.lanbemex.acessoxml.bean.Assento;
import com.lanbemex.acessoxml.bean.Chegada;
import com.lanbemex.acessoxml.bean.EstudanteTotalBus;
import com.lanbemex.acessoxml.bean.Item;
import com.lanbemex.acessoxml.bean.Layout;
import com.lanbemex.acessoxml.bean.ResumoViagem;
import com.lanbemex.acessoxml.bean.Saida;
import com.lanbemex.acessoxml.bean.Secao;
import com.lanbemex.acessoxml.bean.Viagem;
import com.lanbemex.acessoxml.driver.util.AcessoDriverConverter;
import com.lanbemex.acessoxml.totalbus.ws.Autobus;
import com.lanbemex.acessoxml.totalbus.ws.DetalleDiagrama;
import com.lanbemex.acessoxml.totalbus.ws.Disponibilidad;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ViagemCtrl {

	private static final String SECAO_NOME = "Unica";
	private static final String ASSENTO_DESOCUPADO = "0";
	private static final String ASSENTO_OCUPADO = "1";
	private static final String STATUS_POLTRONA_DISPONIVEL = "DP";
	private static final String STATUS_POLTRONA_SUGERIDO   = "SG";
	private static final String PREFIXO_POLTRONA_TOTALBUS = "P0";
	
	/**
	 * Diagrams with fewer entries than this have their rows remapped through tratarFila. Larger
	 * ones keep the raw row number.
	 */
	private static final int QUANTIDADE_ONIBUS_OU_BARCO = 200;
	
	/**
	 * Returns the corridaId of the first summary that matches the trip, and throws when none
	 * match.
	 */
	public Long recuperarCorridaId(Viagem viagem, List<ResumoViagem> lsResumoViagens) throws Exception {
		
		for(ResumoViagem resumoViagem : lsResumoViagens){
			if (identificarViagem(viagem, resumoViagem)) {
				return AcessoDriverConverter.strToLong(resumoViagem.getCorridaId());				
			}
		}
		
		throw new Exception("Nenhuma Corrida Encontrada!");
	}
	
	private boolean identificarViagem(Viagem viagem, ResumoViagem resumoViagem) {

		// All five fields are compared after trimming, so a null on either side throws
		// NullPointerException.
		if(viagem.getOrigem().trim().equals(resumoViagem.getOrigem().trim())
				&& viagem.getDestino().trim().equals(resumoViagem.getDestino().trim())
				&& viagem.getData().trim().equals(resumoViagem.getData().trim())
				&& viagem.getServico().trim().equals(resumoViagem.getServico().trim())
				&& viagem.getGrupo().trim().equals(resumoViagem.getGrupo().trim())
				) return true;
		
		return false;
	}

	/**
	 * The fechor strings must hold the date in characters 0–9 and HH:mm in characters 11–15. The
	 * departure day is set to "0", and the arrival day is "1" only when the two date prefixes
	 * differ.
	 */
	public void popularViagemConexao(Viagem viagem, Autobus autobus){
		viagem.setPreco(autobus.getItemCorrida().getPrecioBase().toString());
		viagem.setSaida(new Saida());
		viagem.getSaida().setDia("0");
		viagem.getSaida().setHora(autobus.getItemCorrida().getFechorSalida().substring(11, 16));
		viagem.setChegada(new Chegada());
		viagem.getChegada().setHora(autobus.getItemCorrida().getFechorLlegada().substring(11, 16));
		viagem.getChegada().setDia((autobus.getItemCorrida().getFechorLlegada().substring(0, 10)).equals(autobus.getItemCorrida().getFechorSalida().substring(0, 10)) ? "0" : "1");
		viagem.getChegada().setHora(autobus.getItemCorrida().getFechorLlegada().substring(11, 16));
		viagem.setPricingAplicado(autobus.getPricingAplicado());		
		viagem.setLayout(recuperarLayout(new Layout(), autobus, viagem));
	}



	/**
	 * Unlike popularViagemConexao, this leaves the price and times on the Viagem untouched.
	 */
	public void popularViagem(Viagem viagem, Autobus autobus){
		viagem.setPricingAplicado(autobus.getPricingAplicado());		
		viagem.setLayout(recuperarLayout(new Layout(), autobus,viagem));
	}

	private Layout recuperarLayout(Layout layout, Autobus autobus, Viagem viagem){
		layout.setSecao(recuperarSecao(new Secao(), autobus, viagem));
		return layout;
	}

	private Secao recuperarSecao(Secao secao, Autobus autobus, Viagem viagem){
		secao.setNome(SECAO_NOME);
		secao.setLsItens(recuperarItens(new ArrayList<Item>(), autobus, viagem));
		return secao;
	}

	private List<Item> recuperarItens(List<Item> lsItens, Autobus autobus, Viagem viagem){
		// With no diagram or no availability the empty list returns before the fare loop, so the
		// Viagem's fare fields stay unfilled too.
		if(autobus.getDetallesDiagrama() == null
				|| autobus.getDisponibilidad() == null
				|| autobus.getDetallesDiagrama().isEmpty() 
				|| autobus.getDisponibilidad().isEmpty()) return lsItens;
		Item item = null;
		for(DetalleDiagrama detalleDiagrama : autobus.getDetallesDiagrama()){
			item = new Item();
			Assento assento = null;
			String fila = null;
			// For small diagrams, rows 1, 3, 5 and 7 map to 4, 3, 1 and 0, and any other row maps
			// to null, which drops the item. Large diagrams use the row as is and drop only a null
			// row.
			fila = autobus.getDetallesDiagrama().size() < QUANTIDADE_ONIBUS_OU_BARCO ? tratarFila(AcessoDriverConverter.intToStr(detalleDiagrama.getFila())) : detalleDiagrama.getFila() != null ? (detalleDiagrama.getFila().toString()) : null;
			assento = recuperarAssento(new Assento(), detalleDiagrama);
			// An item is kept only when it has both a seat and a row, so aisle or P0 entries leave
			// no gap items.
			if(assento != null && fila != null){
				item.setY(fila);
				item.setX(AcessoDriverConverter.intToStr(detalleDiagrama.getColuna()));
				item.setAssento(assento);
				lsItens.add(item);
			}
		}

		
		for (Disponibilidad disponibilidad: autobus.getDisponibilidad()) {
			// filtra categoria regular por padrão
			if (disponibilidad.getCategoriaId() == 1) {			
				viagem.setImporteOutros(disponibilidad.getImporteOutros());
				viagem.setImportePedagio(disponibilidad.getImportePedagio());
				viagem.setImporteSeguro(disponibilidad.getImporteSeguro());
				viagem.setImporteTarifa(disponibilidad.getImporteTarifa());
				viagem.setImporteTaxaEmbarque(disponibilidad.getImporteTaxaEmbarque());
				
				// segurow2i defaults to "0" before the optional insurance values are read. Any
				// exception in the block is swallowed and keeps the fields already set.
				viagem.setSegurow2i("0");
				try {
					viagem.setSegurow2i(String.valueOf(autobus.getSeguroOpcionalValor()));
					viagem.setSegurow2iId(String.valueOf(autobus.getSeguroOpcionalId()));
					viagem.setSegurow2iKm(String.valueOf(autobus.getSeguroOpcionalKm()));
					
					// A positive optional insurance value sets the fixed seguro amount to zero.
					if (Double.valueOf(autobus.getSeguroOpcionalValor()) > 0) {
						viagem.setImporteSeguro(BigDecimal.ZERO);
					}
					
				} catch (Exception e) {
				}
			}else {
				// Each non-regular category replaces the previous one on the Viagem.
				EstudanteTotalBus estudante = new EstudanteTotalBus();
				estudante.setCategoriaId(disponibilidad.getCategoriaId());
				estudante.setImporteOutros(disponibilidad.getImporteOutros());
				estudante.setImportePedagio(disponibilidad.getImportePedagio());
				estudante.setImporteSeguro(disponibilidad.getImporteSeguro());
				estudante.setImporteTarifa(disponibilidad.getImporteTarifa());
				estudante.setImporteTaxaEmbarque(disponibilidad.getImporteTaxaEmbarque());
				viagem.setEstudanteTotalBus(estudante);

			}
		}
		
		return lsItens;
	}

	private Assento recuperarAssento(Assento assento, DetalleDiagrama detalleDiagrama){
		// A missing seat code or one starting with P0 yields null, and the caller skips that
		// diagram entry.
		if(detalleDiagrama.getAsiento() == null 
				|| detalleDiagrama.getAsiento().startsWith(PREFIXO_POLTRONA_TOTALBUS)) 
			return null;
		assento.setNumero(tratarAssento(detalleDiagrama.getAsiento()));
		assento.setTipo(" ");
		// DP and SG both count as free ("0"), and any other status as taken ("1"). A null status
		// throws.
		if(detalleDiagrama.getStatus().trim().equals(STATUS_POLTRONA_DISPONIVEL)){
			assento.setOcupado(ASSENTO_DESOCUPADO);
		}else if(detalleDiagrama.getStatus().trim().equals(STATUS_POLTRONA_SUGERIDO)){
			assento.setOcupado(ASSENTO_DESOCUPADO);
		}else {
			assento.setOcupado(ASSENTO_OCUPADO);
		}
		return assento;
	}

	/**
	 * Non-numeric seat codes return unchanged. Numeric ones below 10 get a leading zero, so "5"
	 * gives "05" and "12" stays.
	 */
	private String tratarAssento(String assento){
		try {
			Integer.parseInt(assento);
		} catch (NumberFormatException e) {
			return assento;
		}
		if(assento != null && !assento.isEmpty() && Integer.parseInt(assento) < 10) return "0".concat(assento);
		return assento;
	}
	
	private String tratarFila(String fila){
		// Only odd rows 1 to 7 are placed. Any other value returns null.
		if (fila.equals("1")) {
			return "4";
		}else if (fila.equals("3")){
			return "3";
		}else if (fila.equals("5")){
			return "1";
		}else if (fila.equals("7")) {
			return "0";
		}
		return null;
	}

}
