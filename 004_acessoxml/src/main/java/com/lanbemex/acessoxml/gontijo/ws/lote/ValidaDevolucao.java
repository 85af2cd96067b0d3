package com.lanbemex.acessoxml.gontijo.ws.lote;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de validaDevolucao complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="validaDevolucao"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="xmlParaValicacao" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "validaDevolucao", propOrder = {
    "xmlParaValicacao"
})
public class ValidaDevolucao {

    // The field name is the element name on the wire and must stay spelled exactly as it is. The
    // same spelling is used in propOrder and in the parameter name in VendaPassagem. The XML
    // travels as string content, so its markup is escaped as text when marshalled.
    protected String xmlParaValicacao;

    /**
     * Obtém o valor da propriedade xmlParaValicacao.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getXmlParaValicacao() {
        return xmlParaValicacao;
    }

    /**
     * Define o valor da propriedade xmlParaValicacao.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setXmlParaValicacao(String value) {
        this.xmlParaValicacao = value;
    }

}
