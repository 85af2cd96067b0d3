package com.lanbemex.acessoxml.driver.srvp.util;

import com.lanbemex.acessoxml.bean.Assento;
import com.lanbemex.acessoxml.bean.Item;
import com.lanbemex.acessoxml.bean.Layout;
import com.lanbemex.acessoxml.bean.Secao;
import com.lanbemex.acessoxml.bean.Viagem;
import com.lanbemex.srvp.comm.returns.transporte.ServicoDetalhado;

import java.util.ArrayList;
import java.util.List;

/**
 * Monta o layout da viagem SRVP a partir das poltronas do serviço, como o ViagemCtrl faz para a
 * TotalBus.
 */
public class ViagemSRVPCtrl {

	private static final String SECAO_NOME = "Unica";
	private static final String ASSENTO_DESOCUPADO = "0";
	private static final String ASSENTO_OCUPADO = "1";

	/**
	 * Linhas (y) das quatro poltronas de cada fileira, com o corredor na linha 2: as mesmas do
	 * ViagemCtrl.
	 */
	private static final String[] FILAS = { "4", "3", "1", "0" };

	/**
	 * Uma Secao "Unica" com um Item por poltrona: a poltrona n fica na coluna (n-1)/4 e na linha
	 * FILAS[(n-1)%4].
	 */
	public void popularViagem(Viagem viagem, ServicoDetalhado servicoDetalhado) {
		List<Item> lsItens = new ArrayList<Item>();
		List<String> ocupadas = servicoDetalhado.getPoltronasOcupadas();

		for (String poltrona : servicoDetalhado.getPoltronas()) {
			int numero = Integer.parseInt(poltrona.trim());

			Assento assento = new Assento();
			assento.setNumero(numero < 10 ? "0" + numero : String.valueOf(numero));
			assento.setTipo(" ");
			assento.setOcupado(ocupadas != null && ocupadas.contains(poltrona) ? ASSENTO_OCUPADO : ASSENTO_DESOCUPADO);

			Item item = new Item();
			item.setX(String.valueOf((numero - 1) / 4));
			item.setY(FILAS[(numero - 1) % 4]);
			item.setAssento(assento);
			lsItens.add(item);
		}

		Secao secao = new Secao();
		secao.setNome(SECAO_NOME);
		secao.setLsItens(lsItens);
		Layout layout = new Layout();
		layout.setSecao(secao);
		viagem.setLayout(layout);
	}
}
