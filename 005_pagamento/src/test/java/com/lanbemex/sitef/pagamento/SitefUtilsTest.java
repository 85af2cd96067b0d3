/*
 * Checks SitefValidacao.validar and the formatting and card-brand helpers of SitefUtils. validar
 * takes an IP, a company, a branch and a terminal number. Every rejected case must throw
 * SitefValidacaoException with an exact message, which recusa asserts. The terminal range is
 * tested at both ends, 900 and 999, while 899 passes. In these tests the pin-pad check follows the
 * sitef.stub.pinpad system property.
 */
package com.lanbemex.sitef.pagamento;

import static org.junit.Assert.*;

import java.math.BigDecimal;

import org.junit.Test;

public class SitefUtilsTest {

   @Test
   public void validar() throws Exception {
      // The company number is given with spaces around it and is still accepted; 899 is the
      // highest terminal number below the refused range.
      SitefValidacao.validar("127.0.0.1", " 1234 ", "3", "899");
      String faixa = "O número do PDV está ocupando a faixa destinada ao SiTef(900 -9999).";
      recusa("É necessário configurar o IP do servidor SiTef", "", "1", "1", "1");
      recusa("É necessário configurar o número da empresa", "h", null, "1", "1");
      recusa("É necessário configurar o número da filiar", "h", "1", "", "1");
      recusa("É necessário configurar o número do PDV", "h", "1", "1", null);
      recusa("O número da empresa está configurado errado. Deve ter 4 dígitos.", "h", "12345", "1", "1");
      recusa("O número da filial está configurado errado. Deve ter 4 dígitos.", "h", "1", "12345", "1");
      recusa("O número do PDV está configurado errado. Deve ter 3 dígitos.", "h", "1", "1", "1000");
      recusa(faixa, "h", "1", "1", "900");
      recusa(faixa, "h", "1", "1", "999");
   }

   /**
    * The varargs hold the inputs in order: IP, company, branch, terminal. A call that does not
    * throw fails with the expected message.
    */
   private static void recusa(String mensagem, String... a) {
      try {
         SitefValidacao.validar(a[0], a[1], a[2], a[3]);
         fail(mensagem);
      } catch (SitefValidacaoException e) {
         assertEquals(mensagem, e.getMessage());
      }
   }

   @Test
   public void formatacaoEBandeiras() {
      // The terminal number becomes six digits after a two-letter prefix: " 7 " gives "SE000007".
      assertEquals("SE000007", SitefUtils.formatarNumTerminal(" 7 "));
      // Company and branch are each padded to four digits and joined: "12" and " 3 " give
      // "00120003".
      assertEquals("00120003", SitefUtils.formatarNumLoja("12", " 3 "));
      // The value goes to cents with no separator: 9999.99 gives "999999" and 0.05 gives "005".
      assertEquals("999999", SitefUtils.formatarValorCobradoInternet(new BigDecimal("9999.99")));
      assertEquals("005", SitefUtils.formatarValorCobradoInternet(new BigDecimal("0.05")));
      assertEquals("Outro, não definido", SitefUtils.getDescricaoBandeiraCartao("00000"));
      // Brand codes are trimmed before lookup; a short code or null gives "NAO IDENTIFICADA".
      assertEquals("Visa", SitefUtils.getDescricaoBandeiraCartao(" 00001 "));
      assertEquals("Mastercard", SitefUtils.getDescricaoBandeiraCartao("00002"));
      assertEquals("American Express", SitefUtils.getDescricaoBandeiraCartao("00004"));
      assertEquals("Sorocred", SitefUtils.getDescricaoBandeiraCartao("00015"));
      assertEquals("NAO IDENTIFICADA", SitefUtils.getDescricaoBandeiraCartao("1"));
      assertEquals("NAO IDENTIFICADA", SitefUtils.getDescricaoBandeiraCartao(null));
   }

   @Test
   public void verificaPresencaPinPad() {
      assertFalse(SitefUtils.verificaPresencaPinPad());
      // The property is cleared in finally so that a failing assertion does not carry it into
      // other tests.
      System.setProperty("sitef.stub.pinpad", "true");
      try {
         assertTrue(SitefUtils.verificaPresencaPinPad());
      } finally {
         System.clearProperty("sitef.stub.pinpad");
      }
   }

}
