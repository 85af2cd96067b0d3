/*
 * Manual driver for AcessoDriverSRVP: each method connects with a user, server and program code,
 * calls the service and prints the results, mostly as XML through XStream. Only main is a JVM
 * entry point; main10, main7 and main4 run only if renamed or called. main chains the calls in the
 * order the service needs them. consulta lists trips, viagem loads the seat layout of the first
 * trip, reserva holds a seat on it, and confirma completes the sale with the reservation's
 * transaction id.
 */
package com.lanbemex.acessoxml.driver.srvp;

import com.lanbemex.acessoxml.bean.Confirmacao;
import com.lanbemex.acessoxml.bean.Consulta;
import com.lanbemex.acessoxml.bean.Item;
import com.lanbemex.acessoxml.bean.Reserva;
import com.lanbemex.acessoxml.bean.ResumoViagem;
import com.lanbemex.acessoxml.bean.Saida;
import com.lanbemex.acessoxml.bean.Viagem;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AcessoDriverSRVPTeste {

	/**
	 * Program code passed as the last argument of conecta in main7 and main; programaPrecoNormal
	 * is used by main10 and main4 instead.
	 */
	private static String programa = "BCD00T";
	
	private static String programaPrecoNormal = "PCD000";

	
	/**
	 * Fetches one trip directly by fixed origin, destination, date, service and group, with no
	 * consulta first, and dumps it as XML.
	 */
	public static void main10(String[] args) {
		AcessoDriverSRVP acesso = new AcessoDriverSRVP();	
		acesso.conecta("xmlteste1", "SENHA_AQUI","203.0.113.41:1119",programaPrecoNormal);
		
		XStream xstream = new XStream(new DomDriver());
		Viagem viagem = acesso.viagem("1","10","2015-12-10","4322","DEMON","","");
		System.out.println(xstream.toXML(viagem));
		
	}

public static void main7(String[] args) {
		
		AcessoDriverSRVP acesso = new AcessoDriverSRVP();	
		acesso.conecta("xmlteste1", "SENHA_AQUI","203.0.113.38:1119",programa);
		
		SimpleDateFormat sf=new SimpleDateFormat("yyyy-MM-dd");
	
		// Targets tomorrow. Only the date part reaches the service because sf formats yyyy-MM-dd,
		// so the zeroed time fields do not change the query.
		Calendar dataHora = Calendar.getInstance();
		dataHora.add(Calendar.DATE, 1);
		dataHora.set(Calendar.HOUR, 0);
		dataHora.set(Calendar.MINUTE, 0);
		dataHora.set(Calendar.SECOND, 0);

		Consulta consulta = acesso.consulta("1","2",sf.format(dataHora.getTime()),"0","","");
		// Prints one space-separated line per trip, plus a second line with the connecting service
		// and its route when the trip has a conexao.
		for (ResumoViagem s:consulta.getLsResumoViagens()){
			System.out.println(s.getSaida().getDia().concat(" ").concat(s.getSaida().getHora()).concat(" ").concat(s.getServico().concat(" ").concat(s.getGrupo()).concat(" ").concat(s.getChegada().getDia()).concat(" ").concat(s.getChegada().getHora()).concat(" ").concat(s.getAssentosLivres()).concat(" ").concat(s.getEmpresa()).concat(" ").concat(s.getPreco()).concat(" ").concat(s.getClasse()).concat(" ").concat(s.getMensagemServico())));
			if (s.getConexao()!=null){
				System.out.println(s.getConexao().getServicoConexao().concat(" ").concat(s.getConexao().getVia()));	
			}	
		}

	}

	public static void main(String[] args) {

		AcessoDriverSRVP acesso = new AcessoDriverSRVP();	
		SimpleDateFormat sf=new SimpleDateFormat("yyyy-MM-dd");
			Calendar dataHora = Calendar.getInstance();
			// Three days ahead: a run on 2015-12-07 sends 2015-12-10. The same formatted date is
			// reused for viagem and reserva, so every step refers to the same departure.
			dataHora.add(Calendar.DATE, 3);
			dataHora.set(Calendar.HOUR, 0);
			dataHora.set(Calendar.MINUTE, 0);
			dataHora.set(Calendar.SECOND, 0);
			
			acesso.conecta("xmlteste2", "SENHA_AQUI","203.0.113.38:1119",programa);
			
			XStream xstream = new XStream(new DomDriver());
		
			System.out.println(" >>>>>>>> CONSULTA");
			Consulta consulta = acesso.consulta("1","2",sf.format(dataHora.getTime()),"00:0","","");
			for (ResumoViagem s:consulta.getLsResumoViagens()){
				System.out.println(s.getSaida().getDia().concat(" ").concat(s.getSaida().getHora()).concat(" ").concat(s.getServico().concat(" ").concat(s.getGrupo()).concat(" ").concat(s.getChegada().getDia()).concat(" ").concat(s.getChegada().getHora()).concat(" ").concat(s.getAssentosLivres()).concat(" ").concat(s.getEmpresa()).concat(" ").concat(s.getPreco()).concat(" ").concat(s.getClasse()).concat(" ")));
				if (s.getConexao()!=null){
					System.out.println(s.getConexao().getServicoConexao().concat(" ").concat(s.getConexao().getVia()));	
				}	
			}
			System.out.println(xstream.toXML(consulta));
			
			// The same seat number goes to both reserva and confirma, so the confirmation refers
			// to the seat that was held.
			String NUMERO_ASSENTO_TESTE = "12";
			
			if (consulta!=null && !consulta.getLsResumoViagens().isEmpty()){
				System.out.println(" >>>>>>>> VIAGEM");
				// Uses the first trip of the result list; with no trip the run ends after the consulta.
				Viagem viagem = acesso.viagem(consulta.getOrigem(),consulta.getDestino(),sf.format(dataHora.getTime()),
					consulta.getLsResumoViagens().get(0).getServico(),consulta.getLsResumoViagens().get(0).getGrupo(),"","");
				if (viagem!=null){
					System.out.println(xstream.toXML(viagem));
				
					// Lists each layout cell position with its seat number and occupancy, which
					// shows whether seat 12 is free before it is reserved.
					for (Item i:viagem.getLayout().getSecao().getLsItens()){
						System.out.println("Viagem : "+i.getX()+ " - "+i.getY()+"  Assento : "+i.getAssento().getNumero()+" Ocupado: "+i.getAssento().getOcupado());
					}
					System.out.println(" >>>>>>>> RESERVA");
					Reserva reserva = acesso.reserva(
							consulta.getOrigem(),
							consulta.getDestino(),
							sf.format(dataHora.getTime()),
							consulta.getLsResumoViagens().get(0).getServico(),
							consulta.getLsResumoViagens().get(0).getGrupo(),"",NUMERO_ASSENTO_TESTE,"","S",
							null,null,null,null,null,null,
							null,null,null,"",""
							);
					System.out.println(xstream.toXML(reserva));
					
					
					if (reserva != null){
						// The transaction id from the reservation ties this confirmation to it.
						// The first trip's group and service are passed again so they match the
						// reserved trip.
						Confirmacao confirma = acesso.confirma(reserva.getIdtransacao().getValor(),"ZPTOSO|J3 Têste açentõ","123456789","J1",consulta.getLsResumoViagens().get(0).getGrupo(),"1","2","","","1234567891","","9876543219","41111******1111",Integer.valueOf(1),"","","","","",NUMERO_ASSENTO_TESTE,consulta.getLsResumoViagens().get(0).getServico(),"",new Saida(),Integer.valueOf(0),"",Integer.valueOf(0),BigDecimal.ZERO,BigDecimal.ZERO,BigDecimal.ZERO,BigDecimal.ZERO,BigDecimal.ZERO,null,null);
						System.out.println(xstream.toXML(confirma));
					}					
					
				}
				
			}
			
	}
	
		public static void main4(String[] args) {

		AcessoDriverSRVP acesso = new AcessoDriverSRVP();	

			acesso.conecta("xmlteste3", "SENHA_AQUI","203.0.113.38:1119",programaPrecoNormal);
		
			// Queries ticket status by date and ticket number with the remaining filters null; the
			// returned result is not printed.
			acesso.consultarStatusBilhete("2016-05-03", "0000209", null, null, null, null, null, null);
		
		}		
	
}
