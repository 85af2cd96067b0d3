/*
 * Checks DevolucaoCtrl's helpers: recuperarData accepts d/M/yyyy and yyyy-MM-dd and gives
 * dd/MM/yyyy with zero padding, and tratarAssento pads one-digit seats to two digits.
 */
package com.lanbemex.acessoxml.driver.constroller;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DevolucaoCtrlTest {

	private DevolucaoCtrl ctrl = new DevolucaoCtrl();

	@Test
	public void recuperarDataNasDuasFormas() throws Exception {
		assertEquals("03/05/2016", ctrl.recuperarData("3/5/2016"));
		assertEquals("25/12/2016", ctrl.recuperarData("2016-12-25"));
	}

	@Test
	public void tratarAssento() {
		assertEquals("07", ctrl.tratarAssento("7"));
		assertEquals("12", ctrl.tratarAssento("12"));
	}
}
