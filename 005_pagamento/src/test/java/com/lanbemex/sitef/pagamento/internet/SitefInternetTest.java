/*
 * Drives SitefInternet through a card lookup, a refused charge, and an approved charge followed by
 * its cancellation. It also walks the EstoqueNumTerminal number sequence and checks the two
 * messages of SitefInternetException. Each SitefInternet is built right after defineTerminal(1). A
 * charge is approved only while the sitef.stub.aprovar system property is set, and the test sets
 * it around just the one charge that must succeed.
 */
package com.lanbemex.sitef.pagamento.internet;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.Test;

/**
 * Runs on the native SiTef stand-in (stubs/sitef), found through java.library.path.
 */
public class SitefInternetTest {

   /**
    * Changing the last digit of this number to 2 makes the card lookup fail.
    */
   private static final String VISA = "4111111111111111";
   private static final BigDecimal VALOR = new BigDecimal("10.50");

   private static SitefInternet sitef(String cartao) throws Exception {
      // defineTerminal fixes the two leading digits of the numbers numTerminalDisponivel hands
      // out; 7 gives "07....".
      EstoqueNumTerminal.defineTerminal(1);
      return new SitefInternet("127.0.0.1", "12", "3", cartao, "1230");
   }

   @Test
   public void consultarCartao() throws Exception {
      SitefInternet s = sitef(VISA);
      assertTrue(s.consultarCartao());
      assertEquals("Visa", s.getBandeiraCartao());
      assertEquals(Integer.valueOf(12), s.getCantMaxParcelas());
      assertTrue(s.isNecessitaCodigoSeguranca());

      s = sitef("4111111111111112");
      // A failed lookup leaves zero installments and no security-code requirement.
      assertFalse(s.consultarCartao());
      assertEquals("Cartao ou validade invalidos", s.getMensagemParaUsuario());
      assertEquals(Integer.valueOf(0), s.getCantMaxParcelas());
      assertFalse(s.isNecessitaCodigoSeguranca());
      s.liberarRecursos();
   }

   @Test
   public void cobrarRecusado() throws Exception {
      SitefInternet s = sitef(VISA);
      // Without the approval property the charge is refused, and the authorization number,
      // getNsuHost and getNsu all stay null.
      assertFalse(s.cobrar("123", VALOR, 1));
      assertEquals("Transacao nao autorizada", s.getMensagemParaUsuario());
      assertNull(s.getNumAutorizacao());
      assertNull(s.getNsuHost());
      assertNull(s.getNsu());
   }

   @Test
   public void cobrarAprovadoECancela() throws Exception {
      SitefInternet s = sitef(VISA);
      System.setProperty("sitef.stub.aprovar", "true");
      try {
         // true also means the confirmation data read back was accepted by the finish call
         assertTrue(s.cobrar("123", VALOR, 3));
      } finally {
         System.clearProperty("sitef.stub.aprovar");
      }
      String nsuHost = s.getNsuHost();
      // The host number has nine digits; getNsu and the authorization number have six each.
      assertTrue(nsuHost.matches("\\d{9}"));
      assertTrue(s.getNsu().matches("\\d{6}"));
      assertTrue(s.getNumAutorizacao().matches("\\d{6}"));

      assertTrue(s.cancela(VISA, nsuHost, new Date(), "123", VALOR));
      assertEquals("Cancelamento aprovado", s.getMensagemParaUsuario());
      // The cancellation gets a host number different from the charge's.
      assertNotEquals(nsuHost, s.getNsuHost());
      assertNotNull(s.getNumAutorizacao());

      // A second cancel of the same charge is refused, and so is a cancel for a host number that
      // was never issued.
      assertFalse(s.cancela(VISA, nsuHost, new Date(), "123", VALOR));
      assertFalse(s.cancela(VISA, "999999999", new Date(), "123", VALOR));
      assertEquals("Transacao original nao encontrada", s.getMensagemParaUsuario());
      s.liberarRecursos();
   }

   @Test
   public void numTerminalDisponivel() {
      EstoqueNumTerminal.defineTerminal(7);
      boolean pulou = false, voltou = false;
      // The first number sets the baseline, and each later call must add one. The exceptions are
      // 899, which jumps to 1000 and skips 900 to 999, and 9999, which wraps to 0. The cycle holds
      // 900 + 9000 = 9900 numbers, so 10000 calls see both jumps.
      int ant = Integer.parseInt(EstoqueNumTerminal.numTerminalDisponivel().substring(2));
      for (int i = 0; i < 10000; i++) {
         String t = EstoqueNumTerminal.numTerminalDisponivel();
         assertTrue(t, t.matches("07\\d{4}"));
         int n = Integer.parseInt(t.substring(2));
         if (ant == 899) {
            assertEquals(1000, n);
            pulou = true;
         } else if (ant == 9999) {
            assertEquals(0, n);
            voltou = true;
         } else {
            assertEquals(ant + 1, n);
         }
         ant = n;
      }
      assertTrue(pulou && voltou);
   }

   @Test
   public void mensagemDaExcecao() {
      SitefInternetException e = new SitefInternetException(null, "0001", "0002", "SE010001", "falhou");
      // A null IP shows as "-". The localized message puts the location fields and "**" before the
      // text, while getMessage keeps the plain text.
      assertEquals("IP:-;numLoja:0001;numFilial:0002;numTerminal:SE010001 **  falhou", e.getLocalizedMessage());
      assertEquals("falhou", e.getMessage());
   }

}
