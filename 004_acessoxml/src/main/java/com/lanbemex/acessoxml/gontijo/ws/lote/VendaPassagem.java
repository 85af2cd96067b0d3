/*
 * Describes, as a JAX-WS service endpoint interface, the eight SOAP operations of the ticket-sale
 * service: consulta, viagem, percurso, reserva, cancelamento, confirmaLote, validaDevolucao and
 * devolveLote. A proxy for this interface turns each call into a request. The call's arguments are
 * copied into the request wrapper bean named in @RequestWrapper, that bean is sent as the element
 * given by its localName, and the single string child of the response wrapper is handed back as
 * the method's return value. Callers therefore never touch the wrapper beans, and every operation
 * takes plain strings or Integers and returns a String.
 */
package com.lanbemex.acessoxml.gontijo.ws.lote;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "VendaPassagem", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/")
@XmlSeeAlso({
    // Listing ObjectFactory makes JAXB, when it builds the context for this interface, also load
    // the registry and through it every request and response wrapper class. Without this, wrapper
    // types reached only by the class names in the annotations might be missing from the context.
    ObjectFactory.class
})
public interface VendaPassagem {


    /**
     * 
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "consulta", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.lote.Consulta")
    @ResponseWrapper(localName = "consultaResponse", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.lote.ConsultaResponse")
    public String consulta(
        @WebParam(name = "origem", targetNamespace = "")
        String origem,
        @WebParam(name = "destino", targetNamespace = "")
        String destino,
        @WebParam(name = "data", targetNamespace = "")
        String data);

    /**
     * 
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "viagem", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.lote.Viagem")
    @ResponseWrapper(localName = "viagemResponse", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.lote.ViagemResponse")
    public String viagem(
        @WebParam(name = "servico", targetNamespace = "")
        String servico,
        @WebParam(name = "origem", targetNamespace = "")
        String origem,
        @WebParam(name = "destino", targetNamespace = "")
        String destino,
        @WebParam(name = "data", targetNamespace = "")
        String data);

    /**
     * 
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "percurso", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.lote.Percurso")
    @ResponseWrapper(localName = "percursoResponse", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.lote.PercursoResponse")
    public String percurso(
        @WebParam(name = "origem", targetNamespace = "")
        String origem,
        @WebParam(name = "destino", targetNamespace = "")
        String destino,
        @WebParam(name = "data", targetNamespace = "")
        String data,
        @WebParam(name = "servico", targetNamespace = "")
        String servico,
        @WebParam(name = "grupo", targetNamespace = "")
        String grupo,
        @WebParam(name = "empresa", targetNamespace = "")
        String empresa);

    /**
     * 
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "reserva", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.lote.Reserva")
    @ResponseWrapper(localName = "reservaResponse", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.lote.ReservaResponse")
    public String reserva(
        @WebParam(name = "transacao", targetNamespace = "")
        Integer transacao,
        @WebParam(name = "origem", targetNamespace = "")
        String origem,
        @WebParam(name = "destino", targetNamespace = "")
        String destino,
        @WebParam(name = "data", targetNamespace = "")
        String data,
        @WebParam(name = "servico", targetNamespace = "")
        String servico,
        @WebParam(name = "grupo", targetNamespace = "")
        String grupo,
        @WebParam(name = "empresa", targetNamespace = "")
        String empresa,
        @WebParam(name = "assento", targetNamespace = "")
        String assento);

    /**
     * 
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "cancelamento", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.lote.Cancelamento")
    @ResponseWrapper(localName = "cancelamentoResponse", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.lote.CancelamentoResponse")
    public String cancelamento(
        @WebParam(name = "idTransacao", targetNamespace = "")
        Integer idTransacao,
        @WebParam(name = "servico", targetNamespace = "")
        String servico,
        @WebParam(name = "poltrona", targetNamespace = "")
        Integer poltrona);

    /**
     * 
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "confirmaLote", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.lote.ConfirmaLote")
    @ResponseWrapper(localName = "confirmaLoteResponse", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.lote.ConfirmaLoteResponse")
    public String confirmaLote(
        @WebParam(name = "ppsp", targetNamespace = "")
        String ppsp,
        @WebParam(name = "pidGds", targetNamespace = "")
        String pidGds,
        @WebParam(name = "prede", targetNamespace = "")
        String prede,
        @WebParam(name = "pband", targetNamespace = "")
        String pband,
        @WebParam(name = "pnumAutc", targetNamespace = "")
        String pnumAutc,
        @WebParam(name = "pdataAutc", targetNamespace = "")
        String pdataAutc,
        @WebParam(name = "paqrf", targetNamespace = "")
        String paqrf,
        @WebParam(name = "pnumCarr", targetNamespace = "")
        String pnumCarr,
        @WebParam(name = "pqtddParc", targetNamespace = "")
        Integer pqtddParc,
        @WebParam(name = "pqtddParcOper", targetNamespace = "")
        Integer pqtddParcOper,
        @WebParam(name = "pvalrTran", targetNamespace = "")
        Integer pvalrTran,
        @WebParam(name = "ptelf", targetNamespace = "")
        String ptelf,
        @WebParam(name = "ppasg", targetNamespace = "")
        String ppasg);

    /**
     * 
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "validaDevolucao", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.lote.ValidaDevolucao")
    @ResponseWrapper(localName = "validaDevolucaoResponse", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.lote.ValidaDevolucaoResponse")
    public String validaDevolucao(
        @WebParam(name = "xmlParaValicacao", targetNamespace = "")
        String xmlParaValicacao);

    /**
     * 
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "devolveLote", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.lote.DevolveLote")
    @ResponseWrapper(localName = "devolveLoteResponse", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.lote.DevolveLoteResponse")
    public String devolveLote(
        @WebParam(name = "xmlParaValicacao", targetNamespace = "")
        String xmlParaValicacao);

}
