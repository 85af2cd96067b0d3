package com.lanbemex.sitef.pagamento.internet;

public interface ConstantesSitefInternet {
   /**
    * Action codes passed to LibSiTef.executa.
    */
   public static final int MKT_CONSULTA_CARTAO      =  1;//Consulta cartao e atributos
   public static final int MKT_VENDA_SITEF          =  2;//Transacao de venda
   public static final int MKT_CANCELA_SITEF        =  3;//Transacao de cancelamento
   public static final int MKT_FINALIZA_TRANSACAO   =  4;//Finalizacao transacao
   
   
   /**
    * Field indices for gravaCampo and leCampo; 13 and 15 are written when cancelling and read back
    * after a sale or cancellation.
    */
   public static final int INDICE_NUMERO_PARCELAS          =  2;//Numero de parcelas
   public static final int INDICE_TIPO_FINANCIAMENTO       =  3;//Tipo de financiamento
   public static final int INDICE_NUMERO_CARTAO            =  4;//Numero do cartao
   public static final int INDICE_DATA_VALIDADE_CARTAO     =  5;//Data de validade do cartao
   public static final int INDICE_CODIGO_SEGURANCA         =  6;//Codigo de seguranca do cartao
   public static final int INDICE_VALOR_COBRADO            =  7;//Valor
   public static final int INDICE_DADOS_CONFIRMACAO        =  9;//Dados para confirmacao
   public static final int INDICE_DATA                     = 13;//Data
   public static final int INDICE_NSU_HOST                 = 15;//NSU Host
   public static final int INDICE_NUMERO_AUTORIZACAO       = 17;//Numero autorizacao
   public static final int INDICE_NSU_SITEF                = 22;//NSU Sitef
   public static final int INDICE_TIPO_TRANSACAO           = 83;//Tipo de transacao. Enviar sempre '0' (:= Venda).
   public static final int INDICE_TIPO_CONFIRMACAO         = 85;//Tipo de confirmacao
   /**
    * Response field 10 is compared as text, so only exactly "000" counts as success.
    */
   public static final int INDICE_CODIGO_RESPOSTA_SITEF    = 10;//Codigo de resposta do SiTef
   public static final int INDICE_TEXTO_PARA_EXIBICAO      = 11;//Texto para exibicao
   /**
    * Field 33 must read "1" or "0"; SitefInternet rejects any other value with an exception.
    */
   public static final int INDICE_CAPTURAR_CSEG            = 33;//Capturar codigo de seguranca
   public static final int INDICE_LINHAS_CUPOM_CLIENTE     = 76;//Linhas do cupom para o cliente
   public static final int INDICE_BANDEIRA_CARTAO          = 23;//Bandeira do cartao.
   public static final int INDICE_NO_MINIMO_PARCELAS       = 28;//Numero minimo de parcelas
   public static final int INDICE_NO_MAXIMO_PARCELAS       = 29;//Numero maximo de parcelas
   /**
    * For fields 36 to 38, any non-null value other than "0" counts as enabled.
    */
   public static final int INDICE_VENDA_AVISTA             = 36;//Transacoes À Vista Habilitadas
   public static final int INDICE_VENDA_PARCELADA_ESTABELECIMENTO    = 37;//Transacoes Parceladas Habilitadas (Estabelecimento)
   public static final int INDICE_VENDA_PARCELADA_ADMINISTRADORA     = 38;//Transacoes Parceladas Habilitadas (Administradora)
   
   public static final String CODIGO_RESPOSTA_SITEF_SUCESSO    = "000";
   public static final String CODIGO_SEGURANCA_OBRIGATORIO     = "1";
   public static final String CODIGO_SEGURANCA_NAO_OBRIGATORIO = "0";
   /**
    * Sent in field 85 by finalizaTransacao.
    */
   public static final String CONFIRMAR_TRANSACAO              = "0";
   public static final String CANCELAR_TRANSACAO               = "1";
   public static final String TRANSACAO_TIPO_VENDA             = "0";
   public static final String TIPO_FINANCIAMENTO_PREDATADO       = "2";
   public static final String TIPO_FINANCIAMENTO_OPERADORA       = "3";
   /**
    * The only financing type sent, and only for sales of more than one installment.
    */
   public static final String TIPO_FINANCIAMENTO_ESTABELECIMENTO = "4";
   
}
