/*
 * Carries one payment for the Rodosoft gateway as 26 text fields. Each field has a plain getter
 * and setter that store the value as given, with no check, trimming or conversion. A field that is
 * never set stays null. The tests show that such a field still reaches the gateway as an empty
 * string, so a missing value is reported by the gateway and not caught here.
 */
package br.com.lanbemex.rodosoft.util;

/**
 * Pagamento enviado ao gateway Rodosoft por AcessoRodosoft.efetuarPagamento.
 * Todos os valores sao texto; os nao preenchidos seguem como String vazia.
 */
public class PagamentoRodoSoft {

    /**
     * The tests expect the request to hold exactly these 26 fields, each under a key equal,
     * ignoring case, to its setter's name without "set": a value given to setCpfCnpj must arrive
     * under CpfCnpj. Adding, removing or renaming a field therefore changes what is sent and
     * breaks the count the test checks.
     */
    private String conta;
    private String contaChave;
    /**
     * Left null, projeto still goes out as an empty Projeto; the stub answers "Campo obrigatorio
     * ausente: Projeto" and efetuarPagamento returns false.
     */
    private String projeto;
    private String projetoChave;
    private String meioPagamento;
    private String formaPagamento;
    private String bandeira;
    /**
     * Left null, the stub reports NumeroPedido as a missing required field and answers with
     * Sucesso false.
     */
    private String numeroPedido;
    /**
     * Kept as text; the tests pass digits only, such as "1650", and nothing here parses or formats
     * the amount.
     */
    private String valorTotal;
    private String parcelas;
    private String prazo;
    private String descricao;
    private String cartaoNumero;
    private String cartaoCodigo;
    private String cartaoVencimento;
    private String terminalLibSitef;
    private String usuario;
    private String cpfCnpj;
    private String cupom;
    private String codigoSeguranca;
    private String nome;
    private String email;
    private String telefone;
    private String ip;
    private String qtdeItens;
    private String portador;

    /**
     * Every setter takes one String, which the test needs when it invokes all set methods by
     * reflection with a String argument; a setter of another type would make that call throw.
     */
    public String getConta() { return conta; }
    public void setConta(String conta) { this.conta = conta; }
    public String getContaChave() { return contaChave; }
    public void setContaChave(String contaChave) { this.contaChave = contaChave; }
    public String getProjeto() { return projeto; }
    public void setProjeto(String projeto) { this.projeto = projeto; }
    public String getProjetoChave() { return projetoChave; }
    public void setProjetoChave(String projetoChave) { this.projetoChave = projetoChave; }
    public String getMeioPagamento() { return meioPagamento; }
    public void setMeioPagamento(String meioPagamento) { this.meioPagamento = meioPagamento; }
    public String getFormaPagamento() { return formaPagamento; }
    public void setFormaPagamento(String formaPagamento) { this.formaPagamento = formaPagamento; }
    public String getBandeira() { return bandeira; }
    public void setBandeira(String bandeira) { this.bandeira = bandeira; }
    public String getNumeroPedido() { return numeroPedido; }
    public void setNumeroPedido(String numeroPedido) { this.numeroPedido = numeroPedido; }
    public String getValorTotal() { return valorTotal; }
    public void setValorTotal(String valorTotal) { this.valorTotal = valorTotal; }
    public String getParcelas() { return parcelas; }
    public void setParcelas(String parcelas) { this.parcelas = parcelas; }
    public String getPrazo() { return prazo; }
    public void setPrazo(String prazo) { this.prazo = prazo; }
    public String getDescricao() { return descricao; }
    public void setDescricao(String descricao) { this.descricao = descricao; }
    public String getCartaoNumero() { return cartaoNumero; }
    public void setCartaoNumero(String cartaoNumero) { this.cartaoNumero = cartaoNumero; }
    public String getCartaoCodigo() { return cartaoCodigo; }
    public void setCartaoCodigo(String cartaoCodigo) { this.cartaoCodigo = cartaoCodigo; }
    public String getCartaoVencimento() { return cartaoVencimento; }
    public void setCartaoVencimento(String cartaoVencimento) { this.cartaoVencimento = cartaoVencimento; }
    public String getTerminalLibSitef() { return terminalLibSitef; }
    public void setTerminalLibSitef(String terminalLibSitef) { this.terminalLibSitef = terminalLibSitef; }
    public String getUsuario() { return usuario; }
    public void setUsuario(String usuario) { this.usuario = usuario; }
    public String getCpfCnpj() { return cpfCnpj; }
    public void setCpfCnpj(String cpfCnpj) { this.cpfCnpj = cpfCnpj; }
    public String getCupom() { return cupom; }
    public void setCupom(String cupom) { this.cupom = cupom; }
    public String getCodigoSeguranca() { return codigoSeguranca; }
    public void setCodigoSeguranca(String codigoSeguranca) { this.codigoSeguranca = codigoSeguranca; }
    public String getNome() { return nome; }
    public void setNome(String nome) { this.nome = nome; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getTelefone() { return telefone; }
    public void setTelefone(String telefone) { this.telefone = telefone; }
    public String getIp() { return ip; }
    public void setIp(String ip) { this.ip = ip; }
    public String getQtdeItens() { return qtdeItens; }
    public void setQtdeItens(String qtdeItens) { this.qtdeItens = qtdeItens; }
    public String getPortador() { return portador; }
    public void setPortador(String portador) { this.portador = portador; }
}
