package br.com.lanbemex.rodosoft.util;

/**
 * Status da requisicao na resposta WebTEF: sucesso, codigo e mensagem.
 */
public class Status {

    private String sucesso;
    private String codigo;
    private String mensagem;

    public String getSucesso() { return sucesso; }
}
