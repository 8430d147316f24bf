package edu.garvevik.rj1621.dao;

import edu.garvevik.rj1621.domain.Role;

import java.util.List;

/**
 * Roles are keyed by a string roleCode.
 */
public interface RoleDao {
	void insertRole(Role role);
	
	void deleteRole(String roleCode);
	
	void updateRole(Role role);
	
	Role selectRole(String roleCode);
	
	List<Role> selectRoleList();
}
