/*
 * Passes each role call straight to a RoleDaoImpl and adds no checks of its own. The DAO's null
 * for an unknown code and its RuntimeException for a failed write reach the caller unchanged.
 */
package edu.garvevik.rj1621.service;

import edu.garvevik.rj1621.dao.RoleDao;
import edu.garvevik.rj1621.dao.RoleDaoImpl;
import edu.garvevik.rj1621.domain.Role;

import java.util.List;

public class RoleSvrImpl implements RoleSvr {
	RoleDao roleDao  = new RoleDaoImpl();
	@Override
	public void addRole(Role role) {
		roleDao.insertRole(role);
	}

	@Override
	public void modifyRole(Role role) {
		roleDao.updateRole(role);
	}

	@Override
	public Role queryRole(String roleCode) {
		return roleDao.selectRole(roleCode);
	}

	@Override
	public List<Role> queryRoleList() {
		return roleDao.selectRoleList();
	}

	@Override
	public void removeRole(String roleCode) {
		roleDao.deleteRole(roleCode);
	}

}
