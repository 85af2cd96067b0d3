/*
 * STAND-IN for the SRVP client library of the AS400 ticket system (see stubs/srvp); not the real library.
 */
package com.lanbemex.srvp.comm;

import com.lanbemex.srvp.comm.exceptions.AS400Exception;
import com.lanbemex.srvp.comm.exceptions.AS400MensagemException;
import com.lanbemex.srvp.comm.exceptions.AS400TimeOutException;
import com.lanbemex.srvp.comm.returns.transporte.Agencia;
import com.lanbemex.srvp.comm.returns.transporte.Classe;
import com.lanbemex.srvp.comm.returns.transporte.Empresa;
import com.lanbemex.srvp.comm.returns.transporte.FormaPagamento;
import com.lanbemex.srvp.comm.returns.transporte.Linha;
import com.lanbemex.srvp.comm.returns.transporte.Localidade;
import com.lanbemex.srvp.comm.returns.transporte.TipoPassagem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The lookups of a logged-in session: the rows of each table, code and description, by code.
 */
public class ComandosSF {

	private final AS400Comm comm;

	ComandosSF(AS400Comm comm) {
		this.comm = comm;
	}

	public List<Classe> consultarClasses() throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		return consultar("SELECT codigo, descricao FROM classe ORDER BY codigo", l -> new Classe((Integer) l[0], (String) l[1]));
	}

	public List<Empresa> consultarEmpresas() throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		return consultar("SELECT EMCOD, EMNOM, EMREA FROM empre ORDER BY EMCOD", l -> new Empresa((String) l[0], (String) l[1], (String) l[2], null, null, null, null, null));
	}

	public List<FormaPagamento> consultarFormasPagamento() throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		return consultar("SELECT codigo, descricao FROM forma_pagamento ORDER BY codigo", l -> new FormaPagamento((String) l[0], (String) l[1]));
	}

	public List<Localidade> consultarLocalidades() throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		return consultar("SELECT codigo, descricao FROM localidade ORDER BY codigo", l -> new Localidade((Integer) l[0], (String) l[1]));
	}

	/**
	 * The localities that some service stops at.
	 */
	public List<Localidade> consultarLocalidades2() throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		return consultar("SELECT codigo, descricao FROM localidade l WHERE EXISTS (SELECT 1 FROM parada p WHERE p.localidade = l.codigo) ORDER BY codigo",
				l -> new Localidade((Integer) l[0], (String) l[1]));
	}

	public List<Linha> consultarLinhas() throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		return consultar("SELECT codigo, descricao FROM linha ORDER BY codigo", l -> new Linha((Integer) l[0], (String) l[1]));
	}

	public List<Agencia> consultarAgencias() throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		return consultar("SELECT codigo, descricao FROM agencia ORDER BY codigo", l -> new Agencia((Integer) l[0], (String) l[1]));
	}

	public List<TipoPassagem> consultarTiposPassagem() throws AS400Exception, AS400MensagemException, AS400TimeOutException {
		return consultar("SELECT codigo, descricao FROM tipo_passagem ORDER BY codigo", l -> new TipoPassagem((String) l[0], (String) l[1]));
	}

	/**
	 * The rows of sql, each made into an item.
	 */
	private <T> List<T> consultar(String sql, Function<Object[], T> item) throws AS400Exception, AS400TimeOutException {
		comm.logado();
		List<T> lista = new ArrayList<T>();
		for (Object[] linha : comm.linhas(sql)) {
			lista.add(item.apply(linha));
		}
		return lista;
	}
}
