/*
 * Turns the web service's list of Corrida trips into ResumoViagem summaries for one search. It
 * pads times and dates with zeros and strips accents and symbols from company and brand names.
 * Connections are resolved in the same pass: a first leg (sequence 1) is paired with the sequence
 * 2 leg of its connection group, the two prices are summed, the arrival is taken from the second
 * leg, and second legs are left out of the result. Origin and destination come from the Consulta,
 * not from each trip.
 */
package com.lanbemex.acessoxml.driver.constroller;

import com.lanbemex.acessoxml.bean.Chegada;
import com.lanbemex.acessoxml.bean.Conexao;
import com.lanbemex.acessoxml.bean.Consulta;
import com.lanbemex.acessoxml.bean.ResumoViagem;
import com.lanbemex.acessoxml.bean.Saida;
import com.lanbemex.acessoxml.driver.util.AcessoDriverConverter;
import com.lanbemex.acessoxml.totalbus.ws.Corrida;

import java.math.RoundingMode;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ConsultaCtrl {

	/**
	 * CLASSE LOG4J
	 */
	private static Logger log = Logger.getLogger(ConsultaCtrl.class);

	

	/**
	 * método que irá converter da lsCorridas pegos da api da totalbus para uma lsResumoViagem nova.
	 *
	 * @param lsCorridas atributo a ser populado
	 * @return lsResumoViagem no formato separado da lsCorridas
	 */
	public ArrayList<ResumoViagem> popularResumoViagem(Consulta consulta, List<Corrida> lsCorridas){

		ArrayList<ResumoViagem> lsResumoViagens = new ArrayList<ResumoViagem>();
		ResumoViagem resumoViagem = null;

		for(Corrida corrida : lsCorridas){

			resumoViagem = new ResumoViagem();
			
			resumoViagem.setClasse(corrida.getDescripcionClaseServicio());
			
			resumoViagem.setServico(String.valueOf(corrida.getCorridaId()));

			// Day comes from getDay, and the time is built from two padded parts, so hour 7 and
			// minute 5 give "07:05".
			resumoViagem.setSaida(new Saida(
					AcessoDriverConverter.intToStr(corrida.getFechorSalida().getDay())
					, converterDataHora(corrida.getFechorSalida().getHour()) + ":" 
					+ converterDataHora(corrida.getFechorSalida().getMinute())));

			resumoViagem.setAssentosLivres(corrida.getDisponibilidad());

			// NFD splits accented letters into a base letter plus a combining mark, which the
			// regex then removes along with digits and punctuation. For example "Ônibus Único 2"
			// becomes "Onibus Unico " and is stored that way.
			String empresa=Normalizer.normalize(corrida.getDescripcionEmpresa().trim(), Normalizer.Form.NFD);
			empresa=empresa.replaceAll("[^a-zA-Z ]", "");
			resumoViagem.setEmpresa(empresa);

			resumoViagem.setEmpresaId(corrida.getEmpresaId());

			String grupo=Normalizer.normalize(corrida.getNombreMarca().trim(), Normalizer.Form.NFD);
			grupo=grupo.replaceAll("[^a-zA-Z ]", "");
			// Two pairs of brand names share a fixed code, and the comparison ignores case. Other
			// names of five or more characters lose their spaces, so "AB CDE" gives "ABCDE".
			// Four-character names get a V prefix, so "ABCD" gives "VABCD". Shorter names pass
			// through as they are.
			if (grupo.equalsIgnoreCase("UTIL") || grupo.equalsIgnoreCase("BRISA")) {
				resumoViagem.setGrupo("VUTIL");
			}else if (grupo.equalsIgnoreCase("RAPIDO FEDERAL")|| grupo.equalsIgnoreCase("REAL EXPRESSO")) {
				resumoViagem.setGrupo("REALE");
			}else {
				if (grupo.length() >= 5) {
					if (grupo!=null) {
						resumoViagem.setGrupo(grupo.replace(" ", ""));
					}
				}else {
					if (grupo.length() == 4) {
						resumoViagem.setGrupo("V".concat(grupo));

					}else {
						resumoViagem.setGrupo(grupo);
					}

				}
			}
			

			
			// Only a first leg runs the connection lookup. It scans the whole list, itself
			// included, for the sequence 2 leg that has the same conexionGrupo.
			if ((corrida.getSecuencia() != null) && (corrida.getGrupoCorridas() != null)) {								
				if (corrida.getSecuencia() == 1) {	
					for(Corrida corridaConexao : lsCorridas){
						if ((corridaConexao.getSecuencia() != null)) {
							if ((corrida.getConexionGrupo().equals(corridaConexao.getConexionGrupo()))) {
								if (corridaConexao.getSecuencia() == 2) {
									
									String mesmoDia;
									// "0" when both legs have equal trip dates, "1" otherwise.
									if (corrida.getFechaCorrida().equals(corridaConexao.getFechaCorrida())){
										mesmoDia="0";
									}else {
										mesmoDia="1";														
									}										
									System.out.println("id: " + corrida.getCorridaId().toString() + " Mesmo dia: "+ mesmoDia + " idDestino " + corrida.getDestinoId().toString() );	
									resumoViagem.setConexao(new Conexao(
											corridaConexao.getCorridaId().toString()
											,mesmoDia
											,corrida.getDestinoId().toString()
											,null															
											));
											
									// Writes into the first-leg Corrida itself, so the caller's
									// objects change. The price becomes the sum of both legs
									// (50.00 + 30.00 = 80.00), and the arrival becomes the second
									// leg's, so the Chegada and preco built below cover the whole
									// journey.
									corrida.setPrecioBase(corrida.getPrecioBase().add(corridaConexao.getPrecioBase()));
									corrida.setFechorLlegada(corridaConexao.getFechorLlegada());		
									resumoViagem.setIdControleConexao(corrida.getConexionCtrlId().toString());
									resumoViagem.setSequencia(corrida.getSecuencia().toString());
									resumoViagem.setGrupoConexao(corrida.getConexionGrupo().toString());						
								}
							}
						}
					}
				}
			}
			
			resumoViagem.setChegada(new Chegada(
					AcessoDriverConverter.intToStr(corrida.getFechorLlegada().getDay())
					, converterDataHora(corrida.getFechorLlegada().getHour()) + ":" 
					+ converterDataHora(corrida.getFechorLlegada().getMinute())));

			// Rounded half up to two places and printed without an exponent, so 80.005 gives
			// "80.01".
			resumoViagem.setPreco(corrida.getPrecioBase().setScale(2, RoundingMode.HALF_UP).toPlainString());

			resumoViagem.setCorridaId(String.valueOf(corrida.getCorridaId()));

			resumoViagem.setOrigem(consulta.getOrigem());

			resumoViagem.setDestino(consulta.getDestino());
			
			try {
				// A null flag means the trip may be sold. Otherwise vende is the flag's negation.
				resumoViagem.setVende(corrida.isIndApenasconsultavendaweb() == null ? true : !corrida.isIndApenasconsultavendaweb());
			} catch (NullPointerException e) {
				// ignorada: mantém o valor padrão de "vende"
			}

			// Month and day are padded by ajustaData, so month 3 and day 9 give yyyy-03-09.
			resumoViagem.setData(
					corrida.getFechaCorrida().getYear() + "-"
					+ ajustaData(corrida.getFechaCorrida().getMonth()) + "-"
					+ ajustaData(corrida.getFechaCorrida().getDay())
					);

			
			// A second leg lives only inside its first leg's Conexao. Trips with no sequence, or
			// any sequence other than 2, are added.
			if (corrida.getSecuencia() == null) {
				lsResumoViagens.add(resumoViagem);
			}else {
				if (!(corrida.getSecuencia() == 2)) {
					lsResumoViagens.add(resumoViagem);
				}				
			}
		}
		return lsResumoViagens;
	}

	/**
	 * Pads one-digit values with a zero, so 3 gives "03" and 12 stays "12". A null value throws.
	 */
	public static String ajustaData(Integer valor) {
		if (valor.toString().length() == 1) {
			return "0".concat(String.valueOf(valor));
		}else {
			return String.valueOf(valor);
		}
	}

	/**
	 * Formata hora ou minuto com dois dígitos.
	 */
	private String converterDataHora(Integer dataHora) {

		String hora_minuto = "";

		// 0 gives "00", 1 to 9 get a leading zero, and larger values pass through. A null value
		// throws on unboxing.
		if (dataHora == 0) {
			hora_minuto += "00";
		}else if (dataHora < 10) {
			hora_minuto = hora_minuto + "0" + dataHora;
		}else {
			hora_minuto += dataHora;
		}

		return hora_minuto;
	}

}
