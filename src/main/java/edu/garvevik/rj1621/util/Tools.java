package edu.garvevik.rj1621.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

public class Tools {

	/**
	 * Opens a connection from the settings file (keys driver, url, username, password) with
	 * auto-commit off, since the DAOs commit and roll back themselves. A failure is printed and
	 * null returned.
	 */
	public static Connection getConn(String configPath) {
		Properties config = new Properties();
		try (InputStream in = new FileInputStream(configPath)) {
			config.loadFromXML(in);
			Class.forName(config.getProperty("driver"));
			Connection conn = DriverManager.getConnection(config.getProperty("url"),
					config.getProperty("username"), config.getProperty("password"));
			conn.setAutoCommit(false);
			return conn;
		} catch (IOException | ClassNotFoundException | SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 日期转字符串
	 */
	public static String d2s(String pattern, Date date) {
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * Runs one insert, update or delete with the values in placeholder order; commits when a row
	 * changed; on failure rolls back and throws a RuntimeException.
	 */
	public static void update(Connection conn, String sql, String... values) {
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				pstmt.setString(i + 1, values[i]);
			}
			if(pstmt.executeUpdate() > 0) {
				conn.commit();
			}
		} catch (SQLException e) {
			try {
				conn.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
	}
}
