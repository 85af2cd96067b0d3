/*
 * Checked exception for SiTef internet failures that carries the server address, store, branch and
 * terminal of the failing session. getLocalizedMessage puts those values in front of the message.
 * Because Throwable.toString uses getLocalizedMessage, logged exceptions show them too, while
 * getMessage returns the bare text.
 */
package com.lanbemex.sitef.pagamento.internet;

public class SitefInternetException extends Exception {

   private String enderecoSitef;
   
   private String numLoja;

   private String numFilial;

   private String numTerminal;

   public SitefInternetException(String enderecoSitef, String numLoja,
                         String numFilial, String numTerminal, String message,
                         Throwable cause) {
      super(message, cause);
      this.enderecoSitef = enderecoSitef;
      this.numLoja = numLoja;
      this.numFilial = numFilial;
      this.numTerminal = numTerminal;
   }

   /**
    * The numEmpresa argument is stored as numLoja, so SitefInternet passes its raw empresa number
    * here.
    */
   public SitefInternetException(String enderecoSitef, String numEmpresa,
                         String numFilial, String numTerminal, String message) {
      super(message);
      this.enderecoSitef = enderecoSitef;
      this.numLoja = numEmpresa;
      this.numFilial = numFilial;
      this.numTerminal = numTerminal;
   }   
   
   @Override
   public String getLocalizedMessage() {
      String strTmp = super.getLocalizedMessage();
      // A null message stays null with no prefix. Otherwise null fields become a dash, as in
      // IP:-;numLoja:0001;numFilial:2;numTerminal:SE010001 ** followed by the text.
      return strTmp != null ? this.getInfoConexion()+" "+strTmp : strTmp;
   }   
   
   
   private String getInfoConexion() {
      StringBuilder sb = new StringBuilder("");

      sb.append("IP:").append(enderecoSitef != null ? enderecoSitef:"-"); 
      sb.append(";numLoja:").append(numLoja != null ? numLoja:"-"); 
      sb.append(";numFilial:").append(numFilial != null ? numFilial:"-"); 
      sb.append(";numTerminal:").append(numTerminal != null ? numTerminal:"-"); 
      sb.append(" ** ");
      return sb.toString();
   }

   public String getEnderecoSitef() {
      return enderecoSitef;
   }

   /**
    * The setters let a catcher change the values shown by later getLocalizedMessage calls.
    */
   public void setEnderecoSitef(String enderecoSitef) {
      this.enderecoSitef = enderecoSitef;
   }

   public String getNumLoja() {
      return numLoja;
   }

   public void setNumLoja(String numLoja) {
      this.numLoja = numLoja;
   }

   public String getNumFilial() {
      return numFilial;
   }

   public void setNumFilial(String numFilial) {
      this.numFilial = numFilial;
   }

   public String getNumTerminal() {
      return numTerminal;
   }

   public void setNumTerminal(String numTerminal) {
      this.numTerminal = numTerminal;
   }

}
