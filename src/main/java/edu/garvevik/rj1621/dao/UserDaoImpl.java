/*
 * Maps rows of the [User] table, keyed by username, to User objects over one JDBC connection
 * opened per instance. Inserts, updates and deletes go through Tools.update, which commits when a
 * row changed and throws a RuntimeException on failure. Selects print a SQLException and return
 * null, while an empty table gives an empty list.
 */
package edu.garvevik.rj1621.dao;

import edu.garvevik.rj1621.domain.User;
import edu.garvevik.rj1621.util.Tools;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class UserDaoImpl implements UserDao {

	Connection conn = Tools.getConn("F:/config/njcc-config.xml");

	/**
	 * 删除用户
	 */
	@Override
	public void deleteUser(String username) {
		// USER is a reserved word in SQL Server, so the brackets quote it as a table name.
		// Deleting an unknown username changes no row, so nothing is committed and nothing is
		// thrown.
		Tools.update(conn, "delete from [User] where username = ?", username);
	}

	/**
	 * 添加用户
	 */
	@Override
	public void insertUser(User user) {
		// Values follow the table's column order: username, roleCode, password, petName, name, qq,
		// email, mobile.
		Tools.update(conn, "insert into [User] values(?,?,?,?,?,?,?,?)", user.getUsername(), user.getRoleCode(),
				user.getPassword(), user.getPetName(), user.getName(), user.getQq(), user.getEmail(),
				user.getMobile());
	}

	/**
	 * 查询单个用户
	 */
	@Override
	public User selectUser(String username) {
		String sql = "select * from [User] where username = ?";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			pstmt.setString(1, username);
			ResultSet rs = pstmt.executeQuery();
			if(rs.next()) {
				return toUser(rs);
			} else {
				return null;
			}
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 查询所有用户
	 */
	@Override
	public List<User> selectUserList() {
		String sql = "select * from [User]";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			ResultSet rs = pstmt.executeQuery();
			List<User> list = new ArrayList<>();
			while(rs.next()) {
				list.add(toUser(rs));
			}
			return list;
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 修改用户，用户名不变
	 */
	@Override
	public void updateUser(User user) {
		// Every column but username is overwritten, so a null field in user clears the stored
		// value. Username is bound last because it fills the where placeholder.
		Tools.update(conn, "update [User] set roleCode = ?, password = ?, petName = ?, name = ?, qq = ?, "
				+ "email = ?, mobile = ? where username = ?", user.getRoleCode(), user.getPassword(), user.getPetName(),
				user.getName(), user.getQq(), user.getEmail(), user.getMobile(), user.getUsername());
	}

	/**
	 * Reads columns by name, so here the table's column order does not matter, unlike in
	 * insertUser.
	 */
	private User toUser(ResultSet rs) throws SQLException {
		User user = new User();
		user.setUsername(rs.getString("username"));
		user.setRoleCode(rs.getString("roleCode"));
		user.setPassword(rs.getString("password"));
		user.setPetName(rs.getString("petName"));
		user.setName(rs.getString("name"));
		user.setQq(rs.getString("qq"));
		user.setEmail(rs.getString("email"));
		user.setMobile(rs.getString("mobile"));
		return user;
	}

}
