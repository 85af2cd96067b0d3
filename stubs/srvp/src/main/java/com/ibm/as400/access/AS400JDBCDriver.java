/*
 * STAND-IN for the AS400 JDBC driver (jt400's com.ibm.as400.access.AS400JDBCDriver); not the real
 * driver. It reaches no AS400: every jdbc:as400: address is handed to the SRVP stand-in's H2
 * database (see stubs/srvp), so its tables (empre, bolto...) are the ones the SRVP server writes.
 */
package com.ibm.as400.access;

import com.lanbemex.srvp.servidor.BaseSrvp;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Registers itself with DriverManager when loaded. Host, port, library and properties of the
 * address are not used.
 */
public class AS400JDBCDriver implements Driver {

	private static final String PREFIXO = "jdbc:as400:";

	static {
		try {
			DriverManager.registerDriver(new AS400JDBCDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	@Override
	public Connection connect(String url, Properties info) throws SQLException {
		return acceptsURL(url) ? BaseSrvp.abrir() : null;
	}

	@Override
	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIXO);
	}

	@Override
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	@Override
	public int getMajorVersion() {
		return 1;
	}

	@Override
	public int getMinorVersion() {
		return 0;
	}

	@Override
	public boolean jdbcCompliant() {
		return false;
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
