/*
 * Reads a ticket's status from the bolto table over a caller-supplied JDBC connection and maps the
 * row into a Bilhete. obterStatusBilhete converts the travel date with formatarDataSrvp and binds
 * service, seat, date and ticket number. It reads only the newest matching row. retornaBoanu
 * resolves the cancellation code that is passed, with bocod, to StatusBilheteEnum.
 */
package com.lanbemex.acessoxml.driver.srvp;

import com.lanbemex.acessoxml.bean.Bilhete;
import com.lanbemex.acessoxml.bean.StatusBilheteEnum;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;

import org.apache.log4j.Logger;

public class SrvpDao {

	private static Logger log = Logger.getLogger(SrvpDao.class);

	
	private Connection con;
	private Object pstmt;
	
	
	/**
	 * The connection belongs to the caller; nothing in this class closes it.
	 */
	public SrvpDao (Connection conn){
		this.con=conn;
	}
	
	
	public Bilhete obterStatusBilhete(String numBilhete, String servico, String poltrona, String dataViagem)
			throws SQLException, ParseException {

		log.info("servico:"+servico+" poltrona:"+poltrona+" dataViagem:"+formatarDataSrvp(dataViagem));
		StringBuilder query = new StringBuilder("");
		
		query.append("SELECT boag,bocj,bonpp,bondoc,bonom,boboes,boda,bocod,boanu,bofp1 ");
		query.append("from bolto ");
		query.append("where bosrv=?");
		query.append(" and boas =?");
		query.append(" and bofec=?");
		query.append(" and boboes=?");
		query.append("  and bocod <> 'S'");
		// Rows with bocod S are excluded. The descending order puts the latest row first, by boda,
		// then boemi, then bobo, and only that first row is read.
		query.append(" order by boda desc,boemi desc, bobo desc ");

		log.info(query.toString());
		
		try (PreparedStatement pstmt= con.prepareStatement(query.toString())) {
			pstmt.setString(1, servico);
			pstmt.setString(2, poltrona);
			pstmt.setString(3, formatarDataSrvp(dataViagem));
			pstmt.setString(4, numBilhete);
	        ResultSet result = pstmt.executeQuery();
	        // When no row matches, an empty Bilhete is returned rather than null.
	        Bilhete b=new Bilhete();
	        if (result.next()){
        	
	        	log.info("agencia:"+result.getString("boag"));
	        	log.info("bilheteiro:"+result.getString("bocj"));
	        	log.info("documento:"+result.getString("bondoc"));
	        	log.info("nome:"+result.getString("bonom"));
	        	log.info("bilhete:"+result.getString("boboes"));
	        	log.info("bilhete impresso:"+result.getString("boda"));
	        	log.info("bocod:"+result.getString("bocod"));
	        	// When boanu is d in any case, it is replaced by the code derived from bofp1. The
	        	// same rule is applied again when the status is computed.
	        	String boanu = result.getString("boanu").trim().equalsIgnoreCase("d")?retornaBoanu(result.getString("bofp1")):result.getString("boanu").trim();
	        	log.info("boanu:"+boanu);
	        	log.info("bofp1:"+result.getString("bofp1"));
        	
	        	b.setAgencia(result.getString("boag"));
	        	b.setBilheteiro(result.getString("bocj"));
	        	b.setDocumento(result.getString("bondoc"));
	        	b.setNome(result.getString("bonom"));
	        	b.setNumBilhete(result.getString("boboes"));
	        	b.setNumBilhetePreImpresso(result.getString("bonpp"));
	        	b.setStatus(StatusBilheteEnum.getLabelById(result.getString("bocod").trim(),result.getString("boanu").trim().equalsIgnoreCase("d")?retornaBoanu(result.getString("bofp1")):result.getString("boanu").trim()));
	        }
		
			return b;
		}
	}


	// Converte yyyy-MM-dd para yyMMdd
	public  String formatarDataSrvp(String data) {
		// Cuts fixed positions, so the input must be exactly in yyyy-MM-dd form: 2015-12-10 gives
		// 151210.
		return data.substring(2, 4)+data.substring(5, 7)+data.substring(8, 10);
	}

	

	/**
	 * The match ignores case, so tp or TP gives R and any other value gives D.
	 */
	public String retornaBoanu(String bofp1){
		return bofp1.equalsIgnoreCase("tp")?"R":"D";
	}


	public static void main(String[] args) {
		// Prints the label for bocod P with an empty cancellation code.
		System.out.println("status."+StatusBilheteEnum.getLabelById("P", ""));
	
	}
}
