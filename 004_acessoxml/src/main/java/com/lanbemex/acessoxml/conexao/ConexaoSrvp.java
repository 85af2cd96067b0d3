package com.lanbemex.acessoxml.conexao;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Conexão JDBC com o banco do AS400 SRVP.
 */
public class ConexaoSrvp {

	private static final String DRIVER = "com.ibm.as400.access.AS400JDBCDriver";

	/**
	 * Abre jdbc:as400:// no ip dado com usuario e senha. pwd400 não é usado nesta conexão.
	 */
	public Connection getConnectionAS400(String usuario, String senha, String ip, String pwd400) throws SQLException, ClassNotFoundException {
		Class.forName(DRIVER);
		return DriverManager.getConnection("jdbc:as400://" + ip + ";prompt=false", usuario, senha);
	}
}
