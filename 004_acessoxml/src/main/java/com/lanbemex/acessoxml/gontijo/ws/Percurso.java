package com.lanbemex.acessoxml.gontijo.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for percurso complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="percurso"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="origem" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="destino" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="data" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="servico" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="grupo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="empresa" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "percurso", propOrder = {
    "origem",
    "destino",
    "data",
    "servico",
    "grupo",
    "empresa"
})
public class Percurso {

    // Same first five elements as Reserva, in the same order, followed by empresa. propOrder fixes
    // this order, so a field added here must also be listed there or the JAXB context will not
    // build.
    protected String origem;
    protected String destino;
    // data is sent as text, in whatever format the caller sets.
    protected String data;
    protected String servico;
    protected String grupo;
    // empresa is optional like the rest, and a null value is left out of the output.
    protected String empresa;

    /**
     * Gets the value of the origem property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOrigem() {
        // Returns null when the element was absent.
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
}
