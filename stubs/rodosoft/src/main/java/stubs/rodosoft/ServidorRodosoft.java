/*
 * Stand-in for the Rodosoft payment web service (EfetuarTransacao of webservice/ws.asmx),
 * which can't be had here. Not part of the product. A payment is approved only while the system
 * property rodosoft.stub.aprovar is "true", which only code among the tests sets.
 */
package stubs.rodosoft;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Servidor HTTP em 127.0.0.1 que responde ao POST de EfetuarTransacao com um documento WebTEF
 * calculado a partir dos campos recebidos. Serve o mesmo em HTTPS (porta efemera, certificado
 * autoassinado de tef-gateway.example gerado pelo build em rodosoft/gateway.p12), alcancado por
 * um tunel CONNECT em outra porta efemera (-Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=TUNEL).
 * Uso: java stubs.rodosoft.ServidorRodosoft PORTA
 */
public class ServidorRodosoft {

    private static final String[] OBRIGATORIOS = {"Conta", "ContaChave", "Projeto", "ProjetoChave", "NumeroPedido", "ValorTotal"};

    /** Senha do rodosoft/gateway.p12 gerado pelo build (stubs/rodosoft/pom.xml). */
    public static final String SENHA_CHAVE = "rodosoft-stub";

    private final HttpServer servidor;
    private final HttpsServer servidorHttps;
    private final ServerSocket tunel;
    private volatile Map<String, String> ultimaRequisicao;

    public ServidorRodosoft(int porta) throws IOException, GeneralSecurityException {
        servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", porta), 0);
        servidor.createContext("/", this::atender);
        KeyStore chaves = KeyStore.getInstance("PKCS12");
        try (InputStream arquivo = ServidorRodosoft.class.getResourceAsStream("/rodosoft/gateway.p12")) {
            chaves.load(arquivo, SENHA_CHAVE.toCharArray());
        }
        KeyManagerFactory gerente = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        gerente.init(chaves, SENHA_CHAVE.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(gerente.getKeyManagers(), null, null);
        servidorHttps = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        servidorHttps.setHttpsConfigurator(new HttpsConfigurator(tls));
        servidorHttps.createContext("/", this::atender);
        tunel = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
    }

    public void iniciar() {
        servidor.start();
        servidorHttps.start();
        iniciarThread(() -> {
            while (!tunel.isClosed()) {
                try {
                    Socket cliente = tunel.accept();
                    iniciarThread(() -> tunelar(cliente));
                } catch (IOException e) {
                    // tunel fechado por parar()
                }
            }
        });
    }

    public void parar() {
        servidor.stop(0);
        servidorHttps.stop(0);
        try { tunel.close(); } catch (IOException e) { }
    }

    public int getPorta() { return servidor.getAddress().getPort(); }

    /** Porta do tunel CONNECT que leva ao servidor HTTPS (https.proxyPort). */
    public int getPortaTunel() { return tunel.getLocalPort(); }

    /** Le o cabecalho do CONNECT ate a linha em branco e liga o cliente ao servidor HTTPS. */
    private void tunelar(Socket cliente) {
        try (cliente; Socket destino = new Socket("127.0.0.1", servidorHttps.getAddress().getPort())) {
            InputStream entrada = cliente.getInputStream();
            for (int casados = 0; casados < 4; ) {
                int b = entrada.read();
                if (b < 0) return;
                casados = b == "\r\n\r\n".charAt(casados) ? casados + 1 : (b == '\r' ? 1 : 0);
            }
            cliente.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            iniciarThread(() -> {
                try {
                    entrada.transferTo(destino.getOutputStream());
                    destino.shutdownOutput();
                } catch (IOException e) {
                    // conexao encerrada
                }
            });
            destino.getInputStream().transferTo(cliente.getOutputStream());
        } catch (IOException e) {
            // conexao encerrada
        }
    }

    private static void iniciarThread(Runnable tarefa) {
        Thread thread = new Thread(tarefa, "rodosoft-tunel");
        thread.setDaemon(true);
        thread.start();
    }

    /** Campos da ultima requisicao recebida (para os testes). */
    public Map<String, String> getUltimaRequisicao() { return ultimaRequisicao; }

    private void atender(HttpExchange troca) throws IOException {
        if (!troca.getRequestURI().getPath().endsWith("/webservice/ws.asmx/EfetuarTransacao")) {
            responder(troca, 404, "not found");
        } else if (!"POST".equals(troca.getRequestMethod())) {
            responder(troca, 405, "POST only");
        } else {
            Map<String, String> campos = lerFormulario(new String(troca.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            ultimaRequisicao = campos;
            responder(troca, 200, webTef(campos));
        }
    }

    static Map<String, String> lerFormulario(String corpo) {
        Map<String, String> campos = new LinkedHashMap<>();
        for (String par : corpo.split("&")) {
            if (par.isEmpty()) continue;
            int i = par.indexOf('=');
            String nome = i < 0 ? par : par.substring(0, i);
            String valor = i < 0 ? "" : par.substring(i + 1);
            campos.put(URLDecoder.decode(nome, StandardCharsets.UTF_8), URLDecoder.decode(valor, StandardCharsets.UTF_8));
        }
        return campos;
    }

    static String webTef(Map<String, String> campos) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<WebTEF>");
        for (String obrigatorio : OBRIGATORIOS) {
            String valor = campos.get(obrigatorio);
            if (valor == null || valor.isEmpty()) {
                xml.append(status("false", "1", "Campo obrigatorio ausente: " + obrigatorio));
                return xml.append("</WebTEF>\n").toString();
            }
        }
        boolean aprovar = Boolean.getBoolean("rodosoft.stub.aprovar");
        xml.append(aprovar ? status("true", "0", "Transacao aprovada") : status("false", "2", "Transacao nao aprovada"));
        xml.append("<xsd:Transacao><xsd:NumeroPedido>").append(escapar(campos.get("NumeroPedido")))
           .append("</xsd:NumeroPedido><xsd:Status>").append(aprovar ? "APROVADA" : "NEGADA").append("</xsd:Status>")
           .append("<xsd:Mensagem>").append(aprovar ? "Transacao aprovada" : "Transacao nao aprovada").append("</xsd:Mensagem><xsd:Data>")
           .append(LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")))
           .append("</xsd:Data></xsd:Transacao>");
        return xml.append("</WebTEF>\n").toString();
    }

    private static String status(String sucesso, String codigo, String mensagem) {
        return "<xsd:Status><xsd:Sucesso>" + sucesso + "</xsd:Sucesso><xsd:Codigo>" + codigo
                + "</xsd:Codigo><xsd:Mensagem>" + escapar(mensagem) + "</xsd:Mensagem></xsd:Status>";
    }

    private static String escapar(String texto) {
        return texto.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void responder(HttpExchange troca, int codigo, String corpo) throws IOException {
        byte[] bytes = corpo.getBytes(StandardCharsets.UTF_8);
        troca.getResponseHeaders().set("Content-Type", codigo == 200 ? "text/xml; charset=utf-8" : "text/plain");
        troca.sendResponseHeaders(codigo, bytes.length);
        try (OutputStream saida = troca.getResponseBody()) {
            saida.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException, GeneralSecurityException {
        ServidorRodosoft servidor = new ServidorRodosoft(Integer.parseInt(args[0]));
        servidor.iniciar();
        System.out.println("Rodosoft stand-in on 127.0.0.1:" + servidor.getPorta()
                + ", https CONNECT tunnel on 127.0.0.1:" + servidor.getPortaTunel());
    }
}
