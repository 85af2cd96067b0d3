/*
 * Registers with JAXB the XML element names of a SOAP ticket-sale service and creates the Java
 * beans behind them. The no-argument create methods return new, empty request and response beans.
 * The one-argument overloads wrap a filled bean in a JAXBElement that carries one of the static
 * QName constants, so the bean can be marshalled as a top-level element. The only shared state is
 * those sixteen immutable QNames, one per operation request or response, so calls need no order
 * and an instance holds no data of its own.
 */
package com.lanbemex.acessoxml.gontijo.ws.lote;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _CancelamentoResponse_QNAME = new QName("http://ws.vps.ste.gtj.cds.com.br/", "cancelamentoResponse");
    private final static QName _ConsultaResponse_QNAME = new QName("http://ws.vps.ste.gtj.cds.com.br/", "consultaResponse");
    private final static QName _DevolveLote_QNAME = new QName("http://ws.vps.ste.gtj.cds.com.br/", "devolveLote");
    private final static QName _Reserva_QNAME = new QName("http://ws.vps.ste.gtj.cds.com.br/", "reserva");
    private final static QName _DevolveLoteResponse_QNAME = new QName("http://ws.vps.ste.gtj.cds.com.br/", "devolveLoteResponse");
    private final static QName _Cancelamento_QNAME = new QName("http://ws.vps.ste.gtj.cds.com.br/", "cancelamento");
    private final static QName _ReservaResponse_QNAME = new QName("http://ws.vps.ste.gtj.cds.com.br/", "reservaResponse");
    private final static QName _Percurso_QNAME = new QName("http://ws.vps.ste.gtj.cds.com.br/", "percurso");
    private final static QName _PercursoResponse_QNAME = new QName("http://ws.vps.ste.gtj.cds.com.br/", "percursoResponse");
    private final static QName _ConfirmaLoteResponse_QNAME = new QName("http://ws.vps.ste.gtj.cds.com.br/", "confirmaLoteResponse");
    private final static QName _ConfirmaLote_QNAME = new QName("http://ws.vps.ste.gtj.cds.com.br/", "confirmaLote");
    private final static QName _ViagemResponse_QNAME = new QName("http://ws.vps.ste.gtj.cds.com.br/", "viagemResponse");
    private final static QName _Viagem_QNAME = new QName("http://ws.vps.ste.gtj.cds.com.br/", "viagem");
    private final static QName _ValidaDevolucaoResponse_QNAME = new QName("http://ws.vps.ste.gtj.cds.com.br/", "validaDevolucaoResponse");
    private final static QName _Consulta_QNAME = new QName("http://ws.vps.ste.gtj.cds.com.br/", "consulta");
    private final static QName _ValidaDevolucao_QNAME = new QName("http://ws.vps.ste.gtj.cds.com.br/", "validaDevolucao");

    /**
     * A public no-argument constructor is kept so JAXB can create this registry by reflection.
     */
    public ObjectFactory() { }

    /**
     * Returns a bean whose fields start at their defaults. For field-mapped beans such as
     * Percurso, every property is then null until the caller sets it, and JAXB leaves null
     * properties out of the XML.
     */
    public Cancelamento createCancelamento() {
        return new Cancelamento();
    }

    public ConfirmaLote createConfirmaLote() {
        return new ConfirmaLote();
    }

    public ValidaDevolucaoResponse createValidaDevolucaoResponse() {
        return new ValidaDevolucaoResponse();
    }

    public ReservaResponse createReservaResponse() {
        return new ReservaResponse();
    }

    public DevolveLote createDevolveLote() {
        return new DevolveLote();
    }

    public Viagem createViagem() {
        return new Viagem();
    }

    public Consulta createConsulta() {
        return new Consulta();
    }

    public DevolveLoteResponse createDevolveLoteResponse() {
        return new DevolveLoteResponse();
    }

    /**
     * Same name as the one-argument createPercurso below but a different arity. This one only
     * builds the bean; the other wraps it as an element.
     */
    public Percurso createPercurso() {
        return new Percurso();
    }

    public CancelamentoResponse createCancelamentoResponse() {
        return new CancelamentoResponse();
    }

    public PercursoResponse createPercursoResponse() {
        return new PercursoResponse();
    }

    public Reserva createReserva() {
        return new Reserva();
    }

    public ViagemResponse createViagemResponse() {
        return new ViagemResponse();
    }

    public ValidaDevolucao createValidaDevolucao() {
        return new ValidaDevolucao();
    }

    public ConfirmaLoteResponse createConfirmaLoteResponse() {
        return new ConfirmaLoteResponse();
    }

    public ConsultaResponse createConsultaResponse() {
        return new ConsultaResponse();
    }

    /**
     * Declares cancelamentoResponse as a global element whose content type is
     * CancelamentoResponse. Together with the constant it uses, this lets a JAXBElement of that
     * bean be written or read under that element name.
     */
    @XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "cancelamentoResponse")
    public JAXBElement<CancelamentoResponse> createCancelamentoResponse(CancelamentoResponse value) {
        // The third argument is the scope. It is null here, as in every wrapping method in this
        // class, matching the @XmlElementDecl above, which sets no scope. The value is stored as
        // given.
        return new JAXBElement<CancelamentoResponse>(_CancelamentoResponse_QNAME, CancelamentoResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "consultaResponse")
    public JAXBElement<ConsultaResponse> createConsultaResponse(ConsultaResponse value) {
        return new JAXBElement<ConsultaResponse>(_ConsultaResponse_QNAME, ConsultaResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "devolveLote")
    public JAXBElement<DevolveLote> createDevolveLote(DevolveLote value) {
        return new JAXBElement<DevolveLote>(_DevolveLote_QNAME, DevolveLote.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "reserva")
    public JAXBElement<Reserva> createReserva(Reserva value) {
        return new JAXBElement<Reserva>(_Reserva_QNAME, Reserva.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "devolveLoteResponse")
    public JAXBElement<DevolveLoteResponse> createDevolveLoteResponse(DevolveLoteResponse value) {
        return new JAXBElement<DevolveLoteResponse>(_DevolveLoteResponse_QNAME, DevolveLoteResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "cancelamento")
    public JAXBElement<Cancelamento> createCancelamento(Cancelamento value) {
        return new JAXBElement<Cancelamento>(_Cancelamento_QNAME, Cancelamento.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "reservaResponse")
    public JAXBElement<ReservaResponse> createReservaResponse(ReservaResponse value) {
        return new JAXBElement<ReservaResponse>(_ReservaResponse_QNAME, ReservaResponse.class, null, value);
    }

    /**
     * Worked case: a Percurso with origem and destino set and its other fields null is wrapped
     * here.
     */
    @XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "percurso")
    public JAXBElement<Percurso> createPercurso(Percurso value) {
        // Marshalling the returned element writes a percurso element in the service namespace. Its
        // children come out in the order the bean's propOrder fixes, here origem then destino, and
        // the four null fields are omitted.
        return new JAXBElement<Percurso>(_Percurso_QNAME, Percurso.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "percursoResponse")
    public JAXBElement<PercursoResponse> createPercursoResponse(PercursoResponse value) {
        return new JAXBElement<PercursoResponse>(_PercursoResponse_QNAME, PercursoResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "confirmaLoteResponse")
    public JAXBElement<ConfirmaLoteResponse> createConfirmaLoteResponse(ConfirmaLoteResponse value) {
        return new JAXBElement<ConfirmaLoteResponse>(_ConfirmaLoteResponse_QNAME, ConfirmaLoteResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "confirmaLote")
    public JAXBElement<ConfirmaLote> createConfirmaLote(ConfirmaLote value) {
        return new JAXBElement<ConfirmaLote>(_ConfirmaLote_QNAME, ConfirmaLote.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "viagemResponse")
    public JAXBElement<ViagemResponse> createViagemResponse(ViagemResponse value) {
        return new JAXBElement<ViagemResponse>(_ViagemResponse_QNAME, ViagemResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "viagem")
    public JAXBElement<Viagem> createViagem(Viagem value) {
        return new JAXBElement<Viagem>(_Viagem_QNAME, Viagem.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "validaDevolucaoResponse")
    public JAXBElement<ValidaDevolucaoResponse> createValidaDevolucaoResponse(ValidaDevolucaoResponse value) {
        return new JAXBElement<ValidaDevolucaoResponse>(_ValidaDevolucaoResponse_QNAME, ValidaDevolucaoResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "consulta")
    public JAXBElement<Consulta> createConsulta(Consulta value) {
        return new JAXBElement<Consulta>(_Consulta_QNAME, Consulta.class, null, value);
    }

    /**
     * Declares the element for the validaDevolucao request. It is the last of the sixteen
     * declarations, one for each operation request and response.
     */
    @XmlElementDecl(namespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "validaDevolucao")
    public JAXBElement<ValidaDevolucao> createValidaDevolucao(ValidaDevolucao value) {
        // Wraps a ValidaDevolucao bean, whose single string property holds the text that the
        // validaDevolucao operation sends.
        return new JAXBElement<ValidaDevolucao>(_ValidaDevolucao_QNAME, ValidaDevolucao.class, null, value);
    }

}
