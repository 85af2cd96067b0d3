/*
 * Acts as the JAX-WS client entry point for the ticket-sale service. A static block builds the
 * WSDL URL once when the class loads; the no-argument constructor uses that URL, while the other
 * two let the caller supply a WSDL location and, optionally, the service name. Callers construct
 * the service first and then ask it for a VendaPassagem proxy, through which the SOAP operations
 * are invoked.
 */
package com.lanbemex.acessoxml.gontijo.ws.lote;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "VendaPassagemService", targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/", wsdlLocation = "http://203.0.113.10:7003/gtjstevps/VendaPassagemPort?WSDL")
public class VendaPassagemService
    extends Service
{

    private final static URL VENDAPASSAGEMSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(VendaPassagemService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // The base may be null; the spec below carries its own scheme and host, so it alone
            // decides the resulting URL.
            baseUrl = VendaPassagemService.class.getResource(".");
            url = new URL(baseUrl, "http://203.0.113.10:7003/gtjstevps/VendaPassagemPort?WSDL");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://203.0.113.10:7003/gtjstevps/VendaPassagemPort?WSDL', retrying as a local file");
            logger.warning(e.getMessage());
        }
        VENDAPASSAGEMSERVICE_WSDL_LOCATION = url;
    }

    public VendaPassagemService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public VendaPassagemService(URL wsdlLocation) {
        super(wsdlLocation, new QName("http://ws.vps.ste.gtj.cds.com.br/", "VendaPassagemService"));
    }

    public VendaPassagemService() {
        // Uses the URL resolved at class load together with the fixed service name, which must
        // match the service declared in that WSDL.
        super(VENDAPASSAGEMSERVICE_WSDL_LOCATION, new QName("http://ws.vps.ste.gtj.cds.com.br/", "VendaPassagemService"));
    }

    /**
     * 
     * @return
     *     returns VendaPassagem
     */
    @WebEndpoint(name = "VendaPassagemPort")
    public VendaPassagem getVendaPassagemPort() {
        return super.getPort(new QName("http://ws.vps.ste.gtj.cds.com.br/", "VendaPassagemPort"), VendaPassagem.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns VendaPassagem
     */
    @WebEndpoint(name = "VendaPassagemPort")
    public VendaPassagem getVendaPassagemPort(WebServiceFeature... features) {
        // The given features configure only this proxy; supported features not passed keep their
        // default values.
        return super.getPort(new QName("http://ws.vps.ste.gtj.cds.com.br/", "VendaPassagemPort"), VendaPassagem.class, features);
    }

}
