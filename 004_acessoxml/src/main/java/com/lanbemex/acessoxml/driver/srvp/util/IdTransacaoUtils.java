package com.lanbemex.acessoxml.driver.srvp.util;

/**
 * Monta e lê a ficha, o identificador de uma reserva SRVP: "SABRE" seguido de origem, destino,
 * data (yyMMdd), serviço, grupo e poltrona, separados por "-". Os campos vão em claro.
 */
public class IdTransacaoUtils {

	private static final String PREFIXO = "SABRE";
	private static final String SEPARADOR = "-";

	/**
	 * Campos lidos por decriptarFicha.
	 */
	public String origem, destino, data, servico, poltrona;

	/**
	 * A ficha, com o prefixo "SABRE", por exemplo "SABRE1-2-160503-4322-DEMON-12".
	 */
	public String encriptarFicha(String origem, String destino, String data, String servico, String grupo, String assento) {
		return PREFIXO + String.join(SEPARADOR, origem, destino, data, servico, grupo, assento);
	}

	/**
	 * Preenche os campos a partir da ficha sem o prefixo "SABRE".
	 */
	public void decriptarFicha(String ficha) {
		String[] campos = ficha.split(SEPARADOR, -1);
		origem = campos[0];
		destino = campos[1];
		data = campos[2];
		servico = campos[3];
		poltrona = campos[5];
	}
}
