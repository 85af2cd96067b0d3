/*
 * Provides the JAX-WS client entry point for the VendaPassagem port. A static initializer resolves
 * the fixed WSDL URL once when the class loads, and the constructors hand a WSDL location and a
 * service QName to Service. getVendaPassagemPort then returns a proxy implementing VendaPassagem
 * whose method calls go out as SOAP requests.
 */
package com.lanbemex.acessoxml.gontijo.ws;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "VendaPassagemService", 
                  wsdlLocation = "http://203.0.113.10:7005/gtjstevps/VendaPassagemPort?wsdl",
                  targetNamespace = "http://ws.vps.ste.gtj.cds.com.br/") 
public class VendaPassagemService extends Service {

    private final static URL WSDL_LOCATION;
    private static final Logger logger = Logger.getLogger(VendaPassagemService.class.getName());

    private final static QName SERVICE = new QName("http://ws.vps.ste.gtj.cds.com.br/", "VendaPassagemService");
    private final static QName VendaPassagemPort = new QName("http://ws.vps.ste.gtj.cds.com.br/", "VendaPassagemPort");
    static {
        URL url = null;
        try {
            URL baseUrl = VendaPassagemService.class.getResource(".");
            // The second argument is an absolute http URL, so the base from getResource is
            // ignored, and a null base does no harm.
            url = new URL(baseUrl, "http://203.0.113.10:7005/gtjstevps/VendaPassagemPort?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://203.0.113.10:7005/gtjstevps/VendaPassagemPort?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // If the URL could not be built, url is still null here, and the no-argument constructor
        // passes that null on to Service.
        WSDL_LOCATION = url;
    }

    public VendaPassagemService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    /**
     * Lets callers supply a different service QName, which must match a service declared in the
     * WSDL at wsdlLocation.
     */
    public VendaPassagemService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public VendaPassagemService() {
        super(WSDL_LOCATION, SERVICE);
    }
    

    /**
     * 
     * @return
     *     returns VendaPassagem
     */
    @WebEndpoint(name = "VendaPassagemPort")
    public VendaPassagem getVendaPassagemPort() {
        // The port QName must name a port in the loaded WSDL's service; otherwise getPort cannot
        // bind the proxy to an endpoint.
        return super.getPort(VendaPassagemPort, VendaPassagem.class);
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
        return super.getPort(VendaPassagemPort, VendaPassagem.class, features);
    }

}
