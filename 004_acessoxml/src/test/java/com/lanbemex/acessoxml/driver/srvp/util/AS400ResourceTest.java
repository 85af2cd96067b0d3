/*
 * Runs AS400Resource through a rejected login, a good login and then the code-to-description
 * lookups, all in one test. The rejected login must throw AS400MensagemException with an exact
 * message and must leave the sessoes() count unchanged. The good login must set the logged user
 * and the login name. Each description lookup is checked once with a known code and once with an
 * unknown one. The list getters are checked only by their size.
 */
package com.lanbemex.acessoxml.driver.srvp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.lanbemex.acessoxml.driver.srvp.AcessoDriverSRVPTest;
import com.lanbemex.srvp.comm.exceptions.AS400MensagemException;

import org.junit.Test;

/**
 * Login and the description lookups on the stand-in stubs/srvp. The lookups log in with the
 * credentials that logaUsuario keeps, so they run after it in one test.
 */
public class AS400ResourceTest {

	@Test
	public void logaUsuarioEDescricoes() throws Exception {
		// The count is taken before the bad login, so comparing it afterwards shows that a failed
		// login leaves the sessoes() total as it was.
		int abertas = AcessoDriverSRVPTest.sessoes();
		try {
			AS400Resource.logaUsuario(AS400Resource.usuario, "ERRADA");
			// This is reached only if the wrong password is accepted, which fails the test.
			fail();
		} catch (AS400MensagemException e) {
			assertEquals("USUARIO OU SENHA INVALIDOS", e.getMessage());
		}
		assertEquals(abertas, AcessoDriverSRVPTest.sessoes());
		AS400Resource.logaUsuario(AS400Resource.usuario, AS400Resource.senha);
		assertEquals("COMET", AS400Resource.getUsuarioLogado().getGrupo());
		assertEquals(AS400Resource.usuario, AS400Resource.getUsuarioLogin());

		assertEquals("EXECUTIVO", AS400Resource.getDescricaoClasse("2"));
		// An unknown class code gives an empty string, not null and not an exception.
		assertEquals("", AS400Resource.getDescricaoClasse("9"));
		assertEquals("RAPIDO PAULISTANO RAP", AS400Resource.getDescricaoEmpresa("RAP"));
		assertEquals("", AS400Resource.getDescricaoEmpresa("XYZ"));
		assertEquals("CARTAO DE CREDITO", AS400Resource.getDescricaoFormaPagamento("J1"));
		assertEquals("", AS400Resource.getDescricaoFormaPagamento("ZZ"));
		assertEquals("TAUBATE", AS400Resource.getDescricaoLocalidade("3"));
		// Locality code "00" reads as "Todas", and an unknown locality gets a message instead of
		// the empty string the other lookups return.
		assertEquals("Todas", AS400Resource.getDescricaoLocalidade("00"));
		assertEquals("Localidade não existente", AS400Resource.getDescricaoLocalidade("9"));
		// Unlike getDescricaoLocalidade, this variant returns an empty string for an unknown code.
		assertEquals("RIO DE JANEIRO", AS400Resource.getDescricaoLocalidade2("2"));
		assertEquals("", AS400Resource.getDescricaoLocalidade2("9"));
		assertEquals("SAO PAULO - RIO DE JANEIRO DANUBIO", AS400Resource.getDescricaoLinha("20"));
		assertEquals("Todos", AS400Resource.getDescricaoLinha("0"));
		assertEquals("", AS400Resource.getDescricaoLinha("99"));
		assertEquals("RODOVIARIA TIETE", AS400Resource.getDescricaoAgencia("103"));
		assertEquals("", AS400Resource.getDescricaoAgencia("999"));
		assertEquals("ESTUDANTE", AS400Resource.getDescricaoTipoPassagem("ES"));
		assertEquals("", AS400Resource.getDescricaoTipoPassagem("XX"));

		// Only the sizes are fixed here: three localities, three lines and four payment forms.
		assertEquals(3, AS400Resource.getLocalidades().size());
		assertEquals(3, AS400Resource.getLinhas().size());
		assertEquals(4, AS400Resource.getFormasPagamento().size());
	}
}
