/*
 * Stand-in for the SQL Server JDBC driver: takes jdbc:standin://host:port/db, hands every call on
 * to MariaDB's driver (see start.sh) and adds the one thing MariaDB lacks: SQL Server leaves the
 * identity column out of an "insert into T values(...)" with no column list, so such a statement
 * gets the list of T's other columns, in table order, before MariaDB sees it.
 */
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.StringJoiner;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SqlServerDriver implements Driver {
	private static final String PREFIX = "jdbc:standin:";
	private static final Pattern INSERT_VALUES = Pattern.compile(
			"^\\s*insert\\s+into\\s+\\[?(\\w+)\\]?(?=\\s*values)", Pattern.CASE_INSENSITIVE);

	static {
		try {
			DriverManager.registerDriver(new SqlServerDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	@Override
	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		Connection maria = DriverManager.getConnection("jdbc:mariadb:" + url.substring(PREFIX.length()), info);
		return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(),
				new Class<?>[] { Connection.class }, (proxy, method, args) -> {
					if (method.getName().equals("prepareStatement") && args.length == 1) {
						args[0] = withColumnList(maria, (String) args[0]);
					}
					try {
						return method.invoke(maria, args);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
				});
	}

	private static String withColumnList(Connection conn, String sql) throws SQLException {
		Matcher m = INSERT_VALUES.matcher(sql);
		if (!m.find()) {
			return sql;
		}
		StringJoiner columns = new StringJoiner(", ", " (", ")");
		try (PreparedStatement pstmt = conn.prepareStatement("select column_name from information_schema.columns"
				+ " where table_schema = database() and table_name = ? and extra not like '%auto_increment%'"
				+ " order by ordinal_position")) {
			pstmt.setString(1, m.group(1));
			ResultSet rs = pstmt.executeQuery();
			while (rs.next()) {
				columns.add(rs.getString(1));
			}
		}
		return sql.substring(0, m.end()) + columns + sql.substring(m.end());
	}

	@Override
	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIX);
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
