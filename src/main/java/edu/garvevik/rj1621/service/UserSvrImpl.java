/*
 * Implements UserSvr by forwarding the five abstract operations to a UserDao created with the
 * object; login is inherited unchanged.
 */
package edu.garvevik.rj1621.service;

import edu.garvevik.rj1621.dao.UserDao;
import edu.garvevik.rj1621.dao.UserDaoImpl;
import edu.garvevik.rj1621.domain.User;

import java.util.List;

public class UserSvrImpl extends UserSvr {
	/**
	 * Built from UserDaoImpl at construction, one per service object, and used by every method
	 * here.
	 */
	UserDao userDao =new UserDaoImpl();

	@Override
	public void AddUser(User user) {
		userDao.insertUser(user);
	}

	@Override
	public void modfiyUser(User user) {
		userDao.updateUser(user);		
	}

	@Override
	public List<User> queryUserList() {
		return userDao.selectUserList();
	}

	@Override
	public User queryUser(String username) {
		return userDao.selectUser(username);
	}

	@Override
	public void removeUser(String username) {
		userDao.deleteUser(username);
	}

}
