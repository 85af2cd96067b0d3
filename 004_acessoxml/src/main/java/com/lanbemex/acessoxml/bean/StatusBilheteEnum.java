package com.lanbemex.acessoxml.bean;

/**
 * Status de um bilhete na tabela bolto, pelo código de bocod ou de boanu.
 */
public enum StatusBilheteEnum {

	PAGO("P", "Paga"),
	DEVOLVIDO("D", "Devolvida"),
	REMARCADO("R", "Remarcada");

	private String id;
	private String label;

	private StatusBilheteEnum(String id, String label) {
		this.id = id;
		this.label = label;
	}

	/**
	 * O rótulo do status de boanu quando boanu não está vazio, senão o de bocod; null para um
	 * código desconhecido.
	 */
	public static String getLabelById(String bocod, String boanu) {
		String id = (boanu != null && !boanu.isEmpty()) ? boanu : bocod;
		for (StatusBilheteEnum status : values()) {
			if (status.id.equals(id))
				return status.label;
		}
		return null;
	}
}
