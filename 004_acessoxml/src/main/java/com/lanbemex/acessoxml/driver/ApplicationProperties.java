/*
 * Lazily creates one shared holder of three Properties tables and, on first use, fills the
 * connection table from a resource beside this class. It answers lookups for the web-service
 * endpoint, a default locale and named parameters.
 */
package com.lanbemex.acessoxml.driver;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ApplicationProperties {

	private static ApplicationProperties INSTANCE;

	private static Properties propriedades;
	private static Properties pConexao;
	private static Properties pParam;

	private ApplicationProperties() {
		propriedades = new Properties();
		pConexao = new Properties();
		pParam = new Properties();
		readConfiguration();
	}

	private void readConfiguration() {
		InputStream is;
		// getResourceAsStream resolves the bare name against this class's package. A load failure
		// is rethrown unchecked, so getInstance throws and leaves no half-built instance stored.
		try {
			is = getClass().getResourceAsStream("conexao-ws.properties");
			pConexao.load(is);
			is.close();
		} catch (IOException e) {
			throw new RuntimeException("Não foi possível carregar o arquivo de configuração de conexão.", e);
		}
	}
	
	public String getParam(String key) {
		return pParam.getProperty(key);
	}

	/**
	 * Only the first call runs the constructor, so the resource is read once and later calls share
	 * that instance.
	 */
	public static ApplicationProperties getInstance() {
		if (INSTANCE == null)
			INSTANCE = new ApplicationProperties();
		return INSTANCE;
	}

	/**
	 * Falls back to "pt_BR" when the key is absent.
	 */
	public String getDefaultLocale() {
		return propriedades.getProperty("defaultLocale", "pt_BR");
	}

	/**
	 * Returns null when hostWS is absent from the connection file.
	 */
	public String getEndpoint() {
		return pConexao.getProperty("hostWS");
	}
}
