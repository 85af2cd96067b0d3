/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm.returns.transporte;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * A service on a date for a route: times (HH:mm), days added to the arrival, company, line, orgao
 * concedente, the values of the fare and the seats with those taken that day.
 */
public class ServicoDetalhado {

	private final Date buscaOrigemData;
	private final String buscaOrigemHora;
	private final Integer buscaDestino;
	private final Date buscaDestinoData;
	private final String buscaDestinoHora;
	private final Integer diasAcrescentarSaida;
	private final String codigoEmpresaServico;
	private final String nomeEmpresa;
	private final String codigoLinha;
	private final String descricaoLinha;
	private final String orgaoConcedente;
	private final BigDecimal[] valores;
	private final List<String> poltronas;
	private final List<String> poltronasOcupadas;

	/**
	 * valores: tarifa, taxa, pedagio, seguro, outros, seguro opcional.
	 */
	public ServicoDetalhado(Date buscaOrigemData, String buscaOrigemHora, Integer buscaDestino, Date buscaDestinoData, String buscaDestinoHora, Integer diasAcrescentarSaida,
			String codigoEmpresaServico, String nomeEmpresa, String codigoLinha, String descricaoLinha, String orgaoConcedente, BigDecimal[] valores, List<String> poltronas,
			List<String> poltronasOcupadas) {
		this.buscaOrigemData = buscaOrigemData;
		this.buscaOrigemHora = buscaOrigemHora;
		this.buscaDestino = buscaDestino;
		this.buscaDestinoData = buscaDestinoData;
		this.buscaDestinoHora = buscaDestinoHora;
		this.diasAcrescentarSaida = diasAcrescentarSaida;
		this.codigoEmpresaServico = codigoEmpresaServico;
		this.nomeEmpresa = nomeEmpresa;
		this.codigoLinha = codigoLinha;
		this.descricaoLinha = descricaoLinha;
		this.orgaoConcedente = orgaoConcedente;
		this.valores = valores;
		this.poltronas = poltronas;
		this.poltronasOcupadas = poltronasOcupadas;
	}

	/**
	 * The departure date from the origin.
	 */
	public Date getBuscaOrigemData() {
		return buscaOrigemData;
	}

	public String getBuscaOrigemHora() {
		return buscaOrigemHora;
	}

	/**
	 * The destination stop's code.
	 */
	public Integer getBuscaDestino() {
		return buscaDestino;
	}

	public Date getBuscaDestinoData() {
		return buscaDestinoData;
	}

	public String getBuscaDestinoHora() {
		return buscaDestinoHora;
	}

	/**
	 * Days from the departure to the arrival.
	 */
	public Integer getDiasAcrescentarSaida() {
		return diasAcrescentarSaida;
	}

	public String getCodigoEmpresaServico() {
		return codigoEmpresaServico;
	}

	public String getNomeEmpresa() {
		return nomeEmpresa;
	}

	public String getCodigoLinha() {
		return codigoLinha;
	}

	public String getDescricaoLinha() {
		return descricaoLinha;
	}

	public String getOrgaoConcedente() {
		return orgaoConcedente;
	}

	public BigDecimal getValorTarifa() {
		return valores[0];
	}

	public BigDecimal getValorTaxa() {
		return valores[1];
	}

	public BigDecimal getValorPedagio() {
		return valores[2];
	}

	public BigDecimal getValorSeguro() {
		return valores[3];
	}

	public BigDecimal getValorOutros() {
		return valores[4];
	}

	public BigDecimal getValorSeguroOpcional() {
		return valores[5];
	}

	/**
	 * Every seat of the bus in order, as two digits ("01").
	 */
	public List<String> getPoltronas() {
		return poltronas;
	}

	/**
	 * The seats taken (reserved or sold) on that date, as in getPoltronas.
	 */
	public List<String> getPoltronasOcupadas() {
		return poltronasOcupadas;
	}
}
