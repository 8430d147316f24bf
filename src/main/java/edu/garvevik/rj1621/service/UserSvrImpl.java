package edu.garvevik.rj1621.service;

import edu.garvevik.rj1621.dao.UserDao;
import edu.garvevik.rj1621.dao.UserDaoImpl;
import edu.garvevik.rj1621.domain.User;

import java.util.List;

public class UserSvrImpl extends UserSvr {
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
		List<User> userList = userDao.selectUserList();
	
		return userList;
	}

	@Override
	public User queryUser(String username) {
		User user= userDao.selectUser(username);
		return user;
	}

	@Override
	public void removeUser(String username) {
		userDao.deleteUser(username);
	}

}
