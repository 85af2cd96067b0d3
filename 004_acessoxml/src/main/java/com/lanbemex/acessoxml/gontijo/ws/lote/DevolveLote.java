package com.lanbemex.acessoxml.gontijo.ws.lote;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for devolveLote complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="devolveLote">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="xmlParaValicacao" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "devolveLote", propOrder = {
    "xmlParaValicacao"
})
public class DevolveLote {

    // The field name is the XML element name, so it must stay spelled exactly as the schema's
    // xmlParaValicacao. Any change breaks matching with the remote side. The XML document it
    // carries is sent as text content, which JAXB escapes when marshalling.
    protected String xmlParaValicacao;

    /**
     * Gets the value of the xmlParaValicacao property.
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
     * Sets the value of the xmlParaValicacao property.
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
