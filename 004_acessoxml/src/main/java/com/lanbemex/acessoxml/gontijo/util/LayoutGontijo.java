package com.lanbemex.acessoxml.gontijo.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Elemento "layout" da viagem Gontijo. O seu conteúdo não é lido.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class LayoutGontijo {
}
