package com.lanbemex.acessoxml.bean;

/**
 * Resposta da consulta de ocupação de uma poltrona; nenhum driver a preenche.
 */
public class Ocupacao {
}
