/*
 * Holds one viagem element bound by JAXB: six attributes and eight child elements map straight
 * onto fields, three of the children into nested SaidaGontijo, ChegadaGontijo and LayoutGontijo
 * objects, and the getters and setters only expose those values to other code.
 */
package com.lanbemex.acessoxml.gontijo.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * With FIELD access JAXB reads and writes the private fields directly and bypasses the accessors,
 * so logic added to a setter will not run during unmarshalling.
 */
@XmlRootElement(name = "viagem")
@XmlAccessorType(XmlAccessType.FIELD)
public class ViagemGontijo {

    /**
     * Attributes without an explicit name take the field name, so renaming origem, destino, data,
     * servico, grupo or extra changes which XML attribute is read.
     */
    @XmlAttribute
  	private String origem;
    @XmlAttribute
	private String destino;
    @XmlAttribute
	private String data;
    @XmlAttribute
	private String servico;
    @XmlAttribute
	private String grupo;
    @XmlAttribute
	private String extra;
    @XmlElement	
    private SaidaGontijo saida;
    @XmlElement
    private ChegadaGontijo chegada;
    @XmlElement
    private String empresa;
    /**
     * A hyphenated XML name is not a legal Java identifier, hence the explicit name.
     */
    @XmlElement(name = "mensagem-servico")
    private String mensagemservico;
    /**
     * The destino attribute and the destino child element share one name, so the element needs its
     * own field: for viagem destino="A" with a child destino element holding B, destino becomes A
     * and destinoAux becomes B.
     */
    @XmlElement(name = "destino")
    private String destinoAux;
    @XmlElement
    private String moeda;
    /**
     * The price is kept as text, and nothing here parses or checks it.
     */
    @XmlElement
    private String preco;
    @XmlElement(name = "layout")
    private LayoutGontijo layout;
	public String getOrigem() {
		return origem;
	}
	public void setOrigem(String origem) {
		this.origem = origem;
	}
	public String getDestino() {
		return destino;
	}
	public void setDestino(String destino) {
		this.destino = destino;
	}
	public String getData() {
		return data;
	}
	public void setData(String data) {
		this.data = data;
	}
	public String getServico() {
		return servico;
	}
	public void setServico(String servico) {
		this.servico = servico;
	}
	public String getGrupo() {
		return grupo;
	}
	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}
	public String getExtra() {
		return extra;
	}
	public void setExtra(String extra) {
		this.extra = extra;
	}
	public SaidaGontijo getSaida() {
		return saida;
	}
	public void setSaida(SaidaGontijo saida) {
		this.saida = saida;
	}
	public ChegadaGontijo getChegada() {
		return chegada;
	}
	public void setChegada(ChegadaGontijo chegada) {
		this.chegada = chegada;
	}
	public String getEmpresa() {
		return empresa;
	}
	public void setEmpresa(String empresa) {
		this.empresa = empresa;
	}
	public String getMensagemservico() {
		return mensagemservico;
	}
	public void setMensagemservico(String mensagemservico) {
		this.mensagemservico = mensagemservico;
	}
	public String getDestinoAux() {
		return destinoAux;
	}
	public void setDestinoAux(String destinoAux) {
		this.destinoAux = destinoAux;
	}
	public String getMoeda() {
		return moeda;
	}
	public void setMoeda(String moeda) {
		this.moeda = moeda;
	}
	public String getPreco() {
		return preco;
	}
	public void setPreco(String preco) {
		this.preco = preco;
	}
	public LayoutGontijo getLayout() {
		return layout;
	}
	public void setLayout(LayoutGontijo layout) {
		this.layout = layout;
	}
  
}
