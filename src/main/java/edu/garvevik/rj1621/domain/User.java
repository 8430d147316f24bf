/*
 * Carries one user row, where username is the key that reads, updates and deletes match on,
 * roleCode names a role, and any field left unset stays null and is written as null by insert and
 * update.
 */
package edu.garvevik.rj1621.domain;

public class User {
	private String username;
	private String roleCode;
	/**
	 * Kept as given; the test expects the same string back after an update.
	 */
	private String password;
	private String petName;
	private String name;
	private String qq;
	private String email;
	private String mobile;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPetName() {
		return petName;
	}

	public void setPetName(String petName) {
		this.petName = petName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
