/*
 * Tests AcessoRodosoft against a local ServidorRodosoft stub, checking both the fields the stub
 * receives and what gets printed. Before each test the stub is started, HTTPS is routed through it
 * as a proxy, the certificate in gateway.p12 is trusted for every HttpsURLConnection, and
 * System.out is sent to a buffer. After each test System.out is restored and the stub is stopped.
 */
package br.com.lanbemex.rodosoft.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.util.Map;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import stubs.rodosoft.ServidorRodosoft;

public class AcessoRodosoftTest {

    private ServidorRodosoft gateway;
    private final PrintStream saidaOriginal = System.out;
    private final ByteArrayOutputStream saida = new ByteArrayOutputStream();

    @Before
    public void iniciar() throws Exception {
        // The stub is built with 0 and its ports are read back through getPortaTunel and getPorta,
        // so no port number is fixed in the test.
        gateway = new ServidorRodosoft(0);
        gateway.iniciar();
        System.setProperty("https.proxyHost", "127.0.0.1");
        // The HTTPS proxy points at the stub's tunnel port, so HTTPS requests made by
        // AcessoRodosoft reach the stub instead of the real gateway host.
        System.setProperty("https.proxyPort", String.valueOf(gateway.getPortaTunel()));
        KeyStore confiaveis = KeyStore.getInstance("PKCS12");
        try (InputStream arquivo = ServidorRodosoft.class.getResourceAsStream("/rodosoft/gateway.p12")) {
            confiaveis.load(arquivo, ServidorRodosoft.SENHA_CHAVE.toCharArray());
        }
        // The trust store holds only what gateway.p12 contains, loaded with the stub's own
        // SENHA_CHAVE, and setDefaultSSLSocketFactory applies it to every HttpsURLConnection
        // opened afterwards in this JVM.
        TrustManagerFactory confianca = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        confianca.init(confiaveis);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, confianca.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        // Autoflush in UTF-8, matching the saida.toString("UTF-8") reads in the tests.
        System.setOut(new PrintStream(saida, true, "UTF-8"));
    }

    @After
    public void parar() {
        // Clears the http proxy properties that mainMapeiaResposta sets, so they do not carry over
        // to the next test.
        System.setOut(saidaOriginal);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        gateway.parar();
    }

    @Test
    public void efetuarPagamentoEntregaTodosOsCampos() throws Exception {
        PagamentoRodoSoft pagamento = new PagamentoRodoSoft();
        // Every public setter except setProjeto gets its own name without "set": setValorTotal
        // receives "ValorTotal", so each received value can be matched to its key.
        for (Method m : PagamentoRodoSoft.class.getMethods()) {
            if (m.getName().startsWith("set") && !m.getName().equals("setProjeto")) {
                m.invoke(pagamento, m.getName().substring(3));
            }
        }
        // With Projeto empty the call returns false, yet the request is still sent with all its
        // fields.
        assertFalse(new AcessoRodosoft(false).efetuarPagamento(pagamento));
        Map<String, String> campos = gateway.getUltimaRequisicao();
        // 26 is the number of fields in PagamentoRodoSoft; Projeto arrives as an empty string, and
        // every other key must equal its value ignoring case.
        assertEquals(26, campos.size());
        assertEquals("", campos.get("Projeto"));
        for (Map.Entry<String, String> campo : campos.entrySet()) {
            if (!campo.getKey().equals("Projeto")) {
                assertTrue(campo.getKey(), campo.getKey().equalsIgnoreCase(campo.getValue()));
            }
        }
        assertTrue(saida.toString("UTF-8").contains("Campo obrigatorio ausente: Projeto"));
    }

    @Test
    public void mainMapeiaResposta() throws Exception {
        // main reaches the stub through the plain http proxy properties and the stub's main port,
        // not the HTTPS tunnel.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(gateway.getPorta()));
        AcessoRodosoft.main(new String[0]);
        String impresso = saida.toString("UTF-8");
        assertTrue(impresso, impresso.contains("<xsd:NumeroPedido>1212042016114504</xsd:NumeroPedido>"));
        assertTrue(impresso, impresso.contains("passei aqui:false"));
    }

    /** Conta e projeto preenchidos; pedido e valor ficam para cada teste. */
    private static PagamentoRodoSoft pagamentoDaConta() {
        PagamentoRodoSoft pagamento = new PagamentoRodoSoft();
        pagamento.setConta("c");
        pagamento.setContaChave("k");
        pagamento.setProjeto("011");
        pagamento.setProjetoChave("pk");
        return pagamento;
    }

    @Test
    public void pagamentoSemNumeroPedidoRecebeErro() throws Exception {
        PagamentoRodoSoft pagamento = pagamentoDaConta();
        pagamento.setValorTotal("1650");
        new AcessoRodosoft(false).efetuarPagamento(pagamento);
        String impresso = saida.toString("UTF-8");
        assertTrue(impresso, impresso.contains("<xsd:Sucesso>false</xsd:Sucesso>"));
        assertTrue(impresso, impresso.contains("Campo obrigatorio ausente: NumeroPedido"));
    }

    @Test
    public void pagamentoAprovadoChegaComValoresCodificados() throws Exception {
        PagamentoRodoSoft pagamento = pagamentoDaConta();
        pagamento.setNumeroPedido("1");
        pagamento.setValorTotal("1650");
        pagamento.setNome("Maria & Jose");
        pagamento.setEmail("joao+1@empresa.example");
        // The property makes the stub approve the payment; clearing it in finally keeps it from
        // leaking into later tests even when the assertion fails.
        System.setProperty("rodosoft.stub.aprovar", "true");
        try {
            assertTrue(new AcessoRodosoft(false).efetuarPagamento(pagamento));
        } finally {
            System.clearProperty("rodosoft.stub.aprovar");
        }
        assertEquals("Maria & Jose", gateway.getUltimaRequisicao().get("Nome"));
        assertEquals("joao+1@empresa.example", gateway.getUltimaRequisicao().get("Email"));
    }

    @Test
    public void gatewayForaDoArRetornaFalse() {
        // Stopping the stub first shows that efetuarPagamento returns false instead of throwing
        // when the gateway cannot be reached.
        gateway.parar();
        assertFalse(new AcessoRodosoft(false).efetuarPagamento(new PagamentoRodoSoft()));
    }
}
