package com.lanbemex.acessoxml.gontijo.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for cancelamento complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="cancelamento"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="idTransacao" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="servico" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="poltrona" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cancelamento", propOrder = {
    "idTransacao",
    "servico",
    "poltrona"
})
public class Cancelamento {

    // These fields must stay in step with propOrder in the @XmlType above. A mapped field missing
    // from that list, or a listed name with no field, makes JAXB context creation fail. The list
    // also fixes the element order of the sequence.
    protected Integer idTransacao;
    protected String servico;
    // idTransacao and poltrona are Integer rather than int because each element has minOccurs 0.
    // Null stands for an absent element, and a null field is left out when marshalling.
    protected Integer poltrona;

    /**
     * Gets the value of the idTransacao property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getIdTransacao() {
        return idTransacao;
    }

    /**
     * Sets the value of the idTransacao property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setIdTransacao(Integer value) {
        this.idTransacao = value;
    }

    /**
     * Gets the value of the servico property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServico() {
        return servico;
    }

    /**
     * Sets the value of the servico property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setServico(String value) {
        this.servico = value;
    }

    /**
     * Gets the value of the poltrona property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getPoltrona() {
        return poltrona;
    }

    /**
     * Sets the value of the poltrona property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setPoltrona(Integer value) {
        this.poltrona = value;
    }
}
