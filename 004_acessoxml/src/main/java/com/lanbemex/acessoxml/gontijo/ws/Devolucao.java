package com.lanbemex.acessoxml.gontijo.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for devolucao complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="devolucao"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="origem" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="destino" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="data" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="servico" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="grupo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="poltrona" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="preco" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/&gt;
 *         &lt;element name="idTransacao" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "devolucao", propOrder = {
    "origem",
    "destino",
    "data",
    "servico",
    "grupo",
    "poltrona",
    "preco",
    "idTransacao"
})
public class Devolucao {

    // Element order comes from propOrder, with origem first and idTransacao last. This differs
    // from Cancelamento and Confirma, where idTransacao comes first. Reordering these fields does
    // not change the output, but editing propOrder does.
    protected String origem;
    protected String destino;
    protected String data;
    protected String servico;
    protected String grupo;
    // poltrona and idTransacao are Integer and preco is Double, so an absent element reads as
    // null. Unboxing such a null throws NullPointerException.
    protected Integer poltrona;
    // As in Confirma, preco is binary floating point and a value such as 0.1 is not stored
    // exactly.
    protected Double preco;
    protected Integer idTransacao;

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

    /**
     * Gets the value of the preco property.
     * 
     * @return possible object is {@link Double }
     * 
     */
    public Double getPreco() {
        // Returns null when the element was absent.
        return preco;
    }

    /**
     * Sets the value of the preco property.
     * 
     * @param value allowed object is {@link Double }
     * 
     */
    public void setPreco(Double value) {
        this.preco = value;
    }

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
}
