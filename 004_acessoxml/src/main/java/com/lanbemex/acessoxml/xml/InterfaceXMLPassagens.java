/*
 * Lists the ticket-sale operations a sales driver offers: login, service search, seat map, route,
 * fares, reservation, sale confirmation, cancellation, refund, ticket status, seat transfer and
 * code lookups. The SRVP tests use them in one order: conecta right after construction, consulta
 * to list services, viagem or preco for one service, reserva to hold a seat, then confirma,
 * cancelamento or devolucao with the transaction id that reserva returned. Most values travel as
 * strings, while the TotalBus route, brand and fare parts travel as Integer and BigDecimal. Only
 * consultarServico declares checked exceptions, so every other method has to turn an AS400 failure
 * into a return value or an unchecked exception.
 */
package com.lanbemex.acessoxml.xml;

import com.lanbemex.acessoxml.bean.Cancelamento;
import com.lanbemex.acessoxml.bean.Codigo;
import com.lanbemex.acessoxml.bean.CodigoEmpresa;
import com.lanbemex.acessoxml.bean.Confirmacao;
import com.lanbemex.acessoxml.bean.Consulta;
import com.lanbemex.acessoxml.bean.DadosCliente;
import com.lanbemex.acessoxml.bean.Devolucao;
import com.lanbemex.acessoxml.bean.Ocupacao;
import com.lanbemex.acessoxml.bean.Percurso;
import com.lanbemex.acessoxml.bean.Preco;
import com.lanbemex.acessoxml.bean.Reserva;
import com.lanbemex.acessoxml.bean.Saida;
import com.lanbemex.acessoxml.bean.SeguroW2iTotalBus;
import com.lanbemex.acessoxml.bean.StatusBilhete;
import com.lanbemex.acessoxml.bean.TransferenciaPoltronaResponse;
import com.lanbemex.acessoxml.bean.Viagem;
import com.lanbemex.srvp.comm.exceptions.AS400Exception;
import com.lanbemex.srvp.comm.exceptions.AS400MensagemException;
import com.lanbemex.srvp.comm.exceptions.AS400TimeOutException;
import com.lanbemex.srvp.comm.returns.transporte.Localidade;
import com.lanbemex.srvp.comm.returns.transporte.ServicoDetalhado;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

/**
 * Operações de venda de passagens que cada driver de acesso oferece.
 */
public interface InterfaceXMLPassagens {

	boolean conecta(String usuario, String senha, String endpoint, String programaPreco);

	/**
	 * The last three arguments carry a connection's control id, group and sequence, the same
	 * values ConsultaCtrl puts on a ResumoViagem for a two-leg trip.
	 */
	Viagem viagem(String origem, String destino, String data, String servico, String grupo, String empresa, String usuarioLogado, String idControleConexao, String grupoConexao, String sequencia);

	/**
	 * The single-service form; in the SRVP tests an unknown service gives a Viagem flagged as an
	 * error and carrying the server's message, with nothing thrown.
	 */
	Viagem viagem(String origem, String destino, String data, String servico, String grupo, String empresa, String usuarioLogado);

	Percurso percurso(String origem, String destino, String data, String servico, String grupo);

	Codigo codigo(String filtropesquisa);

	CodigoEmpresa codigoEmpresa();

	/**
	 * Uses the same trip key as viagem, plus one seat.
	 */
	Ocupacao ocupacao(String origem, String destino, String data, String servico, String grupo, String assento);

	/**
	 * Undoes a reserva by its transaction id; in the SRVP tests the seat shows as free again
	 * afterwards.
	 */
	Cancelamento cancelamento(String idTransacao, String grupo, String servico, String poltrona);

	Preco preco(String origem, String destino, String data, String servico, String grupo);

