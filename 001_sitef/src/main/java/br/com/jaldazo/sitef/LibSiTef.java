/*
 * Wraps the native jLibSiTef library: the class loads it once, the constructor opens a terminal
 * and keeps its handle, and finalize closes the terminal when a handle is held. The other methods
 * pass straight through to native code.
 */
package br.com.jaldazo.sitef;

public class LibSiTef{

    static {
	 
	  // Runs once when the class is loaded. If the library can't be found, an UnsatisfiedLinkError
	  // is thrown and no native method can be used.
	  System.loadLibrary("jLibSiTef");
    
    } // static

    private static final String VERSAO = "1.005";

    /**
     * Zero means no terminal handle is held, and finalize then skips the native close.
     */
    protected long hnd = 0;

    // Chamadas nativas

    private native long inicializaTerminal(String IPSiTef,String CNPJLoja,String IdTerminal);
    public native int finalizaTerminal();
    public native int configuraTerminal(String IPSiTef,String CNPJLoja,String IdTerminal);
    public native int iniciaTransacao();
    public native boolean existemMaisElementos(int idTransacao);
    public native String leCampo(int idCampo);
    public native int gravaCampo(int idCampo, String dados);
    public native int executa(int idTransacao);
    
    public native String obtemDescricaoErro(int coderr);

    public LibSiTef(String IPSiTef,String CNPJLoja,String IdTerminal)
    {
	this.hnd = inicializaTerminal(IPSiTef, CNPJLoja, IdTerminal);
    }

    @Override
    protected void finalize()
    {
	// The int from finalizaTerminal is widened to long and becomes the new handle, so a zero
	// result blocks a second close.
	if (this.hnd != 0) this.hnd = finalizaTerminal();
    }

    public static String obtemVersao() { return(VERSAO);}

}
