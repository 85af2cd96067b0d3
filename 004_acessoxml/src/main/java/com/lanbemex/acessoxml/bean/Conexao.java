package com.lanbemex.acessoxml.bean;

/**
 * Conexão de uma viagem: serviço da segunda perna, dia ("0" mesmo dia, "1" dia seguinte),
 * localidade onde se troca de serviço e um valor extra.
 */
public class Conexao {

	private String servicoConexao;
	private String dia;
	private String via;
	private String extra;

	public Conexao(String servicoConexao, String dia, String via, String extra) {
		this.servicoConexao = servicoConexao;
		this.dia = dia;
		this.via = via;
		this.extra = extra;
	}

	public String getServicoConexao() {
		return servicoConexao;
	}

	public void setServicoConexao(String servicoConexao) {
		this.servicoConexao = servicoConexao;
	}

	public String getDia() {
		return dia;
	}

	public void setDia(String dia) {
		this.dia = dia;
	}

	public String getVia() {
		return via;
	}

	public void setVia(String via) {
		this.via = via;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}
}
