/*
 * STAND-IN for the AS400 SRVP system (see stubs/srvp): the database of the in-process SRVP server.
 */
package com.lanbemex.srvp.servidor;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import org.h2.tools.RunScript;

/**
 * The SRVP server's state: one H2 in-memory database, created on first use from a SQL script, the
 * file named by the system property srvp.dados or else the module's /srvp/dados.sql. The session
 * calls of AS400Comm and the AS400 JDBC driver both open their connections here.
 */
public final class BaseSrvp {

	/** System property naming the SQL script that creates the database. */
	public static final String PROPRIEDADE_DADOS = "srvp.dados";

	private static final String URL = "jdbc:h2:mem:srvp;DB_CLOSE_DELAY=-1";
	private static final String SCRIPT_PADRAO = "/srvp/dados.sql";
	private static boolean criada;

	private BaseSrvp() {
	}

	/**
	 * A new connection to the database, creating it first if this is the first use.
	 */
	public static synchronized Connection abrir() throws SQLException {
		Connection con = new org.h2.Driver().connect(URL, new Properties());
		if (!criada) {
			try (Reader script = script()) {
				RunScript.execute(con, script);
			} catch (IOException e) {
				con.close();
				throw new SQLException("SRVP: script de dados ilegivel: " + e.getMessage(), e);
			}
			criada = true;
		}
		return con;
	}

	private static Reader script() throws IOException {
		String arquivo = System.getProperty(PROPRIEDADE_DADOS);
		if (arquivo != null && !arquivo.isEmpty()) {
			return Files.newBufferedReader(Paths.get(arquivo), StandardCharsets.UTF_8);
		}
		InputStream in = BaseSrvp.class.getResourceAsStream(SCRIPT_PADRAO);
		if (in == null) {
			throw new IOException(SCRIPT_PADRAO + " fora do classpath");
		}
		return new InputStreamReader(in, StandardCharsets.UTF_8);
	}
}
