/*
 * Declares the role service: add, remove, change and look up one Role by its code, and list all
 * roles.
 */
package edu.garvevik.rj1621.service;

import edu.garvevik.rj1621.domain.Role;

import java.util.List;

public interface RoleSvr {
	//创建角色添加功能
	void addRole(Role role);
	
	//创建角色删除功能
	void removeRole(String roleCode);
	
	//创建角色修改功能
	void modifyRole(Role role);
	
	//创建角色查询功能
	Role queryRole(String roleCode);
	
	//创建角色列表查询功能
	List<Role> queryRoleList();
}
