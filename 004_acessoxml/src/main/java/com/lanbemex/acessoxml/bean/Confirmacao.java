/*
 * Carries the result of one confirmation: the transaction id, the seat, buyer and sale data, a
 * Saida, and an error flag with its message. Every value except erro is an object reference that
 * stays null until set, and the setters store values without checks.
 */
package com.lanbemex.acessoxml.bean;

/**
 * Resposta da confirmação (venda) de uma reserva.
 */
public class Confirmacao {

	/**
	 * A plain String here, while Reserva keeps the same id inside an IdTransacao, so moving it
	 * from a reservation takes getIdtransacao().getValor() and a null check on the wrapper.
	 */
	private String idtransacao;
	private AssentoConfirmacao assento;
	private String autorizacao;
	private String documento;
	private String fp;
	private String nome;
	private String preco;
	private String localizador;
	private String agencia;
	private Saida saida;
	/**
	 * A primitive that starts false, so a new Confirmacao reads as without error until
	 * setErro(true) is called; mensagemErro is null until set.
	 */
	private boolean erro;
	private String mensagemErro;

	public String getIdtransacao() {
		return idtransacao;
	}

	public void setIdtransacao(String idtransacao) {
		this.idtransacao = idtransacao;
	}

	public AssentoConfirmacao getAssento() {
		return assento;
	}

	public void setAssento(AssentoConfirmacao assento) {
		this.assento = assento;
	}

	public String getAutorizacao() {
		return autorizacao;
	}

	public void setAutorizacao(String autorizacao) {
		this.autorizacao = autorizacao;
	}

	public String getDocumento() {
		return documento;
	}

	public void setDocumento(String documento) {
		this.documento = documento;
	}

	public String getFp() {
		return fp;
	}

	public void setFp(String fp) {
		this.fp = fp;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getPreco() {
		return preco;
	}

	public void setPreco(String preco) {
		this.preco = preco;
	}

	public String getLocalizador() {
		return localizador;
	}

	public void setLocalizador(String localizador) {
		this.localizador = localizador;
	}

	public String getAgencia() {
		return agencia;
	}

	public void setAgencia(String agencia) {
		this.agencia = agencia;
	}

	public Saida getSaida() {
		return saida;
	}

	public void setSaida(Saida saida) {
		this.saida = saida;
	}

	public boolean isErro() {
		return erro;
	}

	public void setErro(boolean erro) {
		this.erro = erro;
	}

	public String getMensagemErro() {
		return mensagemErro;
	}

	public void setMensagemErro(String mensagemErro) {
		this.mensagemErro = mensagemErro;
	}
}
