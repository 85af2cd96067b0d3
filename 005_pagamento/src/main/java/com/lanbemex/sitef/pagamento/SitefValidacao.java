/*
 * Checks the SiTef connection settings before a transaction and throws SitefValidacaoException
 * with a Portuguese message for the first problem found.
 */
package com.lanbemex.sitef.pagamento;

import org.apache.commons.lang.StringUtils;

public abstract class SitefValidacao {



   /**
    * Realiza algunas validaciones para todas las Transacciones
    * @param enderecoServidorSitef
    * @param numEmpresa
    * @param numFilial
    * @param numPdv
    * @throws SitefValidacaoException
    */
   public static void validar(String enderecoServidorSitef, String numEmpresa, String numFilial, String numPdv) throws SitefValidacaoException {
      // Emptiness is tested before trimming, so a value of only spaces passes these checks; for
      // numPdv it then reaches Integer.parseInt as an empty string and throws
      // NumberFormatException.
      if (StringUtils.isEmpty(enderecoServidorSitef)) {
         throw new SitefValidacaoException("É necessário configurar o IP do servidor SiTef");
      }

      if (StringUtils.isEmpty(numEmpresa)) {
         throw new SitefValidacaoException("É necessário configurar o número da empresa");
      }

      if (StringUtils.isEmpty(numFilial)) {
         throw new SitefValidacaoException("É necessário configurar o número da filiar");
      }

      if (StringUtils.isEmpty(numPdv)) {
         throw new SitefValidacaoException("É necessário configurar o número do PDV");
      }

      // The trimmed values are local copies; the caller's strings are unchanged.
      numEmpresa = numEmpresa.trim();
      numFilial = numFilial.trim();
      numPdv = numPdv.trim();
      
      if (numEmpresa.length() > 4) {
         throw new SitefValidacaoException("O número da empresa está configurado errado. Deve ter 4 dígitos.");
      }
      if (numFilial.length() > 4) {
         throw new SitefValidacaoException("O número da filial está configurado errado. Deve ter 4 dígitos.");
      }
      if (numPdv.length() > 3) {
         throw new SitefValidacaoException("O número do PDV está configurado errado. Deve ter 3 dígitos.");
      }
      
      // Non-numeric PDV text throws NumberFormatException instead of SitefValidacaoException. PDV
      // numbers 900 to 999 are rejected, so 950 fails while 899 passes.
      int intPdv = Integer.parseInt(numPdv);
      if (intPdv >= 900 && intPdv <= 999) {
         throw new SitefValidacaoException("O número do PDV está ocupando a faixa destinada ao SiTef(900 -9999).");
      }
   }   

}
