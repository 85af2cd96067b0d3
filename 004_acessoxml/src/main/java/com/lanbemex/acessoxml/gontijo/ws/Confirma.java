package com.lanbemex.acessoxml.gontijo.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for confirma complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="confirma"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="idTransacao" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="servico" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="poltrona" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="preco" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/&gt;
 *         &lt;element name="voucher" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="localizador" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="nome" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="documento" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="formaPagamento" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="bandeiraCartao" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="parcelas" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="parcelasOperadora" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="numeroDoc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="autorizacao" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="numeroCartao" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="codigoEmpresa" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="codigoModalidade" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="codigoMeioPagamento" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="dataHora" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="nsuAutorizador" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="nsuSiTeF" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="codigoRede" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="bandeiraAutorizadora" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "confirma", propOrder = {
    "idTransacao",
    "servico",
    "poltrona",
    "preco",
    "voucher",
    "localizador",
    "nome",
    "documento",
    "formaPagamento",
    "bandeiraCartao",
    "parcelas",
    "parcelasOperadora",
    "numeroDoc",
    "autorizacao",
    "numeroCartao",
    "codigoEmpresa",
    "codigoModalidade",
    "codigoMeioPagamento",
    "dataHora",
    "nsuAutorizador",
    "nsuSiTeF",
    "codigoRede",
    "bandeiraAutorizadora"
})
public class Confirma {

    // The order of these field declarations does not affect the XML. propOrder above sets the
    // element order, and each of the 23 fields must appear in it exactly once or the JAXB context
    // cannot be created.
    protected Integer idTransacao;
    protected String servico;
    // Numeric fields use wrapper types so that an absent element, allowed by minOccurs 0, reads as
    // null. A null field is omitted on output rather than written as 0.
    protected Integer poltrona;
    // preco maps to xs:double and is binary floating point, so amounts such as 0.1 are not held
    // exactly. This matters when prices are compared or added up.
    protected Double preco;
    protected String voucher;
    // localizador is numeric, unlike voucher, which is free text.
    protected Integer localizador;
    protected String nome;
    protected String documento;
    protected String formaPagamento;
    protected String bandeiraCartao;
    protected Integer parcelas;
    protected Integer parcelasOperadora;
    protected String numeroDoc;
    protected String autorizacao;
    // numeroCartao, documento and numeroDoc are strings, so leading zeros and digit counts beyond
    // the range of an int survive a round trip unchanged.
    protected String numeroCartao;
    protected String codigoEmpresa;
    protected String codigoModalidade;
    protected String codigoMeioPagamento;
    // dataHora is plain text, and this mapping checks no date format in either direction.
    protected String dataHora;
    protected String nsuAutorizador;
    // JAXB takes the element name from the field name, so nsuSiTeF must match its propOrder entry
    // and the schema element exactly, including case.
    protected String nsuSiTeF;
    protected String codigoRede;
    protected String bandeiraAutorizadora;

    /**
     * Gets the value of the idTransacao property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getIdTransacao() {
        // Returns null when the element was absent. Unboxing that null to int throws
        // NullPointerException.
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

    /**
     * Gets the value of the preco property.
     * 
     * @return possible object is {@link Double }
     * 
     */
    public Double getPreco() {
        // Returns null when no price was sent. Unboxing it to double throws NullPointerException.
        return preco;
    }

    /**
     * Sets the value of the preco property.
     * 
     * @param value allowed object is {@link Double }
     * 
     */
    public void setPreco(Double value) {
        // Setting null drops the preco element from the next marshalled output.
        this.preco = value;
    }

