package jaldazo.sitef;

/**
 * Stand-in for jaldazo.sitef.jCliSiTefI, the CliSiTef PinPad class: no device is reached here.
 * A PinPad counts as present only when the system property sitef.stub.pinpad is "true".
 */
public class jCliSiTefI {

   /**
    * @return 1 when a PinPad is declared present, else 0
    */
   public int VerificaPresencaPinPad() {
      return Boolean.getBoolean("sitef.stub.pinpad") ? 1 : 0;
   }

}
