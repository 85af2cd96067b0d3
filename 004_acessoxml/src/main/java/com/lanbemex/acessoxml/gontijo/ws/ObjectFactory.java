/*
 * Gives JAXB one registry for the web-service message types of this package: fourteen qualified
 * element names, a constructor-style factory for each mapped class, and a wrapping factory that
 * pairs an object with its element name. Request and response types come in pairs such as
 * cancelamento and cancelamentoResponse. Classes like Cancelamento carry only @XmlType and no
 * root-element annotation, so they need the wrapping method to be written or read as a top-level
 * element. Callers build the object with the no-argument method, fill it through setters, then
 * wrap it before marshalling.
 */
package com.lanbemex.acessoxml.gontijo.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _CancelamentoResponse_QNAME = new QName(
			"http://ws.vps.ste.gtj.cds.com.br/", "cancelamentoResponse");
	private final static QName _ConsultaResponse_QNAME = new QName(
			"http://ws.vps.ste.gtj.cds.com.br/", "consultaResponse");
	private final static QName _Reserva_QNAME = new QName(
			"http://ws.vps.ste.gtj.cds.com.br/", "reserva");
	private final static QName _Cancelamento_QNAME = new QName(
			"http://ws.vps.ste.gtj.cds.com.br/", "cancelamento");
	private final static QName _ReservaResponse_QNAME = new QName(
			"http://ws.vps.ste.gtj.cds.com.br/", "reservaResponse");
	private final static QName _Percurso_QNAME = new QName(
			"http://ws.vps.ste.gtj.cds.com.br/", "percurso");
	private final static QName _PercursoResponse_QNAME = new QName(
			"http://ws.vps.ste.gtj.cds.com.br/", "percursoResponse");
	private final static QName _Confirma_QNAME = new QName(
			"http://ws.vps.ste.gtj.cds.com.br/", "confirma");
	private final static QName _Devolucao_QNAME = new QName(
			"http://ws.vps.ste.gtj.cds.com.br/", "devolucao");
	private final static QName _ViagemResponse_QNAME = new QName(
			"http://ws.vps.ste.gtj.cds.com.br/", "viagemResponse");
	private final static QName _DevolucaoResponse_QNAME = new QName(
			"http://ws.vps.ste.gtj.cds.com.br/", "devolucaoResponse");
	private final static QName _Viagem_QNAME = new QName(
			"http://ws.vps.ste.gtj.cds.com.br/", "viagem");
	private final static QName _ConfirmaResponse_QNAME = new QName(
			"http://ws.vps.ste.gtj.cds.com.br/", "confirmaResponse");
	private final static QName _Consulta_QNAME = new QName(
			"http://ws.vps.ste.gtj.cds.com.br/", "consulta");

	/**
	 * Holds no state, since the only fields are static final names, so one instance can be shared
	 * or a new one made for each use.
	 */
	public ObjectFactory() {
	}

	/**
	 * Each no-argument method returns a new instance and shares its name with the wrapping
	 * overload that takes a value.
	 */
	public PercursoResponse createPercursoResponse() {
		return new PercursoResponse();
	}

	public Confirma createConfirma() {
		return new Confirma();
	}

	public Percurso createPercurso() {
		return new Percurso();
	}

	public Viagem createViagem() {
		return new Viagem();
	}

	public Cancelamento createCancelamento() {
		return new Cancelamento();
	}

	public DevolucaoResponse createDevolucaoResponse() {
		return new DevolucaoResponse();
	}

	public ReservaResponse createReservaResponse() {
		return new ReservaResponse();
	}

	public ConsultaResponse createConsultaResponse() {
		return new ConsultaResponse();
	}

	public Devolucao createDevolucao() {
		return new Devolucao();
	}

	public Consulta createConsulta() {
		return new Consulta();
	}

	public CancelamentoResponse createCancelamentoResponse() {
		return new CancelamentoResponse();
	}

	public ViagemResponse createViagemResponse() {
		return new ViagemResponse();
	}

	public Reserva createReserva() {
		return new Reserva();
	}

	public ConfirmaResponse createConfirmaResponse() {
		return new ConfirmaResponse();
	}

	@XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "cancelamentoResponse")
	public JAXBElement<CancelamentoResponse> createCancelamentoResponse(
			CancelamentoResponse value) {
		// The null scope argument marks the element as global rather than local to an enclosing
		// type.
		return new JAXBElement<CancelamentoResponse>(_CancelamentoResponse_QNAME,
				CancelamentoResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "consultaResponse")
	public JAXBElement<ConsultaResponse> createConsultaResponse(
			ConsultaResponse value) {
		return new JAXBElement<ConsultaResponse>(_ConsultaResponse_QNAME,
				ConsultaResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "reserva")
	public JAXBElement<Reserva> createReserva(Reserva value) {
		// For example, wrapping a Reserva with only origem and assento set marshals as a reserva
		// element holding just those two children, in Reserva's propOrder, with the null fields
		// left out.
		return new JAXBElement<Reserva>(_Reserva_QNAME, Reserva.class, null, value);
	}

	@XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "cancelamento")
	public JAXBElement<Cancelamento> createCancelamento(Cancelamento value) {
		return new JAXBElement<Cancelamento>(_Cancelamento_QNAME, Cancelamento.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "reservaResponse")
	public JAXBElement<ReservaResponse> createReservaResponse(ReservaResponse value) {
		return new JAXBElement<ReservaResponse>(_ReservaResponse_QNAME,
				ReservaResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "percurso")
	public JAXBElement<Percurso> createPercurso(Percurso value) {
		return new JAXBElement<Percurso>(_Percurso_QNAME, Percurso.class, null, value);
	}

	@XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "percursoResponse")
	public JAXBElement<PercursoResponse> createPercursoResponse(
			PercursoResponse value) {
		return new JAXBElement<PercursoResponse>(_PercursoResponse_QNAME,
				PercursoResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "confirma")
	public JAXBElement<Confirma> createConfirma(Confirma value) {
		// The wrapped Confirma writes up to twenty-three child elements, one for each non-null
		// field, in its propOrder.
		return new JAXBElement<Confirma>(_Confirma_QNAME, Confirma.class, null, value);
	}

	@XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "devolucao")
	public JAXBElement<Devolucao> createDevolucao(Devolucao value) {
		return new JAXBElement<Devolucao>(_Devolucao_QNAME, Devolucao.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "viagemResponse")
	public JAXBElement<ViagemResponse> createViagemResponse(ViagemResponse value) {
		return new JAXBElement<ViagemResponse>(_ViagemResponse_QNAME,
				ViagemResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "devolucaoResponse")
	public JAXBElement<DevolucaoResponse> createDevolucaoResponse(
			DevolucaoResponse value) {
		return new JAXBElement<DevolucaoResponse>(_DevolucaoResponse_QNAME,
				DevolucaoResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "viagem")
	public JAXBElement<Viagem> createViagem(Viagem value) {
		return new JAXBElement<Viagem>(_Viagem_QNAME, Viagem.class, null, value);
	}

	@XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "confirmaResponse")
	public JAXBElement<ConfirmaResponse> createConfirmaResponse(
			ConfirmaResponse value) {
		return new JAXBElement<ConfirmaResponse>(_ConfirmaResponse_QNAME,
				ConfirmaResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "consulta")
	public JAXBElement<Consulta> createConsulta(Consulta value) {
		// This is the last of the pairs. Adding a message type means adding a QName constant, a
		// no-argument creator and a wrapping method like these, together.
		return new JAXBElement<Consulta>(_Consulta_QNAME, Consulta.class, null, value);
	}

}
