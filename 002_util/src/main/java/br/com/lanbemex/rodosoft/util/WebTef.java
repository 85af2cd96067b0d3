package br.com.lanbemex.rodosoft.util;

/**
 * Resposta WebTEF do gateway Rodosoft: o status da requisicao e a transacao.
 */
public class WebTef {

    private Status status;
    private Transacao transacao;

    public Status getStatus() { return status; }
}