    /**
     * Gets the value of the voucher property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVoucher() {
        return voucher;
    }

    /**
     * Sets the value of the voucher property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setVoucher(String value) {
        this.voucher = value;
    }

    /**
     * Gets the value of the localizador property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getLocalizador() {
        // Returns null when the element was absent, the same as the other Integer getters.
        return localizador;
    }

    /**
     * Sets the value of the localizador property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setLocalizador(Integer value) {
        this.localizador = value;
    }

    /**
     * Gets the value of the nome property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNome() {
        return nome;
    }

    /**
     * Sets the value of the nome property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setNome(String value) {
        this.nome = value;
    }

    /**
     * Gets the value of the documento property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDocumento() {
        return documento;
    }

    /**
     * Sets the value of the documento property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDocumento(String value) {
        this.documento = value;
    }

    /**
     * Gets the value of the formaPagamento property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFormaPagamento() {
        return formaPagamento;
    }

    /**
     * Sets the value of the formaPagamento property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setFormaPagamento(String value) {
        this.formaPagamento = value;
    }

    /**
     * Gets the value of the bandeiraCartao property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBandeiraCartao() {
        return bandeiraCartao;
    }

    /**
     * Sets the value of the bandeiraCartao property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setBandeiraCartao(String value) {
        this.bandeiraCartao = value;
    }

    /**
     * Gets the value of the parcelas property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getParcelas() {
        // parcelas and parcelasOperadora are independent optional values, and either may be null
        // while the other is set.
        return parcelas;
    }

    /**
     * Sets the value of the parcelas property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setParcelas(Integer value) {
        this.parcelas = value;
    }

    /**
     * Gets the value of the parcelasOperadora property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getParcelasOperadora() {
        return parcelasOperadora;
    }

    /**
     * Sets the value of the parcelasOperadora property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setParcelasOperadora(Integer value) {
        this.parcelasOperadora = value;
    }

    /**
     * Gets the value of the numeroDoc property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNumeroDoc() {
        return numeroDoc;
    }

    /**
     * Sets the value of the numeroDoc property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setNumeroDoc(String value) {
        this.numeroDoc = value;
    }

    /**
     * Gets the value of the autorizacao property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAutorizacao() {
        return autorizacao;
    }

    /**
     * Sets the value of the autorizacao property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setAutorizacao(String value) {
        this.autorizacao = value;
    }

    /**
     * Gets the value of the numeroCartao property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNumeroCartao() {
        return numeroCartao;
    }

    /**
     * Sets the value of the numeroCartao property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setNumeroCartao(String value) {
        this.numeroCartao = value;
    }

    /**
     * Gets the value of the codigoEmpresa property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCodigoEmpresa() {
        return codigoEmpresa;
    }

    /**
     * Sets the value of the codigoEmpresa property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCodigoEmpresa(String value) {
        this.codigoEmpresa = value;
    }

    /**
     * Gets the value of the codigoModalidade property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCodigoModalidade() {
        return codigoModalidade;
    }

    /**
     * Sets the value of the codigoModalidade property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCodigoModalidade(String value) {
        this.codigoModalidade = value;
    }

    /**
     * Gets the value of the codigoMeioPagamento property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCodigoMeioPagamento() {
        return codigoMeioPagamento;
    }

    /**
     * Sets the value of the codigoMeioPagamento property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCodigoMeioPagamento(String value) {
        this.codigoMeioPagamento = value;
    }

    /**
     * Gets the value of the dataHora property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDataHora() {
        return dataHora;
    }

    /**
     * Sets the value of the dataHora property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDataHora(String value) {
        this.dataHora = value;
    }

    /**
     * Gets the value of the nsuAutorizador property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNsuAutorizador() {
        return nsuAutorizador;
    }

    /**
     * Sets the value of the nsuAutorizador property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setNsuAutorizador(String value) {
        this.nsuAutorizador = value;
    }

    /**
     * Gets the value of the nsuSiTeF property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNsuSiTeF() {
        return nsuSiTeF;
    }

    /**
     * Sets the value of the nsuSiTeF property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setNsuSiTeF(String value) {
        this.nsuSiTeF = value;
    }

    /**
     * Gets the value of the codigoRede property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCodigoRede() {
        return codigoRede;
    }

    /**
     * Sets the value of the codigoRede property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCodigoRede(String value) {
        this.codigoRede = value;
    }

    /**
     * Gets the value of the bandeiraAutorizadora property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBandeiraAutorizadora() {
        return bandeiraAutorizadora;
    }

    /**
     * Sets the value of the bandeiraAutorizadora property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setBandeiraAutorizadora(String value) {
        this.bandeiraAutorizadora = value;
    }
}
