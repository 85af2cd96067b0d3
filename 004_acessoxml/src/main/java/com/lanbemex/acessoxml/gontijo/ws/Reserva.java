package com.lanbemex.acessoxml.gontijo.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for reserva complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="reserva"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="origem" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="destino" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="data" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="servico" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="grupo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="empresa" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="assento" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reserva", propOrder = {
    "origem",
    "destino",
    "data",
    "servico",
    "grupo",
    "empresa",
    "assento"
})
public class Reserva {

    // propOrder matches Percurso's with assento appended last. The order on the wire comes from
    // propOrder, not from the order of these field declarations, so both must follow the schema
    // sequence.
    protected String origem;
    protected String destino;
    protected String data;
    protected String servico;
    protected String grupo;
    // A null empresa leaves the element out of the marshalled request.
    protected String empresa;
    // assento is a String while the other request types carry poltrona as an Integer. A text value
    // keeps leading zeros, so "07" stays "07", whereas an Integer would read it as 7.
    protected String assento;

    /**
     * Gets the value of the origem property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOrigem() {
        return origem;
    }

    /**
     * Sets the value of the origem property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setOrigem(String value) {
        this.origem = value;
    }

    /**
     * Gets the value of the destino property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDestino() {
        return destino;
    }

    /**
     * Sets the value of the destino property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDestino(String value) {
        this.destino = value;
    }

    /**
     * Gets the value of the data property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setData(String value) {
        this.data = value;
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
     * Gets the value of the grupo property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getGrupo() {
        return grupo;
    }

    /**
     * Sets the value of the grupo property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setGrupo(String value) {
        this.grupo = value;
    }

    /**
     * Gets the value of the empresa property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEmpresa() {
        return empresa;
    }

    /**
     * Sets the value of the empresa property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setEmpresa(String value) {
        this.empresa = value;
    }

    /**
     * Gets the value of the assento property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAssento() {
        // Returns null when the element was absent.
        return assento;
    }

    /**
     * Sets the value of the assento property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setAssento(String value) {
        this.assento = value;
    }
}
