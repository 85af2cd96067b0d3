package com.lanbemex.acessoxml.bean;

/**
 * Resposta da pesquisa de códigos; nenhum driver a preenche.
 */
public class Codigo {
}
