/*
 * Named group of seat Items within a Layout; ViagemSRVPCtrl builds one named "Unica" holding one
 * Item per seat.
 */
package com.lanbemex.acessoxml.bean;

import java.util.List;

/**
 * Seção do layout, com os seus itens.
 */
public class Secao {

	private String nome;
	private List<Item> lsItens;

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public List<Item> getLsItens() {
		return lsItens;
	}

	public void setLsItens(List<Item> lsItens) {
		this.lsItens = lsItens;
	}
}
