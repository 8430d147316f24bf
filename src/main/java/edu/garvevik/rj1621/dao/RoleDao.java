package edu.garvevik.rj1621.dao;

import edu.garvevik.rj1621.domain.Role;

import java.util.List;

/**
 * Roles are keyed by a string roleId rather than an integer.
 */
public interface RoleDao {
	void insertRole(Role role);
	
	void deleteRole(String roleId);
	
	void updateRole(Role role);
	
	Role selectRole(String roleId);
	
	List<Role> selectRoleList();
}
