/*
 * Defines the user service as an abstract class. Subclasses supply add, remove, change, single
 * lookup and listing. The static login check is shared and runs its own query.
 */
package edu.garvevik.rj1621.service;

import edu.garvevik.rj1621.domain.User;
import edu.garvevik.rj1621.util.Tools;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

public abstract class UserSvr {

	/**
	 * 添加用户信息服务方法
	 * 
	 * @param user
	 *            添加用户信息
	 */
	public abstract void AddUser(User user);

	/**
	 * 删除用户信息方法
	 * 
	 * @param username
	 */
	public abstract void removeUser(String username);

	/**
	 * 修改用户服务方法
	 * 
	 * @param user
	 *            修改用户信息
	 */
	public abstract void modfiyUser(User user);

	/**
	 * 查询单个用户信息方法
	 * 
	 * @param username
	 * @return 返回该用户信息
	 */
	public abstract User queryUser(String username);

	/**
	 * 查询用户列表信息方法
	 * 
	 * @return 返回用户列表信息
	 */
	public abstract List<User> queryUserList();

	/**
	 * 判断用户注册登录信息是否匹配
	 * 
	 * @param username
	 * @param password
	 * @return 用户名与密码匹配时返回true
	 */
	public static boolean login(String username, String password) {
		
		boolean flag = false;
		String sql = "select password from [User] where username = ?";
		// A fresh connection and statement are opened per call and closed by try-with-resources
		// when the check ends.
		try (Connection conn = Tools.getConn("F:/config/njcc-config.xml");
				PreparedStatement pstmt = conn.prepareStatement(sql)) {
			pstmt.setString(1, username);
			ResultSet rs = pstmt.executeQuery();
			// True only when a row exists and its stored password equals the given one exactly,
			// case included; an unknown username, a mismatch or an SQLException all give false.
			if(rs.next()){
				if(rs.getString("password").equals(password)){
					flag = true;
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return flag;
	}
}
