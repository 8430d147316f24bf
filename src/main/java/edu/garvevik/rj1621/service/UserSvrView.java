/*
 * Declares read-only user view queries: one by username, the full list, or one page described by a
 * Page.
 */
package edu.garvevik.rj1621.service;

import edu.garvevik.rj1621.domain.Page;
import edu.garvevik.rj1621.domain.UserView;

import java.util.List;

public interface UserSvrView {
	UserView queryUserView(String username);
	List<UserView> queryUserListView();
	List<UserView> queryUserListViewPagr(Page page);
}
