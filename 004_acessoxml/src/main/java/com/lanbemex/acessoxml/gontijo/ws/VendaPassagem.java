/*
 * Declares the SOAP contract for the VendaPassagem port: seven operations, each taking its
 * arguments as separate parameters and returning one String. Through the request and response
 * wrapper annotations, the JAX-WS runtime packs a call's arguments into the named wrapper bean,
 * marshals it with JAXB as an element in the service namespace, and unpacks the return value from
 * the reply wrapper. Callers do not implement this interface; they obtain a proxy for it from
 * VendaPassagemService.getVendaPassagemPort and invoke its methods, each of which becomes one
 * remote request.
 */
package com.lanbemex.acessoxml.gontijo.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * This targetNamespace must match the one in every wrapper annotation and in VendaPassagemService,
 * since the runtime resolves the port type and operations by qualified name; XmlSeeAlso pulls
 * ObjectFactory and the types it registers into the JAXB context used for marshalling.
 */
@WebService(targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", name = "VendaPassagem")
@XmlSeeAlso({ObjectFactory.class})
public interface VendaPassagem {

    // Sent as a percurso element whose children follow the Percurso bean's property order. The
    // empty targetNamespace on each WebParam makes those children unqualified, so changing a name
    // attribute changes the element the server receives, while renaming the Java parameter does
    // not. The single String result is read from the unqualified return element of
    // percursoResponse.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "percurso", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.Percurso")
    @ResponseWrapper(localName = "percursoResponse", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.PercursoResponse")
    public java.lang.String percurso(
        @WebParam(name = "origem", targetNamespace = "")
        java.lang.String origem,
        @WebParam(name = "destino", targetNamespace = "")
        java.lang.String destino,
        @WebParam(name = "data", targetNamespace = "")
        java.lang.String data,
        @WebParam(name = "servico", targetNamespace = "")
        java.lang.String servico,
        @WebParam(name = "grupo", targetNamespace = "")
        java.lang.String grupo,
        @WebParam(name = "empresa", targetNamespace = "")
        java.lang.String empresa
    );

    // Arguments map in order onto the Viagem bean, whose propOrder is servico, origem, destino,
    // data. This starts with servico, while percurso starts with origem, so copying arguments
    // between the two calls in the wrong order swaps values without any error, because all four
    // are Strings.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "viagem", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.Viagem")
    @ResponseWrapper(localName = "viagemResponse", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.ViagemResponse")
    public java.lang.String viagem(
        @WebParam(name = "servico", targetNamespace = "")
        java.lang.String servico,
        @WebParam(name = "origem", targetNamespace = "")
        java.lang.String origem,
        @WebParam(name = "destino", targetNamespace = "")
        java.lang.String destino,
        @WebParam(name = "data", targetNamespace = "")
        java.lang.String data
    );

    // poltrona and idTransacao are Integer and preco is Double, boxed rather than primitive, so
    // null is accepted on the Java side; how a null is written is decided by the Devolucao wrapper
    // bean's mapping.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "devolucao", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.Devolucao")
    @ResponseWrapper(localName = "devolucaoResponse", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.DevolucaoResponse")
    public java.lang.String devolucao(
        @WebParam(name = "origem", targetNamespace = "")
        java.lang.String origem,
        @WebParam(name = "destino", targetNamespace = "")
        java.lang.String destino,
        @WebParam(name = "data", targetNamespace = "")
        java.lang.String data,
        @WebParam(name = "servico", targetNamespace = "")
        java.lang.String servico,
        @WebParam(name = "grupo", targetNamespace = "")
        java.lang.String grupo,
        @WebParam(name = "poltrona", targetNamespace = "")
        java.lang.Integer poltrona,
        @WebParam(name = "preco", targetNamespace = "")
        java.lang.Double preco,
        @WebParam(name = "idTransacao", targetNamespace = "")
        java.lang.Integer idTransacao
    );

    // Takes the same six Strings as percurso, in the same order, plus assento. Here assento is a
    // String, whereas devolucao, cancelamento and confirma pass poltrona as an Integer.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "reserva", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.Reserva")
    @ResponseWrapper(localName = "reservaResponse", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.ReservaResponse")
    public java.lang.String reserva(
        @WebParam(name = "origem", targetNamespace = "")
        java.lang.String origem,
        @WebParam(name = "destino", targetNamespace = "")
        java.lang.String destino,
        @WebParam(name = "data", targetNamespace = "")
        java.lang.String data,
        @WebParam(name = "servico", targetNamespace = "")
        java.lang.String servico,
        @WebParam(name = "grupo", targetNamespace = "")
        java.lang.String grupo,
        @WebParam(name = "empresa", targetNamespace = "")
        java.lang.String empresa,
        @WebParam(name = "assento", targetNamespace = "")
        java.lang.String assento
    );

    // Takes no origem, destino or data. The same three values, idTransacao, servico and poltrona,
    // appear in the same order at the start of confirma's parameter list.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "cancelamento", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.Cancelamento")
    @ResponseWrapper(localName = "cancelamentoResponse", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.CancelamentoResponse")
    public java.lang.String cancelamento(
        @WebParam(name = "idTransacao", targetNamespace = "")
        java.lang.Integer idTransacao,
        @WebParam(name = "servico", targetNamespace = "")
        java.lang.String servico,
        @WebParam(name = "poltrona", targetNamespace = "")
        java.lang.Integer poltrona
    );

    // This is the smallest request: three Strings, origem, destino and data, in the same leading
    // order as percurso, devolucao and reserva. The result is one String that the caller has to
    // interpret, since no richer response type is declared.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "consulta", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.Consulta")
    @ResponseWrapper(localName = "consultaResponse", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.ConsultaResponse")
    public java.lang.String consulta(
        @WebParam(name = "origem", targetNamespace = "")
        java.lang.String origem,
        @WebParam(name = "destino", targetNamespace = "")
        java.lang.String destino,
        @WebParam(name = "data", targetNamespace = "")
        java.lang.String data
    );

    // Carries 23 parameters, so positional mistakes are easy. Long runs of adjacent Strings, such
    // as nome, documento, formaPagamento and bandeiraCartao, let a swap compile unnoticed.
    // localizador, parcelas and parcelasOperadora are boxed Integers and preco is a boxed Double.
    // dataHora is passed as a plain String, so any formatting is left to the caller.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "confirma", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.Confirma")
    @ResponseWrapper(localName = "confirmaResponse", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", className = "com.lanbemex.acessoxml.gontijo.ws.ConfirmaResponse")
    public java.lang.String confirma(
        @WebParam(name = "idTransacao", targetNamespace = "")
        java.lang.Integer idTransacao,
        @WebParam(name = "servico", targetNamespace = "")
        java.lang.String servico,
        @WebParam(name = "poltrona", targetNamespace = "")
        java.lang.Integer poltrona,
        @WebParam(name = "preco", targetNamespace = "")
        java.lang.Double preco,
        @WebParam(name = "voucher", targetNamespace = "")
        java.lang.String voucher,
        @WebParam(name = "localizador", targetNamespace = "")
        java.lang.Integer localizador,
        @WebParam(name = "nome", targetNamespace = "")
        java.lang.String nome,
        @WebParam(name = "documento", targetNamespace = "")
        java.lang.String documento,
        @WebParam(name = "formaPagamento", targetNamespace = "")
        java.lang.String formaPagamento,
        @WebParam(name = "bandeiraCartao", targetNamespace = "")
        java.lang.String bandeiraCartao,
        @WebParam(name = "parcelas", targetNamespace = "")
        java.lang.Integer parcelas,
        @WebParam(name = "parcelasOperadora", targetNamespace = "")
        java.lang.Integer parcelasOperadora,
        @WebParam(name = "numeroDoc", targetNamespace = "")
        java.lang.String numeroDoc,
        @WebParam(name = "autorizacao", targetNamespace = "")
        java.lang.String autorizacao,
        @WebParam(name = "numeroCartao", targetNamespace = "")
        java.lang.String numeroCartao,
        @WebParam(name = "codigoEmpresa", targetNamespace = "")
        java.lang.String codigoEmpresa,
        @WebParam(name = "codigoModalidade", targetNamespace = "")
        java.lang.String codigoModalidade,
        @WebParam(name = "codigoMeioPagamento", targetNamespace = "")
        java.lang.String codigoMeioPagamento,
        @WebParam(name = "dataHora", targetNamespace = "")
        java.lang.String dataHora,
        @WebParam(name = "nsuAutorizador", targetNamespace = "")
        java.lang.String nsuAutorizador,
        @WebParam(name = "nsuSiTeF", targetNamespace = "")
        java.lang.String nsuSiTeF,
        @WebParam(name = "codigoRede", targetNamespace = "")
        java.lang.String codigoRede,
        @WebParam(name = "bandeiraAutorizadora", targetNamespace = "")
        java.lang.String bandeiraAutorizadora
    );
}
