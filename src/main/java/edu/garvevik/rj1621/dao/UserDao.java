/*
 * Declares insert, delete, update, lookup by username and full listing for User records.
 */
package edu.garvevik.rj1621.dao;

import edu.garvevik.rj1621.domain.User;

import java.util.List;

public interface UserDao {

	void insertUser(User user);
	
	void deleteUser(String username);
	
	void updateUser(User user);
	
	User selectUser(String username);
	
	List<User> selectUserList();
}
