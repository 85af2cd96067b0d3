package com.lanbemex.sitef.pagamento.internet;

import org.apache.commons.lang.StringUtils;

public abstract class EstoqueNumTerminal {

   
   /**
    * -1 marks an undefined terminal until defineTerminal runs.
    */
   private static int numTerminal = -1;
   
   /**
    * Contador general para los numeros disponibles para terminal.
    * Ignora 900 a 999
    */
   private static int numContador =   0;
   
   /**
    * 
    * @return True si no está referido el numTerminal
    */
   public static boolean isTerminalInvalido() {
      if (numTerminal == -1) {
         return true;
      }
      return false;
   }
   
   
   public static synchronized void defineTerminal(int terminal) {
      numTerminal = terminal;
   }
   
   
   /**
    * Devuelve el numero de terminal disponible para el Sitef.
    * Requisitos.
    * 1)El número do terminal lógico soft express é formado por dois bytes de número de terminal e
    * quatro outros incrementados a cada transação. 
    * 
    * @return 6 Digitos
    * 
    * Eg. 014523
    */
   public static synchronized String numTerminalDisponivel() {
      
      // With defineTerminal(1), successive calls give "010001", "010002"; after 899 comes 1000,
      // and after 9999 the counter wraps to "0000". Synchronized so concurrent instances get
      // distinct values within one cycle.
      numContador++;
      if (numContador >= 900 &&
          numContador <= 999) {//Salta la faixa de terminales reservados internamente por el Sitef
         numContador = 1000;  //Continua desde 1000
      }
      
      if (numContador > 9999) {
         numContador = 0;
      }
      
      return StringUtils.leftPad(String.valueOf(numTerminal), 2, "0") + 
             StringUtils.leftPad(String.valueOf(numContador), 4, "0");
   }
   
   
   
   public static void main(String[] args) {
      EstoqueNumTerminal.defineTerminal(1);
      System.out.println(numTerminalDisponivel());
      System.out.println(numTerminalDisponivel());
      System.out.println(numTerminalDisponivel());
      System.out.println(numTerminalDisponivel());
   }
   
}