	/**
	 * lancaMulta says whether a penalty is charged, and preco is the price it is worked from: in
	 * the SRVP tests 59.0 gives a 5.90 entry. The later overload adds the logged agency and
	 * station.
	 */
	Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento, String idTransacao, String usuarioLogado, boolean lancaMulta, Double preco, String empresa);

	DadosCliente dadosCliente(String origem, String destino, String data, String servico, String grupo, String cliente, String categoria);

	/**
	 * The same lookup scoped to one company; in the SRVP tests an unknown client gives null.
	 */
	DadosCliente dadosCliente(String origem, String destino, String data, String servico, String grupo, String cliente, String categoria, String empresa);

	/**
	 * Takes the same arguments as the first reserva; the SRVP driver pads the seat to two digits
	 * in the returned transaction id and prices the hold at zero.
	 */
	Reserva reservaInternet(String origem, String destino, String data, String servico, String grupo, String empresa, String assento, String duracao, String opSeguro,
			Integer rutaId, Integer marcaId, String pricingAplicado, String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio,
			BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado);

	/**
	 * Unlike most calls, it carries its own credentials, client IP and pwd400 on each call.
	 */
	StatusBilhete consultarStatusBilhete(String data, String numBilhete, String servico, String poltrona, String usuario, String senha, String ip, String pwd400);

	/**
	 * Returns a boxed Boolean, so null is a possible answer besides true and false.
	 */
	Boolean lancarReceitaDespesa(String empresaId, String numOperacao, Double vlrTaxaConveniencia);

	/**
	 * The old and new date, service and seat are separate, so one call can move a ticket to
	 * another day and service; the response reports isTransferiu and a status such as "Impressa"
	 * or "Erro".
	 */
	TransferenciaPoltronaResponse transferirPoltrona(String data, String dataParaTransferir, String origem, String destino, String grupo, String bilhete, String servico, String servicoNovo, String poltrona,
			String poltronaNova);

	List<Localidade> recuperaLocalidades();

	Consulta consulta(String origem, String destino, String data, String hora, String agencia, String usuarioLogado);

	/**
	 * Adds the logged agency and its password to the search.
	 */
	Consulta consulta(String origem, String destino, String data, String hora, String agencia, String usuarioLogado, String agenciaLogada, String Senha);

	Devolucao devolucao(String origem, String destino, String servico, String data, String grupo, String assento, String idTransacao, String usuarioLogado, boolean lancaMulta, Double preco, String empresa, String agenciaLogada, String estacaoLogada);

	/**
	 * rutaId, marcaId, pricingAplicado, precioBase and the five importe values come from a
	 * TotalBus trip (Viagem and Disponibilidad); the SRVP tests pass null for each of them.
	 */
	Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa, String assento, String duracao, String opSeguro, Integer rutaId, Integer marcaId, String pricingAplicado,
			String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado);

	/**
	 * Adds the logged agency and its password.
	 */
	Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa, String assento, String duracao, String seguro, Integer rutaId, Integer marcaId, String pricingAplicado,
			String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado,
			String agenciaLogada, String senha);

	/**
	 * Adds a student code and category; when both are set, ReservaCtrl.popularBoleto gives the
	 * ticket that category instead of the default 1.
	 */
	Reserva reserva(String origem, String destino, String data, String servico, String grupo, String empresa, String assento, String duracao, String seguro, Integer rutaId, Integer marcaId, String pricingAplicado,
			String precioBase, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque, String numOperacionTotalBus, String usuarioLogado,
			String agenciaLogada, String senha, String codEstudante, String estudanteCategoriaId);

	/**
	 * Confirms the sale of a held seat. It takes the passenger, the payment (form, NSU, host,
	 * authorization, card, installments), the discount, the trip again, the insured total, the
	 * TotalBus fare parts and the convenience fee. In the SRVP tests the answer carries the ticket
	 * number, the server's sale date and hour, and, for a name such as "LOC1|...", the locator.
	 */
	Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro, String segurow2i, String categoria, String cliente, String numSequenciaNsu, String numHost,
			String numAutorizacao, String numCartao, Integer parcelas, String desconto, String origem, String destino, String agencia, String data, String assento, String servico, String totalComSeguro, Saida saida,
			Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque,
			BigDecimal taxaConveniencia, String empresa);

	/**
	 * Adds the logged user and password.
	 */
	Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro, String segurow2i, String categoria, String cliente, String numSequenciaNsu, String numHost,
			String numAutorizacao, String numCartao, Integer parcelas, String desconto, String origem, String destino, String agencia, String data, String assento, String servico, String totalComSeguro, Saida saida,
			Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque,
			BigDecimal taxaConveniencia, String empresa, String usuarioLogado, String senha);

	/**
	 * Adds a discount amount next to the discount string.
	 */
	Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro, String segurow2i, String categoria, String cliente, String numSequenciaNsu, String numHost,
			String numAutorizacao, String numCartao, Integer parcelas, String desconto, String origem, String destino, String agencia, String data, String assento, String servico, String totalComSeguro, Saida saida,
			Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque,
			BigDecimal taxaConveniencia, String empresa, String usuarioLogado, String senha, BigDecimal vlrDesconto);

	/**
	 * Adds the customer's record, address and contact details, and the card payment details of the
	 * sale.
	 */
	Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro, String segurow2i, String categoria, String cliente, String numNsu, String numHost,
			String numAutorizacao, String numCartao, Integer parcelas, String desconto, String origem, String destino, String agencia, String data, String assento, String servico, String totalComSeguro, Saida saida,
			Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque,
			BigDecimal taxaConveniencia, String empresa, String controleTransacao, String compra, String nomeCliente, String dataNascimento, String dataCadastro, String estado, String cidade, String bairro, String rua,
			String numero, String complemento, String cep, String telefone, String cpfCnpj, String tipoCliente, String email, String valorPagamento, String autorizacaoCartao, String bandeira);

	/**
	 * Adds the TotalBus w2i insurance object.
	 */
	Confirmacao confirma(String idTransacao, String nomePax, String documento, String fpag, String grupo, String seguro, String segurow2i, String categoria, String cliente, String numSequenciaNsu, String numHost,
			String numAutorizacao, String numCartao, Integer parcelas, String descontoPercentual, String origem, String destino, String agencia, String data, String assento, String servico, String totalComSeguro,
			Saida saida, Integer rutaId, String pricingAplicado, Integer marcaId, BigDecimal importeTarifa, BigDecimal importeOutros, BigDecimal importePedagio, BigDecimal importeSeguro, BigDecimal importeTaxaEmbarque,
			BigDecimal taxaConveniencia, String empresa, String usuarioLogado, String senha, BigDecimal vlrDesconto, SeguroW2iTotalBus seguroW2iTotalBus);

	/**
	 * Takes the date both as text and as a Calendar; the SRVP test passes null text and a
	 * Calendar. It is the only method here that declares the AS400 checked exceptions.
	 */
	ServicoDetalhado consultarServico(Integer servico, String data, String usuario, String senha, Integer origem, Integer destino, Calendar data2, String grupo) throws AS400MensagemException, AS400Exception,
			AS400TimeOutException;

}
