/*
 * Checked exception carrying the message of a failed SitefValidacao check.
 */
package com.lanbemex.sitef.pagamento;

public class SitefValidacaoException extends Exception {

   public SitefValidacaoException(String message) {
      super(message);
   }

}
