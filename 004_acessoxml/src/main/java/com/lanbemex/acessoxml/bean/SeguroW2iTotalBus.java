package com.lanbemex.acessoxml.bean;

/**
 * Dados do seguro opcional w2i da TotalBus, passados à confirmação.
 */
public class SeguroW2iTotalBus {
}
