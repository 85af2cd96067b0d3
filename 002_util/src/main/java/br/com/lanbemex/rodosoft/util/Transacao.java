package br.com.lanbemex.rodosoft.util;

/**
 * Transacao na resposta WebTEF: numero do pedido, status, mensagem e data.
 */
public class Transacao {

    private String numeroPedido;
    private String status;
    private String mensagem;
    private String data;
}
