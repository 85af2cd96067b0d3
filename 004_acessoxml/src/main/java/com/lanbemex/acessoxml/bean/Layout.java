/*
 * Wraps one Secao; getSecao returns null until setSecao is called.
 */
package com.lanbemex.acessoxml.bean;

/**
 * Layout do ônibus.
 */
public class Layout {

	private Secao secao;

	public Secao getSecao() {
		return secao;
	}

	public void setSecao(Secao secao) {
		this.secao = secao;
	}
}
