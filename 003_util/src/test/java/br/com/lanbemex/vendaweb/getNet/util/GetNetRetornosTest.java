/*
 * Checks the codes of two GetNetRetornos constants: CONFIRMADA gives CAPTURED and CANCELADA gives
 * VOIDED.
 */
package br.com.lanbemex.vendaweb.getNet.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GetNetRetornosTest {

	@Test
	public void cadaConstanteDaSeuCodigo() {
		assertEquals("CAPTURED", GetNetRetornos.CONFIRMADA.getCod());
		assertEquals("VOIDED", GetNetRetornos.CANCELADA.getCod());
	}
}
