/*
 * Holder for one corrida: its id, three XMLGregorianCalendar values for run date, departure and
 * arrival, company, brand and service-class descriptions, availability text, base price, and the
 * sequence and grouping fields that tie connection legs together. It has only getters and setters.
 * All fields are reference types and start null, so each one must be null-checked before unboxing
 * or use.
 */
package com.lanbemex.acessoxml.totalbus.ws;

import java.math.BigDecimal;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Corrida (serviço numa data) da TotalBus. Numa conexão, as pernas têm secuencia 1 e 2 e o mesmo
 * conexionGrupo.
 */
public class Corrida {

	private Long corridaId;
	/**
	 * These are three separate calendars, and nothing here checks that departure precedes arrival.
	 */
	private XMLGregorianCalendar fechaCorrida;
	private XMLGregorianCalendar fechorSalida;
	private XMLGregorianCalendar fechorLlegada;
	private Long destinoId;
	private Integer empresaId;
	private String descripcionEmpresa;
	private String nombreMarca;
	private String descripcionClaseServicio;
	/**
	 * Availability is plain text here, unlike Autobus, where disponibilidad is a list of
	 * Disponibilidad entries.
	 */
	private String disponibilidad;
	private BigDecimal precioBase;
	/**
	 * secuencia, grupoCorridas and conexionGrupo are Integer objects; compare them with equals,
	 * since == on values outside -128..127 compares distinct boxes.
	 */
	private Integer secuencia;
	private Integer grupoCorridas;
	private Integer conexionGrupo;
	/**
	 * The connection control id is a Long, so it is null on a corrida that was never given one.
	 */
	private Long conexionCtrlId;
	private Boolean indApenasconsultavendaweb;

	public Long getCorridaId() {
		return corridaId;
	}

	public void setCorridaId(Long corridaId) {
		this.corridaId = corridaId;
	}

	public XMLGregorianCalendar getFechaCorrida() {
		return fechaCorrida;
	}

	public void setFechaCorrida(XMLGregorianCalendar fechaCorrida) {
		this.fechaCorrida = fechaCorrida;
	}

	public XMLGregorianCalendar getFechorSalida() {
		return fechorSalida;
	}

	public void setFechorSalida(XMLGregorianCalendar fechorSalida) {
		this.fechorSalida = fechorSalida;
	}

	public XMLGregorianCalendar getFechorLlegada() {
		return fechorLlegada;
	}

	public void setFechorLlegada(XMLGregorianCalendar fechorLlegada) {
		this.fechorLlegada = fechorLlegada;
	}

	public Long getDestinoId() {
		return destinoId;
	}

	public void setDestinoId(Long destinoId) {
		this.destinoId = destinoId;
	}

	public Integer getEmpresaId() {
		return empresaId;
	}

	public void setEmpresaId(Integer empresaId) {
		this.empresaId = empresaId;
	}

	public String getDescripcionEmpresa() {
		return descripcionEmpresa;
	}

	public void setDescripcionEmpresa(String descripcionEmpresa) {
		this.descripcionEmpresa = descripcionEmpresa;
	}

	public String getNombreMarca() {
		return nombreMarca;
	}

	public void setNombreMarca(String nombreMarca) {
		this.nombreMarca = nombreMarca;
	}

	public String getDescripcionClaseServicio() {
		return descripcionClaseServicio;
	}

	public void setDescripcionClaseServicio(String descripcionClaseServicio) {
		this.descripcionClaseServicio = descripcionClaseServicio;
	}

	public String getDisponibilidad() {
		return disponibilidad;
	}

	public void setDisponibilidad(String disponibilidad) {
		this.disponibilidad = disponibilidad;
	}

	public BigDecimal getPrecioBase() {
		return precioBase;
	}

	public void setPrecioBase(BigDecimal precioBase) {
		this.precioBase = precioBase;
	}

	public Integer getSecuencia() {
		return secuencia;
	}

	public void setSecuencia(Integer secuencia) {
		this.secuencia = secuencia;
	}

	public Integer getGrupoCorridas() {
		return grupoCorridas;
	}

	public void setGrupoCorridas(Integer grupoCorridas) {
		this.grupoCorridas = grupoCorridas;
	}

	public Integer getConexionGrupo() {
		return conexionGrupo;
	}

	public void setConexionGrupo(Integer conexionGrupo) {
		this.conexionGrupo = conexionGrupo;
	}

	public Long getConexionCtrlId() {
		return conexionCtrlId;
	}

	public void setConexionCtrlId(Long conexionCtrlId) {
		this.conexionCtrlId = conexionCtrlId;
	}

	/**
	 * Returns the Boolean wrapper, so it may be null and unboxing it in a condition throws
	 * NullPointerException. java.beans introspection accepts is-getters only for primitive
	 * boolean, so bean tools may treat this property as write-only.
	 */
	public Boolean isIndApenasconsultavendaweb() {
		return indApenasconsultavendaweb;
	}

	public void setIndApenasconsultavendaweb(Boolean indApenasconsultavendaweb) {
		this.indApenasconsultavendaweb = indApenasconsultavendaweb;
	}
}
