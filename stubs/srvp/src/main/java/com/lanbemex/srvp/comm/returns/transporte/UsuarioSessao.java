/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.returns.transporte;

/**
 * The logged-in user's session: its group, agency and the D2D25 flag.
 */
public class UsuarioSessao {

	private String grupo;
	private Integer agencia;
	private String d2D25;

	public UsuarioSessao() {
	}

	public UsuarioSessao(String grupo, Integer agencia, String d2D25) {
		this.grupo = grupo;
		this.agencia = agencia;
		this.d2D25 = d2D25;
	}

	public String getGrupo() {
		return grupo;
	}

	public Integer getAgencia() {
		return agencia;
	}

	public String getD2D25() {
		return d2D25;
	}
}
