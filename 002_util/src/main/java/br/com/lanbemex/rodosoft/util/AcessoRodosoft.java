package br.com.lanbemex.rodosoft.util;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class AcessoRodosoft {

    private final String url;
    private final String urlProducao = "https://tef-gateway.example/webservice/ws.asmx/";
    private final String urlTeste = "https://tef-gateway.example/webservice/ws.asmx/";
    
    public AcessoRodosoft(boolean producao){
        if(producao){
            this.url = urlProducao;
        }else{
            this.url = urlTeste;       
        }
    }

    public boolean efetuarPagamento(PagamentoRodoSoft pagamento){ //Todos os campos não preenchidos são enviados como String vazia "".
        StringBuilder parametros = new StringBuilder();
        parametros.append("Conta=").append(this.verificaString(pagamento.getConta())); //Conta do cliente no serviço de pagamento.
        parametros.append("&ContaChave=").append(this.verificaString(pagamento.getContaChave())); //Chave de segurança para a conta.
        parametros.append("&Projeto=").append(this.verificaString(pagamento.getProjeto())); //Projeto ao qual o pagamento está sendo realizado.
        parametros.append("&ProjetoChave=").append(this.verificaString(pagamento.getProjetoChave())); //Chave de segurança para o projeto.
        parametros.append("&MeioPagamento=").append(this.verificaString(pagamento.getMeioPagamento())); //Código do meio de pagamento.
        parametros.append("&FormaPagamento=").append(this.verificaString(pagamento.getFormaPagamento())); //Código da forma de pagamento.
        parametros.append("&Bandeira=").append(this.verificaString(pagamento.getBandeira())); //Código da bandeira do cartão.
        parametros.append("&NumeroPedido=").append(this.verificaString(pagamento.getNumeroPedido())); //Número único do pedido, gerado pelo aplicativo que está realizando a requisição.
        parametros.append("&ValorTotal=").append(this.verificaString(pagamento.getValorTotal())); //Valor total do pedido sem o decimal.
        parametros.append("&Parcelas=").append(this.verificaString(pagamento.getParcelas())); //Número de parcelas do parcelamento.
        parametros.append("&Prazo=").append(this.verificaString(pagamento.getPrazo())); //Prazo do pedido dado em número de dias.
        parametros.append("&Descricao=").append(this.verificaString(pagamento.getDescricao())); //Descrição do pagamento.
        parametros.append("&CartaoNumero=").append(this.verificaString(pagamento.getCartaoNumero())); //Número do cartão de crédito.
        parametros.append("&CartaoCodigo=").append(this.verificaString(pagamento.getCartaoCodigo())); //O código de segurança do cartão.
        parametros.append("&CartaoVencimento=").append(this.verificaString(pagamento.getCartaoVencimento())); //A data de vencimento do cartão de crédito.
        parametros.append("&TerminalLibsitef=").append(this.verificaString(pagamento.getTerminalLibSitef())); //Terminal da aplicação que está enviando a requisição.
        parametros.append("&Usuario=").append(this.verificaString(pagamento.getUsuario())); //Usuário que está efetuando a compra.
        parametros.append("&CPFCNPJ=").append(this.verificaString(pagamento.getCpfCnpj())); //O CPF é para pessoa física e o CNPJ para pessoa jurídica.
        parametros.append("&Cupom=").append(this.verificaString(pagamento.getCupom())); //Cupom da compra.
        parametros.append("&CodigoSeguranca=").append(this.verificaString(pagamento.getCodigoSeguranca())); //Código de segurança da requisição.
        parametros.append("&Nome=").append(this.verificaString(pagamento.getNome())); //Nome completo do cliente.
        parametros.append("&Email=").append(this.verificaString(pagamento.getEmail())); //Email do cliente.
        parametros.append("&Telefone=").append(this.verificaString(pagamento.getTelefone())); //Telefone do cliente.
        parametros.append("&Ip=").append(this.verificaString(pagamento.getIp())); //IP de origem da compra.
        parametros.append("&QtdeItens=").append(this.verificaString(pagamento.getQtdeItens())); //Quantidade de item que está sendo comprado.
        parametros.append("&Portador=").append(this.verificaString(pagamento.getPortador())); //Código referente ao portador.
        
        StringBuilder xml = new StringBuilder("");
        String xmlReq = url.concat("EfetuarTransacao?");
        System.out.println(xmlReq);
        try {
                URL urlConec = new URL(xmlReq);
                HttpURLConnection connection = (HttpURLConnection)urlConec.openConnection();
		connection.setRequestMethod("GET");
		connection.setDoOutput(true);
		try (OutputStreamWriter out = new OutputStreamWriter(connection.getOutputStream())) {
                out.write(parametros.toString());
		}
                
		try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
		String linha;
		while ((linha = in.readLine()) != null) {
                    xml.append(linha);
                }
		}
                System.out.println(xml.toString());
                
        } catch (MalformedURLException e) {e.printStackTrace(); return false;}  catch (IOException e) {e.printStackTrace(); return false;}
        return xml.indexOf("<xsd:Sucesso>true</xsd:Sucesso>") >= 0;
    }
    
    String verificaString(String valor){
        return valor == null ? "" : URLEncoder.encode(valor, StandardCharsets.UTF_8);
    }
    
        public static void main(String[] args) {
        StringBuilder xml = new StringBuilder("");
        String url = "http://tef-gateway.example/webservice/ws.asmx/";
        String xmlReq = url.concat("EfetuarTransacao?");
        System.out.println(xmlReq);
        try {
                URL urlConec = new URL(xmlReq);
                HttpURLConnection connection = (HttpURLConnection)urlConec.openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		OutputStreamWriter out = new OutputStreamWriter(connection.getOutputStream());
                String parametros = "Conta=CONTA_PLACEHOLDER&ContaChave=CONTA_CHAVE_PLACEHOLDER&Projeto=011&ProjetoChave=PROJETO_CHAVE_PLACEHOLDER&MeioPagamento=18&FormaPagamento=70&Bandeira=&NumeroPedido=1212042016114504&ValorTotal=1650&Parcelas=&Prazo=&Descricao=&CartaoNumero=&CartaoCodigo=&CartaoVencimento=&TerminalLibsitef=&Usuario=&CPFCNPJ=00000000000000&Cupom=&CodigoSeguranca=CODIGO_SEGURANCA_PLACEHOLDER&Nome=Cliente TESTE&Email=cliente@empresa.example&Telefone=0000000000&Ip=127.0.0.1&QtdeItens=1&Portador=";
                System.out.println(parametros);
                out.write(parametros);
		out.close();
                
		BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
		String linha;
		while ((linha = in.readLine()) != null) {
                    xml.append(linha);
                }
		in.close();
                System.out.println(xml.toString());
                
                //Mapeia os elementos da resposta XML para as classes WebTef, Status e Transacao
                XStream xstream = new XStream() ;
                xstream.addPermission(NoTypePermission.NONE) ;
                xstream.addPermission(NullPermission.NULL) ;
                xstream.addPermission(PrimitiveTypePermission.PRIMITIVES) ;
                xstream.allowTypes(new Class[]{WebTef.class, Status.class, Transacao.class, String.class}) ;
                xstream.alias("WebTEF", WebTef.class) ;
                xstream.alias("xsd:Status", Status.class) ;
                xstream.alias("xsd:Transacao", Transacao.class) ;
                xstream.aliasField("xsd:Status", WebTef.class, "status") ;
                xstream.aliasField("xsd:Transacao", WebTef.class, "transacao") ;
                xstream.aliasField("xsd:Sucesso", Status.class, "sucesso") ;
                xstream.aliasField("xsd:Codigo", Status.class, "codigo") ;
                xstream.aliasField("xsd:Mensagem", Status.class, "mensagem") ;
                xstream.aliasField("xsd:NumeroPedido", Transacao.class, "numeroPedido") ;
                xstream.aliasField("xsd:Status", Transacao.class, "status") ;
                xstream.aliasField("xsd:Mensagem", Transacao.class, "mensagem") ;
                xstream.aliasField("xsd:Data", Transacao.class, "data") ;
                
                WebTef webTef  = (WebTef)xstream.fromXML(xml.toString());
                System.out.println("passei aqui:"+webTef.getStatus().getSucesso());   
        } catch (MalformedURLException e) {e.printStackTrace();}  catch (IOException e) {e.printStackTrace();}
        
    }
    
}
