/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm;

import com.lanbemex.srvp.comm.enums.Modalidade;
import com.lanbemex.srvp.comm.enums.TipoDesconto;
import com.lanbemex.srvp.comm.enums.TipoPessoa;
import com.lanbemex.srvp.comm.enums.TipoVenda;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The session's transaction: it records what it is given (service, seat, passenger, value
 * composition, mode, web-sale ficha, payments); AS400Comm's reservar, confirmar and venda calls
 * then carry it out. iniciarProcesso starts a new one.
 */
public class Transacao {

	Modalidade modalidade;
	String servico;
	Integer agencia;
	String categoria;
	String poltrona;
	String codigoCliente;
	String nome;
	String tipoDocumento;
	String documento;
	Passageiro passageiro = new Passageiro();
	boolean cobraSeguroOpcional = true;
	boolean cobraSeguroFacultativo = true;
	boolean cobraTaxaEmbarque = true;
	BigDecimal total;
	TipoDesconto tipoDesconto;
	Double percentualDesconto;
	Integer parcelas;
	TipoVenda tipoVenda;
	boolean[] modo;
	String duracao;
	String ficha;
	String documentoVendaWeb;
	boolean finalizado;
	final List<String> formasPagamento = new ArrayList<String>();
	final List<BigDecimal> valoresPagamento = new ArrayList<BigDecimal>();

	public void iniciarProcesso(Modalidade modalidade, String servico, Integer agencia) {
		this.modalidade = modalidade;
		this.servico = servico;
		this.agencia = agencia;
		categoria = poltrona = codigoCliente = nome = tipoDocumento = documento = null;
		passageiro = new Passageiro();
		cobraSeguroOpcional = cobraSeguroFacultativo = cobraTaxaEmbarque = true;
		total = null;
		tipoDesconto = null;
		percentualDesconto = null;
		parcelas = null;
		tipoVenda = null;
		modo = null;
		duracao = ficha = documentoVendaWeb = null;
		finalizado = false;
		formasPagamento.clear();
		valoresPagamento.clear();
	}

	public void atribuirPoltrona(String categoria, String poltrona) {
		this.categoria = categoria;
		this.poltrona = poltrona;
	}

	/**
	 * The passenger's code, name and document; the further fields are not kept.
	 */
	public void atribuirPassageiroProxyObrigatorio(String codigo, String nome, String tipoDocumento, String documento, String telefone) {
		passageiro(codigo, nome, tipoDocumento, documento);
	}

	/**
	 * As the five-argument form; the further fields are not kept.
	 */
	public void atribuirPassageiroProxyObrigatorio(String codigo, String nome, String tipoDocumento, String documento, String telefone, String c6, String c7, String c8, String c9,
			String c10, String c11, String c12, String c13, String c14, String c15, Long idade) {
		passageiro(codigo, nome, tipoDocumento, documento);
	}

	/**
	 * A registered client as passenger; only code, name and document are kept.
	 */
	public void atribuirPassageiro(String codigo, String nome, Date nascimento, String c4, String c5, String c6, String c7, String c8, String c9, String c10,
			String tipoDocumento, String documento, String c13, String c14, String c15, Long idade) {
		passageiro(codigo, nome, tipoDocumento, documento);
	}

	private void passageiro(String codigo, String nome, String tipoDocumento, String documento) {
		this.codigoCliente = codigo;
		this.nome = nome;
		this.tipoDocumento = tipoDocumento;
		this.documento = documento;
	}

	public Passageiro getPassageiro() {
		return passageiro;
	}

	/**
	 * Which parts are charged, for quantidade passengers, and the total.
	 */
	public void atribuirComposicaoValorProxyObrigatorio(boolean cobraSeguroOpcional, boolean cobraSeguroFacultativo, boolean cobraTaxaEmbarque, int quantidade, double total) {
		this.cobraSeguroOpcional = cobraSeguroOpcional;
		this.cobraSeguroFacultativo = cobraSeguroFacultativo;
		this.cobraTaxaEmbarque = cobraTaxaEmbarque;
		this.total = valor(total);
	}

	/**
	 * The composition of a sale: which parts are charged, the discount, the total and the
	 * installments; the other flags are not kept.
	 */
	public void atribuirComposicaoValor(boolean cobraSeguroOpcional, boolean cobraSeguroFacultativo, boolean cobraTaxaEmbarque, boolean b4, boolean b5, int quantidade, int i7,
			TipoDesconto tipoDesconto, Double percentualDesconto, double total, Double d11, Integer parcelas, Double d13, TipoVenda tipoVenda, String s15, boolean b16) {
		atribuirComposicaoValorProxyObrigatorio(cobraSeguroOpcional, cobraSeguroFacultativo, cobraTaxaEmbarque, quantidade, total);
		this.tipoDesconto = tipoDesconto;
		this.percentualDesconto = percentualDesconto;
		this.parcelas = parcelas;
		this.tipoVenda = tipoVenda;
	}

	public void atribuirModo(boolean m1, boolean m2) {
		this.modo = new boolean[] { m1, m2 };
	}

	public void atribuirModo(boolean m1, boolean m2, boolean m3, String duracao) {
		this.modo = new boolean[] { m1, m2, m3 };
		this.duracao = duracao;
	}

	/**
	 * The ficha and document under which a web sale's reservation is kept.
	 */
	public void atribuirTransacaoVendaWeb(String ficha, String documento) {
		this.ficha = ficha;
		this.documentoVendaWeb = documento;
	}

	public void finalizarProcesso() {
		finalizado = true;
	}

	/**
	 * A payment of valor in form formaPagamento; the other fields are not kept.
	 */
	public void adicionarFormaPagamento(String formaPagamento, Double percentual, Double valor, Double juros, String s5, String s6, TipoPessoa tipoPessoa, String documento, Date data) {
		formasPagamento.add(formaPagamento);
		valoresPagamento.add(valor(valor));
	}

	public void adicionarFormaPagamento(String formaPagamento, Double percentual, Double valor, Double juros, String s5, String s6, TipoPessoa tipoPessoa, String documento, Date data, String nsu) {
		adicionarFormaPagamento(formaPagamento, percentual, valor, juros, s5, s6, tipoPessoa, documento, data);
	}

	static BigDecimal valor(double v) {
		return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP);
	}
}
