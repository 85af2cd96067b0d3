package com.lanbemex.acessoxml.bean;

import java.util.List;

/**
 * Lista das empresas lidas pelo codigoEmpresa.
 */
public class CodigoEmpresa {

	private List<CodigoItem> lsItem;

	public List<CodigoItem> getLsItem() {
		return lsItem;
	}

	public void setLsItem(List<CodigoItem> lsItem) {
		this.lsItem = lsItem;
	}
}
