/*
 * Declares read-only lookups of UserView records: by username, all of them, or one page at a time.
 */
package edu.garvevik.rj1621.dao;

import edu.garvevik.rj1621.domain.Page;
import edu.garvevik.rj1621.domain.UserView;

import java.util.List;

public interface UserDaoView {

	UserView selectUserView(String username);

	List<UserView> selectListUserView();

	List<UserView> selectListUserViewPager(Page page);
}
