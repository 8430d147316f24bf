/*
 * Carries one role: roleCode, the key that users point to through their own roleCode, and
 * roleName.
 */
package edu.garvevik.rj1621.domain;

public class Role {
	private String roleCode;
	private String roleName;

	public String getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
}
