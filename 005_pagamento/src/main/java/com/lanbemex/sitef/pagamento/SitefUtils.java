package com.lanbemex.sitef.pagamento;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

import jaldazo.sitef.jCliSiTefI;

/**
 * Static helpers that format configuration values and SiTef fields into the fixed-width texts
 * SiTef receives.
 */
public abstract class SitefUtils {

   

   /**
    * Formato del numterminal para mandar al Sitef
    * @param numPdv
    * @return
    */
   public static String formatarNumTerminal(String numPdv) {
      // Precondition: numPdv is non-null. Pads to three digits but never truncates, e.g. "7" gives
      // "SE000007"; SitefValidacao limits the trimmed value to three characters.
      return "SE000" + StringUtils.leftPad(numPdv.trim(), 3, "0");
   }

   /**
    * Formato del numLoja para mandar al Sitef
    * @param numEmpresa
    * @param numFilial
    * @return
    */
   public static String formatarNumLoja(String numEmpresa, String numFilial) {
      // Only numFilial is trimmed. With each part at most four characters the result is eight
      // digits, e.g. "12" and "3" give "00120003".
      return StringUtils.leftPad(numEmpresa, 4, "0") +
                                        StringUtils.leftPad(numFilial.trim(), 4, "0");
   }
   
   
   /**
    * 
    * @param valor Eg.: 9999.99
    * @return Eg.: 999999
    */
   public static String formatarValorCobradoInternet(BigDecimal valor) {
      // English symbols make '.' the decimal separator, which is then stripped; the pattern has no
      // grouping and always two decimals, e.g. 9999.99 gives "999999" and 0.05 gives "005".
      DecimalFormat df = new DecimalFormat("#########0.00", DecimalFormatSymbols.getInstance(new Locale("en", "USA")));
      return df.format(valor).replaceAll("\\.", "");
   }

   public static void main(String[] args) {
      System.out.println(SitefUtils.formatarValorCobradoInternet(new BigDecimal("0.05")));
   }
   
   
   /**
    * A null or unmatched code, including one not written as five digits such as "1", returns "NAO
    * IDENTIFICADA".
    */
   public static String getDescricaoBandeiraCartao(String codigoBandeira) {
      codigoBandeira = StringUtils.trim(codigoBandeira);
      if ("00000".equals(codigoBandeira)) {
         return "Outro, não definido";
      } else if ("00001".equals(codigoBandeira)) {
         return "Visa";
      } else if ("00002".equals(codigoBandeira)) {
         return "Mastercard";
      } else if ("00003".equals(codigoBandeira)) {
         return "Diners";
      } else if ("00004".equals(codigoBandeira)) {
         return "American Express";
      } else if ("00005".equals(codigoBandeira)) {
         return "Sollo";
      } else if ("00006".equals(codigoBandeira)) {
         return "Sidecard (Redecard)";
      } else if ("00007".equals(codigoBandeira)) {
         return "Private Label (Redecard)";
      } else if ("00008".equals(codigoBandeira)) {
         return "Redeshop";
      } else if ("00010".equals(codigoBandeira)) {
         return "Fininvest (Visanet)";
      } else if ("00011".equals(codigoBandeira)) {
         return "JCB";
      } else if ("00012".equals(codigoBandeira)) {
         return "Hipercard";
      } else if ("00013".equals(codigoBandeira)) {
         return "Aura";
      } else if ("00014".equals(codigoBandeira)) {
         return "Losango";
      } else if ("00015".equals(codigoBandeira)) {
         return "Sorocred";
      } else {
         return "NAO IDENTIFICADA";
      }
   }
   
   
   /**
    * Chama el metodo VerificaPresencaPinPad de la clase jCliSiTefI para verificar
    * si hay un PinPad relacionado a la instancia de SiTef.
    * @return TRUE SI HAY UN PINPAD ASOCIADO
    * FALSE  SI NO HAY UN PINPAD ASOCIADO
    */
   public static boolean verificaPresencaPinPad() {
      int i;
      // Only a return of exactly 1 counts as present; any other value yields false.
      jCliSiTefI sitef = new jCliSiTefI();
      i = sitef.VerificaPresencaPinPad();
      if (i == 1)
         return true;
      return false;
   }

}
