/*
 * Drives one SiTef internet card session through LibSiTef. The constructor takes a terminal id
 * from EstoqueNumTerminal and opens the library with the store code. consultarCartao queries the
 * card's attributes, cobrar runs a sale and then confirms it, and cancela reverses an earlier
 * sale. Every exchange follows the same order: iniciaTransacao, then gravaCampo for each indexed
 * field, then executaAcao with an action code, then leCampo to read the results. Results and error
 * text are kept in instance fields that the next operation overwrites, so each getter reflects
 * only the latest operation.
 */
package com.lanbemex.sitef.pagamento.internet;

import static com.lanbemex.sitef.pagamento.internet.ConstantesSitefInternet.*;

import br.com.jaldazo.sitef.LibSiTef;

import com.lanbemex.sitef.pagamento.SitefUtils;
import com.lanbemex.sitef.pagamento.SitefValidacaoException;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SitefInternet{
   
   private static Logger log = LoggerFactory.getLogger(SitefInternet.class);
   
   /**
    * Connection values are kept only to build SitefInternetException messages. numLoja holds the
    * raw empresa number, while LibSiTef receives the padded store code.
    */
   private final String enderecoSitef;
   private final String numLoja;
   private final String numFilial;
   private final String numTerminal;
   
   private final String numCartao;
   private final String dataValidadeCartao;
   /**
    * Set by cobrar, and written in venda only when consultarCartao reported the code as required.
    */
   private String codigoSeguranca;
   
   private BigDecimal valorCobrado;
   private Integer numParcelas;
   /**
    * Display name from SitefUtils.getDescricaoBandeiraCartao; consultarCartao fills it even when
    * the query fails.
    */
   private String bandeiraCartao;
   /**
    * Card limits and enabled sale kinds from the last query. They are reset to 0 and false before
    * each query and keep those values when SiTef returns no value.
    */
   private Integer cantMinParcelas;
   private Integer cantMaxParcelas;
   private Boolean vendaAVistaHabilitada;
   private Boolean vendaParceladaEstabelecimentoHabilitada;
   private Boolean vendaParceladaAdministradoraHabilitada;
   
   /**
    * Starts empty and is set to null at the start of each operation. It then holds SiTef's display
    * text after a non-success response; cancela stores it after every response.
    */
   private String mensagemParaUsuario = "";

   private  boolean necessitaCodigoSeguranca;
   
   private LibSiTef libSiTef;
   
   private String numAutorizacao;
   private String dataFiscal;
   private String nsuHost;
   private String nsu;
   /**
    * Confirmation data from a successful sale or cancellation. finalizaTransacao needs it and does
    * nothing while it is null.
    */
   private String dadosConfirmacao;
   
   /**
    * Once this is true, cobrar skips the card query. Nothing resets it, so a second cobrar reuses
    * the first query's result.
    */
   private boolean cartaoJahConsultado;
   
   
   public SitefInternet(String enderecoSitef, String numEmpresa, String numFilial, String numCartao,
                        String dataValidadeCartao) throws SitefValidacaoException, SitefInternetException {
      log.info("Instanciando o Sitef...");

      // The terminal id is SE plus six digits. After EstoqueNumTerminal.defineTerminal(1), the
      // first call yields 010001, giving SE010001.
      numTerminal = "SE"+EstoqueNumTerminal.numTerminalDisponivel();
      
      log.info("Num Terminal 3 : "+numTerminal);
      
      log.info("enderecoSitef="+enderecoSitef+
               ";numEmpresa="+numEmpresa+
               ";numFilial="+numFilial+
               ";numTerminal="+numTerminal+
               ";versionLibSitef="+LibSiTef.obtemVersao());
      
      this.enderecoSitef = enderecoSitef;
      this.numLoja = numEmpresa;
      this.numFilial = numFilial;
      
      
      this.numCartao = numCartao;
      this.dataValidadeCartao = dataValidadeCartao;
     

      this.necessitaCodigoSeguranca = false;

      this.cartaoJahConsultado = false;
      
      // The store code joins empresa and filial, each left-padded to four digits: empresa 12 and
      // filial 3 give 00120003.
      this.libSiTef = new LibSiTef(enderecoSitef, SitefUtils.formatarNumLoja(numEmpresa, numFilial), numTerminal);
      
      
      if (libSiTef == null) {
         throw new SitefInternetException(enderecoSitef, numLoja, numFilial, numTerminal,
                                  "Não foi possível criar uma instancia com os valores informados.");
      }
      
      // Starts the card attributes at their empty values, so the getters return 0 or false before
      // any query.
      limpiarDatosLeidosTarjeta();
   }
   

   private void limpiarDatosLeidosTarjeta() {
      cantMinParcelas = 0;
      cantMaxParcelas = 0;
      
      vendaAVistaHabilitada = false;
      vendaParceladaEstabelecimentoHabilitada = false;
      vendaParceladaAdministradoraHabilitada = false;
   }

   
   /**
    * Queries SiTef for the card's attributes. It returns true only for response code 000 with a
    * security-code flag of 0 or 1; any other flag throws SitefInternetException. For any other
    * response code it returns false with mensagemParaUsuario set, but the brand and limits are
    * still read.
    */
   public boolean consultarCartao() throws SitefInternetException {

      boolean operacaoOK = false;
      
      limpiarDatosLeidosTarjeta();
      
      this.necessitaCodigoSeguranca = false;
      mensagemParaUsuario = null;
      
      log.info("consultarCartao= numCartao:"+getNumCartaoExibicao()+
               " validade:"+dataValidadeCartao);
      
      iniciaTransacao();

      gravaCampo(INDICE_NUMERO_CARTAO, numCartao);
      
      gravaCampo(INDICE_DATA_VALIDADE_CARTAO, dataValidadeCartao);
      
      executaAcao(MKT_CONSULTA_CARTAO);
      

      String codigoResposta = libSiTef.leCampo(INDICE_CODIGO_RESPOSTA_SITEF);

      if (!CODIGO_RESPOSTA_SITEF_SUCESSO.equals(codigoResposta)) {//ERROR
         mensagemParaUsuario = libSiTef.leCampo(INDICE_TEXTO_PARA_EXIBICAO);

      } else {
         String strNecessitaCodigoSeguranca = libSiTef.leCampo(ConstantesSitefInternet.INDICE_CAPTURAR_CSEG);
         
         if (CODIGO_SEGURANCA_OBRIGATORIO.equals(strNecessitaCodigoSeguranca)) {
            this.necessitaCodigoSeguranca = true;
         } else if (!CODIGO_SEGURANCA_NAO_OBRIGATORIO.equals(strNecessitaCodigoSeguranca)) {
            throw new SitefInternetException(enderecoSitef, numLoja, numFilial, numTerminal,
                                             "Código de segurança inválido:"+libSiTef.leCampo(ConstantesSitefInternet.INDICE_CAPTURAR_CSEG));
         }
         operacaoOK = true;
         cartaoJahConsultado = true;
      }
      
      bandeiraCartao        = SitefUtils.getDescricaoBandeiraCartao(libSiTef.leCampo(ConstantesSitefInternet.INDICE_BANDEIRA_CARTAO));
      
      // A non-null value is parsed as an integer, so non-numeric text throws
      // NumberFormatException. For the enabled flags below, 0 means disabled and any other value
      // means enabled.
      String tmp = libSiTef.leCampo(INDICE_NO_MINIMO_PARCELAS);
      if (tmp != null) cantMinParcelas        = Integer.parseInt(tmp);
      
      tmp = libSiTef.leCampo(INDICE_NO_MAXIMO_PARCELAS);
      if (tmp != null) cantMaxParcelas        = Integer.parseInt(tmp);
      
      tmp = libSiTef.leCampo(INDICE_VENDA_AVISTA);
      if (tmp != null) vendaAVistaHabilitada        = !tmp.equals("0");
      
      tmp = libSiTef.leCampo(INDICE_VENDA_PARCELADA_ESTABELECIMENTO);
      if (tmp != null) vendaParceladaEstabelecimentoHabilitada = !tmp.equals("0");
      
      tmp = libSiTef.leCampo(INDICE_VENDA_PARCELADA_ADMINISTRADORA);
      if (tmp != null) vendaParceladaAdministradoraHabilitada = !tmp.equals("0");
     
      log.info("bandeiraCartao=" + bandeiraCartao +
               ";cantMinParcelas=" + cantMinParcelas +
               ";cantMaxParcelas=" + cantMaxParcelas +
               ";vendaAVistaHabilitada=" + vendaAVistaHabilitada +
               ";vendaParceladaEstabelecimentoHabilitada=" + vendaParceladaEstabelecimentoHabilitada +
               ";vendaParceladaAdministradoraHabilitada=" + vendaParceladaAdministradoraHabilitada);
      
      return operacaoOK;
   }   
   
   public boolean isNecessitaCodigoSeguranca() {
      return this.necessitaCodigoSeguranca;
   }
   
   
   /**
    * Charges the card: runs venda and, on success, confirms it through finalizaTransacao. Returns
    * false when the query or the sale is refused, with mensagemParaUsuario holding SiTef's text.
    * All three arguments must be non-null or Validate throws IllegalArgumentException, so
    * codigoSeguranca is required even when SiTef did not ask for it.
    */
   public boolean cobrar(String codigoSeguranca, BigDecimal valorCobrado, Integer numParcelas) throws SitefInternetException {
      Validate.notNull(valorCobrado);
      Validate.notNull(numParcelas);
      Validate.notNull(codigoSeguranca);

      this.codigoSeguranca = codigoSeguranca;
      this.valorCobrado = valorCobrado;
      this.numParcelas = numParcelas;
      
      log.info("cobrar=valorCobrado:" + valorCobrado+
               ";numParcelas:" + numParcelas);
      
      mensagemParaUsuario = null;
      
      // The query sets necessitaCodigoSeguranca, which venda uses to decide whether to send the
      // security code.
      if (!cartaoJahConsultado) {//Por las dudas
         if (!consultarCartao()) {//no consultar el cartao 2 veces
            return false;
         }
      }
      
      if (!venda()) {
         log.info(mensagemParaUsuario);
         finalizaTransacao(CANCELAR_TRANSACAO);
         return false;
      }

      finalizaTransacao(CONFIRMAR_TRANSACAO);
      return true;
   }
   

   /**
    * Sends one sale. The installment count and financing type are written only when numParcelas is
    * above 1, so a value of 1 or less is sent as a single payment. The amount goes out in cents
    * without a separator: 0.05 becomes 005 and 9999.99 becomes 999999.
    */
   private boolean venda() throws SitefInternetException {
      boolean vendaOK = true;

      iniciaTransacao();
      
      gravaCampo(ConstantesSitefInternet.INDICE_NUMERO_CARTAO, numCartao);
      
      if (numParcelas > 1) {//Muchas parcelas
         gravaCampo(ConstantesSitefInternet.INDICE_NUMERO_PARCELAS, numParcelas.toString());
         gravaCampo(ConstantesSitefInternet.INDICE_TIPO_FINANCIAMENTO, ConstantesSitefInternet.TIPO_FINANCIAMENTO_ESTABELECIMENTO);
      }


      gravaCampo(ConstantesSitefInternet.INDICE_DATA_VALIDADE_CARTAO, dataValidadeCartao);
      gravaCampo(ConstantesSitefInternet.INDICE_VALOR_COBRADO, SitefUtils.formatarValorCobradoInternet(valorCobrado));
      if (necessitaCodigoSeguranca) {
        gravaCampo(ConstantesSitefInternet.INDICE_CODIGO_SEGURANCA, codigoSeguranca);
      }
      
      executaAcao(MKT_VENDA_SITEF);

      
      // Previous results are cleared before the response is read. On a refused sale, every result
      // getter returns null and dadosConfirmacao stays null.
      numAutorizacao = null;

      dataFiscal = null;
      nsuHost = null;
      nsu = null;
      dadosConfirmacao = null;
      
      String responseCode = libSiTef.leCampo(ConstantesSitefInternet.INDICE_CODIGO_RESPOSTA_SITEF);
      
      if (!ConstantesSitefInternet.CODIGO_RESPOSTA_SITEF_SUCESSO.equals(responseCode)) {
         mensagemParaUsuario = libSiTef.leCampo(ConstantesSitefInternet.INDICE_TEXTO_PARA_EXIBICAO);
         vendaOK = false;
      } else {

         numAutorizacao = libSiTef.leCampo(ConstantesSitefInternet.INDICE_NUMERO_AUTORIZACAO);
         dataFiscal     = libSiTef.leCampo(ConstantesSitefInternet.INDICE_DATA);
         nsuHost        = libSiTef.leCampo(ConstantesSitefInternet.INDICE_NSU_HOST);
         nsu            = libSiTef.leCampo(ConstantesSitefInternet.INDICE_NSU_SITEF);

         dadosConfirmacao = libSiTef.leCampo(ConstantesSitefInternet.INDICE_DADOS_CONFIRMACAO);

         if (log.isDebugEnabled()) {
            debugVoucher();
         }
      }
      
      
      return vendaOK;
   }
   
   
   /**
    * @param finalizar
    * @throws SitefInternetException
    */
   private void finalizaTransacao(String finalizar) throws SitefInternetException {
      // Returns at once when no confirmation data is held. Otherwise it sends the data back with
      // sale type 0 and the given confirm or cancel code. executa is called directly, so a
      // negative result throws without the library's error description.
      if (dadosConfirmacao == null) return;
      
      iniciaTransacao();
      
      gravaCampo(ConstantesSitefInternet.INDICE_DADOS_CONFIRMACAO, dadosConfirmacao);
      gravaCampo(ConstantesSitefInternet.INDICE_TIPO_TRANSACAO, ConstantesSitefInternet.TRANSACAO_TIPO_VENDA);
      gravaCampo(ConstantesSitefInternet.INDICE_TIPO_CONFIRMACAO, finalizar);

      if (libSiTef.executa(MKT_FINALIZA_TRANSACAO) < 0) {
         throw new SitefInternetException(enderecoSitef, numLoja, numFilial, numTerminal, 
                                  "Erro ao finalizar transacao no sitef.");
      }
   }
   
   /**
    * Each exchange must start here; a negative return from LibSiTef throws SitefInternetException.
    */
   private void iniciaTransacao() throws SitefInternetException {
      if (libSiTef.iniciaTransacao() < 0) {
         throw new SitefInternetException(enderecoSitef, numLoja, numFilial, numTerminal, 
                                  "Não foi possivel iniciar uma transação");
      }      
   }   
   
   /**
    * A negative return aborts the operation, with the failing field index in the message.
    */
   private void gravaCampo(int indice, String valor) throws SitefInternetException {
      if (libSiTef.gravaCampo(indice, valor) < 0) {
         throw new SitefInternetException(enderecoSitef, numLoja, numFilial, numTerminal, 
                                  "Não foi possivel gravar o campo de indice " + indice);
      }
   }

   /**
    * Runs an action code; a negative result becomes an exception carrying the library's
    * description from obtemDescricaoErro. Non-negative results are returned, but callers decide
    * success from the response-code field instead.
    */
   private int executaAcao(int action) throws SitefInternetException {
      int result = libSiTef.executa(action);
      
      if (result < 0) {
         String mensagemErro = libSiTef.obtemDescricaoErro(result);
         throw new SitefInternetException(enderecoSitef, numLoja, numFilial, numTerminal,
                  "Não foi possível iniciar a transacao:" + mensagemErro);
      }
      
      return result;
   }

   public String getMensagemParaUsuario() {
      return mensagemParaUsuario;
   }

   public String getNumAutorizacao() {
      return this.numAutorizacao;
   }
   
   public String getNsuHost() {
      return this.nsuHost;
   }
   
   public String getNsu() {
      return this.nsu;
   }
   
   
   /**
    * Logs the customer receipt lines by reading the same index repeatedly until leCampo returns
    * null; the loop ends only when it does.
    */
   private void debugVoucher() {
      log.debug("Voucher:");
      String campo = "";
      while (campo != null) {
         campo = libSiTef.leCampo(ConstantesSitefInternet.INDICE_LINHAS_CUPOM_CLIENTE);
         if (campo != null) {
            log.debug(campo);
         }
      }
   }   

   
   public String getBandeiraCartao() {
      return bandeiraCartao;
   }


   public Integer getCantMaxParcelas() {
      return cantMaxParcelas;
   }

   
   /**
    * Masks the card for logs, keeping the last four digits: 12345678 gives **** **** **** 5678. A
    * blank number, or one shorter than four characters, gives all stars.
    */
   private String getNumCartaoExibicao() {
      if (StringUtils.isBlank(numCartao)) {
         return "**** **** **** ****";
      }
      
      int pos = numCartao.length() - 4;
      if (pos >= 0) {
         return "**** **** **** " + numCartao.substring(pos);
      } else {
         return "**** **** **** ****";
      }
   }   
   
   /**
    * Metodo para liberar todos los recursos al finalizar transaccion
    */
   public void liberarRecursos(){
      // Drops the library reference. Later operations on this instance would dereference null, so
      // call it only when the instance is finished.
      libSiTef = null;
   }
   
   /**
    * 
    * @param cartao
    * @param nsuParametro
    * @param dataTransacao
    * @param codSeguranca
    * @param valorCobrado
    * @return
    * @throws SitefInternetException 
    */
   public boolean cancela(String cartao, String nsuParametro, Date dataTransacao, 
                          String codSeguranca, BigDecimal valorCobrado) throws SitefInternetException {
      
      // Reverses an earlier sale identified by card, host NSU, transaction date, security code and
      // amount; all except cartao must be non-null. Unlike cobrar, it sends the security code
      // unconditionally and reads mensagemParaUsuario after every response. On code 000 it
      // refreshes the result fields and returns true.
      Validate.notNull(nsuParametro);
      Validate.notNull(dataTransacao);
      Validate.notNull(codSeguranca);
      Validate.notNull(valorCobrado);
      
      // Only month and day are sent: a transaction on 15 March becomes 0315.
      SimpleDateFormat sf = new SimpleDateFormat("MMdd");
      
      log.info("cancelar="+ "nsu"+ nsuParametro +
               ";valorCobrado:" + SitefUtils.formatarValorCobradoInternet(valorCobrado) +
               ";data:" + sf.format(dataTransacao) +
               ";codSeguranca:" + "***" +
               ";");      
      
      mensagemParaUsuario = null;
      
      
      iniciaTransacao();
      
      gravaCampo(ConstantesSitefInternet.INDICE_NUMERO_CARTAO, cartao);
      
      gravaCampo(ConstantesSitefInternet.INDICE_NSU_HOST, nsuParametro);
      
      gravaCampo(ConstantesSitefInternet.INDICE_DATA, sf.format(dataTransacao));

      gravaCampo(ConstantesSitefInternet.INDICE_CODIGO_SEGURANCA, codSeguranca); 
      
      gravaCampo(ConstantesSitefInternet.INDICE_VALOR_COBRADO, SitefUtils.formatarValorCobradoInternet(valorCobrado));

      executaAcao(MKT_CANCELA_SITEF);
      
      
      String responseCode = libSiTef.leCampo(ConstantesSitefInternet.INDICE_CODIGO_RESPOSTA_SITEF);
      
      mensagemParaUsuario = libSiTef.leCampo(ConstantesSitefInternet.INDICE_TEXTO_PARA_EXIBICAO);
      
      log.info("Sitef Cancela MSG:"+mensagemParaUsuario);
      
      if (!ConstantesSitefInternet.CODIGO_RESPOSTA_SITEF_SUCESSO.equals(responseCode)) {
         return false;
      } else {
         numAutorizacao = null;

         dataFiscal = null;
         nsuHost = null;
         nsu = null;
         dadosConfirmacao = null;

         numAutorizacao = libSiTef.leCampo(ConstantesSitefInternet.INDICE_NUMERO_AUTORIZACAO);
         dataFiscal     = libSiTef.leCampo(ConstantesSitefInternet.INDICE_DATA);
         nsuHost        = libSiTef.leCampo(ConstantesSitefInternet.INDICE_NSU_HOST);
         nsu            = libSiTef.leCampo(ConstantesSitefInternet.INDICE_NSU_SITEF);

         dadosConfirmacao = libSiTef.leCampo(ConstantesSitefInternet.INDICE_DADOS_CONFIRMACAO);

         if (log.isDebugEnabled()) {
            debugVoucher();
         }
         
         return true;
      }         
   }   
   
}
