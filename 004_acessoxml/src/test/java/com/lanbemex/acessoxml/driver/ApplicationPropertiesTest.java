/*
 * Checks that ApplicationProperties reads the endpoint and default locale from its properties, and
 * that ReservaCtrl.getParameters gives null for the key hostWS.
 */
package com.lanbemex.acessoxml.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanbemex.acessoxml.driver.constroller.ReservaCtrl;

import org.junit.Test;

public class ApplicationPropertiesTest {

	@Test
	public void leEndpointDoArquivo() {
		assertEquals("http://127.0.0.1:8080/", ApplicationProperties.getInstance().getEndpoint());
		assertEquals("pt_BR", ApplicationProperties.getInstance().getDefaultLocale());
		assertNull(new ReservaCtrl().getParameters("hostWS"));
	}
}
