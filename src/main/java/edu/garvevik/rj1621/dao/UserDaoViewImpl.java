/*
 * Reads users from the View_User view and the page_user stored procedure over one connection
 * opened when the object is built. Each method turns a row into a UserView around a new User and
 * copies the same eight columns into it. An SQLException is printed and null returned. Paging also
 * writes the procedure's totals and page links back into the caller's Page.
 */
package edu.garvevik.rj1621.dao;

import edu.garvevik.rj1621.domain.Page;
import edu.garvevik.rj1621.domain.User;
import edu.garvevik.rj1621.domain.UserView;
import edu.garvevik.rj1621.util.Tools;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class UserDaoViewImpl implements UserDaoView {
	/**
	 * Shared by all three methods for the life of this object; statements are closed after each
	 * call, the connection is not.
	 */
	Connection conn = Tools.getConn("F:/config/njcc-config.xml");

	@Override
	public List<UserView> selectListUserView() {
		String sql = "select * from View_User";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			ResultSet rs = pstmt.executeQuery();
			List<UserView> userlist = new ArrayList<UserView>();
			while (rs.next()) {
				// Values go into the object getUser returns, and the list receives the UserView,
				// not the bare User.
				UserView userView = new UserView(new User());
				User user = userView.getUser();
				user.setUsername(rs.getString("username"));
				user.setRoleCode(rs.getString("roleCode"));
				user.setPassword(rs.getString("password"));
				user.setPetName(rs.getString("petname"));
				user.setName(rs.getString("name"));
				user.setQq(rs.getString("qq"));
				user.setEmail(rs.getString("email"));
				user.setMobile(rs.getString("mobile"));
				userlist.add(userView);
			}
			// An empty view gives an empty list; only a query failure gives null.
			return userlist;
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public List<UserView> selectListUserViewPager(Page page) {
		// Eight parameters: the first two are inputs, the other six are integer outputs registered
		// below.
		String sql = "{Call page_user(?,?,?,?,?,?,?,?)}";
		try (CallableStatement cstmt = conn.prepareCall(sql)) {
			// Page size goes first and page number second; for example Page(2, 10) sends 10 then
			// 2, since the constructor takes the page number first.
			cstmt.setInt(1, page.getPageSize());
			cstmt.setInt(2, page.getPageNo());
			cstmt.registerOutParameter(3, java.sql.Types.INTEGER);
			cstmt.registerOutParameter(4, java.sql.Types.INTEGER);
			cstmt.registerOutParameter(5, java.sql.Types.INTEGER);
			cstmt.registerOutParameter(6, java.sql.Types.INTEGER);
			cstmt.registerOutParameter(7, java.sql.Types.INTEGER);
			cstmt.registerOutParameter(8, java.sql.Types.INTEGER);
			ResultSet rs = cstmt.executeQuery();
			List<UserView> userlist = new ArrayList<UserView>();
			while (rs.next()) {
				UserView userView = new UserView(new User());
				User user = userView.getUser();
				user.setUsername(rs.getString("username"));
				user.setRoleCode(rs.getString("roleCode"));
				user.setPassword(rs.getString("password"));
				user.setPetName(rs.getString("petname"));
				user.setName(rs.getString("name"));
				user.setQq(rs.getString("qq"));
				user.setEmail(rs.getString("email"));
				user.setMobile(rs.getString("mobile"));
				userlist.add(userView);
			}
			// Outputs are read only after every row is consumed, since a JDBC driver may not
			// deliver output parameters before its results are processed. Positions 3 to 8 become
			// total lines, total pages, previous, next, first and last page, changing the caller's
			// Page in place.
			page.setLines(cstmt.getInt(3));
			page.setPages(cstmt.getInt(4));
			page.setPrePage(cstmt.getInt(5));
			page.setNextPage(cstmt.getInt(6));
			page.setFristPage(cstmt.getInt(7));
			page.setEndPage(cstmt.getInt(8));
			return userlist;
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}

	}

	@Override
	public UserView selectUserView(String username) {
		String sql = "select * from View_User where username=?";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			pstmt.setString(1, username);
			ResultSet rs = pstmt.executeQuery();
			// Only the first matching row is used; an unknown username returns null, as does a
			// query failure.
			if (!rs.next()) {
				return null;
			}
			UserView userView = new UserView(new User());
			User user = userView.getUser();
			user.setUsername(rs.getString("username"));
			user.setRoleCode(rs.getString("roleCode"));
			user.setPassword(rs.getString("password"));
			user.setPetName(rs.getString("petname"));
			user.setName(rs.getString("name"));
			user.setQq(rs.getString("qq"));
			user.setEmail(rs.getString("email"));
			user.setMobile(rs.getString("mobile"));
			return userView;
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

}
