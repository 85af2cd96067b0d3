/*
 * Mutable holder for one trip: route, date, service and group as text, departure and arrival as
 * Saida and Chegada objects, company and price text, five BigDecimal fare parts, optional
 * insurance and student data, the seat Layout, and an error flag with its message. There is no
 * logic, only getters and setters. Reference fields start null and erro starts false. Getters hand
 * back the stored objects themselves, so changes made through them alter this Viagem.
 * ViagemSRVPCtrl.popularViagem fills the layout via setLayout.
 */
package com.lanbemex.acessoxml.bean;

import java.math.BigDecimal;

/**
 * Detalhe de uma viagem: horários, empresa, preços e layout.
 */
public class Viagem {

	/**
	 * These are plain text with no parsing or format check, so any conversion, such as
	 * AcessoDriverConverter reading a yyyy-MM-dd date, has to happen outside this class.
	 */
	private String origem;
	private String destino;
	private String data;
	private String servico;
	private String grupo;
	private String extra;
	/**
	 * Departure and arrival are separate objects and stay null until set, so a chained call such
	 * as getSaida().getHora() needs a null check first.
	 */
	private Saida saida;
	private Chegada chegada;
	private String empresa;
	private String empresaSigla;
	private String mensagemservico;
	private String moeda;
	private String orgao;
	private String linha;
	/**
	 * The price is kept as text, apart from the BigDecimal amounts below; nothing here keeps it
	 * equal to their sum.
	 */
	private String preco;
	private String pricingAplicado;
	/**
	 * Replaced whole by setLayout; ViagemSRVPCtrl.popularViagem builds a new Layout with a single
	 * Secao "Unica" and stores it here.
	 */
	private Layout layout;
	/**
	 * Fare parts are BigDecimal so sums keep exact decimals; Boleto carries the same five names
	 * with the same type.
	 */
	private BigDecimal importeTarifa;
	private BigDecimal importeTaxaEmbarque;
	private BigDecimal importePedagio;
	private BigDecimal importeSeguro;
	private BigDecimal importeOutros;
	/**
	 * Optional insurance value, id and km are all kept as text and stay null until set.
	 */
	private String segurow2i;
	private String segurow2iId;
	private String segurow2iKm;
	private EstudanteTotalBus estudanteTotalBus;
	/**
	 * As a primitive this is false in a new Viagem until setErro(true); mensagemErro carries the
	 * text that goes with it.
	 */
	private boolean erro;
	private String mensagemErro;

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

	public Saida getSaida() {
		return saida;
	}

	public void setSaida(Saida saida) {
		this.saida = saida;
	}

	public Chegada getChegada() {
		return chegada;
	}

	public void setChegada(Chegada chegada) {
		this.chegada = chegada;
	}

	public String getEmpresa() {
		return empresa;
	}

	public void setEmpresa(String empresa) {
		this.empresa = empresa;
	}

	public String getEmpresaSigla() {
		return empresaSigla;
	}

	public void setEmpresaSigla(String empresaSigla) {
		this.empresaSigla = empresaSigla;
	}

	public String getMensagemservico() {
		return mensagemservico;
	}

	public void setMensagemservico(String mensagemservico) {
		this.mensagemservico = mensagemservico;
	}

	public String getMoeda() {
		return moeda;
	}

	public void setMoeda(String moeda) {
		this.moeda = moeda;
	}

	public String getOrgao() {
		return orgao;
	}

	public void setOrgao(String orgao) {
		this.orgao = orgao;
	}

	public String getLinha() {
		return linha;
	}

	public void setLinha(String linha) {
		this.linha = linha;
	}

	public String getPreco() {
		return preco;
	}

	public void setPreco(String preco) {
		this.preco = preco;
	}

	public String getPricingAplicado() {
		return pricingAplicado;
	}

	public void setPricingAplicado(String pricingAplicado) {
		this.pricingAplicado = pricingAplicado;
	}

	/**
	 * Returns the stored Layout instance, not a copy.
	 */
	public Layout getLayout() {
		return layout;
	}

	public void setLayout(Layout layout) {
		this.layout = layout;
	}

	public BigDecimal getImporteTarifa() {
		return importeTarifa;
	}

	public void setImporteTarifa(BigDecimal importeTarifa) {
		this.importeTarifa = importeTarifa;
	}

	public BigDecimal getImporteTaxaEmbarque() {
		return importeTaxaEmbarque;
	}

	public void setImporteTaxaEmbarque(BigDecimal importeTaxaEmbarque) {
		this.importeTaxaEmbarque = importeTaxaEmbarque;
	}

	public BigDecimal getImportePedagio() {
		return importePedagio;
	}

	public void setImportePedagio(BigDecimal importePedagio) {
		this.importePedagio = importePedagio;
	}

	public BigDecimal getImporteSeguro() {
		return importeSeguro;
	}

	public void setImporteSeguro(BigDecimal importeSeguro) {
		this.importeSeguro = importeSeguro;
	}

	public BigDecimal getImporteOutros() {
		return importeOutros;
	}

	public void setImporteOutros(BigDecimal importeOutros) {
		this.importeOutros = importeOutros;
	}

	public String getSegurow2i() {
		return segurow2i;
	}

	public void setSegurow2i(String segurow2i) {
		this.segurow2i = segurow2i;
	}

	public String getSegurow2iId() {
		return segurow2iId;
	}

	public void setSegurow2iId(String segurow2iId) {
		this.segurow2iId = segurow2iId;
	}

	public String getSegurow2iKm() {
		return segurow2iKm;
	}

	public void setSegurow2iKm(String segurow2iKm) {
		this.segurow2iKm = segurow2iKm;
	}

	public EstudanteTotalBus getEstudanteTotalBus() {
		return estudanteTotalBus;
	}

	public void setEstudanteTotalBus(EstudanteTotalBus estudanteTotalBus) {
		this.estudanteTotalBus = estudanteTotalBus;
	}

	public boolean isErro() {
		return erro;
	}

	public void setErro(boolean erro) {
		this.erro = erro;
	}

	public String getMensagemErro() {
		return mensagemErro;
	}

	public void setMensagemErro(String mensagemErro) {
		this.mensagemErro = mensagemErro;
	}
}
