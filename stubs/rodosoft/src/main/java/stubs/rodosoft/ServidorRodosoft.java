/*
 * Stand-in for the Rodosoft payment web service (EfetuarTransacao of webservice/ws.asmx),
 * which can't be had here. Not part of the product. It never approves a payment.
 */
package stubs.rodosoft;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Servidor HTTP em 127.0.0.1 que responde ao POST de EfetuarTransacao com um documento WebTEF
 * calculado a partir dos campos recebidos. Uso: java stubs.rodosoft.ServidorRodosoft PORTA
 */
public class ServidorRodosoft {

    private static final String[] OBRIGATORIOS = {"Conta", "ContaChave", "Projeto", "ProjetoChave", "NumeroPedido", "ValorTotal"};

    private final HttpServer servidor;
    private volatile Map<String, String> ultimaRequisicao;

    public ServidorRodosoft(int porta) throws IOException {
        servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", porta), 0);
        servidor.createContext("/", this::atender);
    }

    public void iniciar() { servidor.start(); }

    public void parar() { servidor.stop(0); }

    public int getPorta() { return servidor.getAddress().getPort(); }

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
        xml.append(status("true", "0", "Requisicao processada"));
        xml.append("<xsd:Transacao><xsd:NumeroPedido>").append(escapar(campos.get("NumeroPedido")))
           .append("</xsd:NumeroPedido><xsd:Status>NEGADA</xsd:Status>")
           .append("<xsd:Mensagem>Transacao nao aprovada</xsd:Mensagem><xsd:Data>")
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

    public static void main(String[] args) throws IOException {
        ServidorRodosoft servidor = new ServidorRodosoft(Integer.parseInt(args[0]));
        servidor.iniciar();
        System.out.println("Rodosoft stand-in on 127.0.0.1:" + servidor.getPorta());
    }
}
