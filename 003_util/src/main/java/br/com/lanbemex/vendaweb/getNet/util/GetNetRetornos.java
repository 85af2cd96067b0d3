/*
 * Pairs each sale outcome with the status code string that getCod returns.
 */
package br.com.lanbemex.vendaweb.getNet.util;

public enum GetNetRetornos {

	CONFIRMADA("CAPTURED"), 
	CANCELADA("VOIDED");
	
	String cod;
	
	private GetNetRetornos(String cod) {
		this.cod = cod;
	}

	public String getCod() {
		return cod;
	}

}
