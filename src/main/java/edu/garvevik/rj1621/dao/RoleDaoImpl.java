/*
 * Maps rows of the Role table to Role objects and back over one JDBC connection. Inserts, updates
 * and deletes go through Tools.update, which commits only when a row changed and, on a
 * SQLException, rolls back and throws a RuntimeException. Reads prepare their own statements,
 * print any SQLException and return null.
 */
package edu.garvevik.rj1621.dao;

import edu.garvevik.rj1621.domain.Role;
import edu.garvevik.rj1621.util.Tools;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RoleDaoImpl implements RoleDao {

	/**
	 * Each instance opens its own connection here with auto-commit off, so writes are kept only
	 * through the commit inside Tools.update.
	 */
	Connection conn = Tools.getConn("F:/config/njcc-config.xml");

	/**
	 * 删除角色
	 */
	@Override
	public void deleteRole(String roleCode) {
		Tools.update(conn, "delete from Role where roleCode = ?", roleCode);
	}

	/**
	 * 添加角色
	 */
	@Override
	public void insertRole(Role role) {
		// Values bind by position, so the table's columns must run roleCode, then roleName.
		Tools.update(conn, "insert into Role values(?,?)", role.getRoleCode(), role.getRoleName());
	}

	/**
	 * 查询单个角色
	 */
	@Override
	public Role selectRole(String roleCode) {
		String sql = "select * from Role where roleCode = ?";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			pstmt.setString(1, roleCode);
			ResultSet rs = pstmt.executeQuery();
			if(rs.next()) {
				return toRole(rs);
			} else {
				// An unknown code gives null, and so does a SQL failure below.
				return null;
			}
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 查询所有角色
	 */
	@Override
	public List<Role> selectRoleList() {
		String sql = "select * from Role";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			ResultSet rs = pstmt.executeQuery();
			List<Role> list = new ArrayList<>();
			while(rs.next()) {
				list.add(toRole(rs));
			}
			return list;
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 修改角色
	 */
	@Override
	public void updateRole(Role role) {
		Tools.update(conn, "update Role set roleName = ? where roleCode = ?", role.getRoleName(),
				role.getRoleCode());
	}

	private Role toRole(ResultSet rs) throws SQLException {
		Role role = new Role();
		role.setRoleCode(rs.getString("roleCode"));
		role.setRoleName(rs.getString("roleName"));
		return role;
	}

}
