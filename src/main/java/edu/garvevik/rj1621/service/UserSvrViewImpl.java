/*
 * Implements UserSvrView by passing each query to a UserDaoViewImpl created with the object, so
 * SQL failures surface as null rather than exceptions.
 */
package edu.garvevik.rj1621.service;

import edu.garvevik.rj1621.dao.UserDaoView;
import edu.garvevik.rj1621.dao.UserDaoViewImpl;
import edu.garvevik.rj1621.domain.Page;
import edu.garvevik.rj1621.domain.UserView;

import java.util.List;

public class UserSvrViewImpl implements UserSvrView {
	UserDaoView userDaoView = new UserDaoViewImpl();

	@Override
	public List<UserView> queryUserListView() {
		return userDaoView.selectListUserView();
	}

	@Override
	public List<UserView> queryUserListViewPagr(Page page) {
		// Besides the rows, this call fills totals and page links into the caller's Page as a side
		// effect.
		return userDaoView.selectListUserViewPager(page);
	}

	@Override
	public UserView queryUserView(String username) {
		return userDaoView.selectUserView(username);
	}

}
