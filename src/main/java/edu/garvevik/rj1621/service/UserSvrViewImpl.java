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
		List<UserView> listUserView = userDaoView.selectListUserView();
		return listUserView;
	}

	@Override
	public List<UserView> queryUserListViewPagr(Page page) {
		List<UserView> listUserViewPager = userDaoView.selectListUserViewPager(page);
		return listUserViewPager;
	}

	@Override
	public UserView queryUserView(String username) {
		UserView userView = userDaoView.selectUserView(username);
		return userView;
	}

}
