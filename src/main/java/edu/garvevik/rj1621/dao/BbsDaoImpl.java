/*
 * Stores and reads Bbs rows with JDBC: each write binds the Bbs fields into a prepared statement
 * and commits only when at least one row changed, and each read maps result columns back onto new
 * Bbs objects. A bbsPid of 0 marks an entry with no parent. insertBbs writes that as SQL null, and
 * the reads turn a null bbsPid back into 0 because getInt returns 0 for SQL NULL.
 */
package edu.garvevik.rj1621.dao;

import edu.garvevik.rj1621.domain.Bbs;
import edu.garvevik.rj1621.util.Tools;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method shares the one conn field opened when the DAO is built. A failed read is printed
 * and swallowed; a failed write is rolled back and thrown on as a RuntimeException.
 */
public class BbsDaoImpl implements BbsDao {
	Connection conn = Tools.getConn("F:/config/njcc-config.xml");
	/**
	 * 删除
	 */
	@Override
	public void deleteBbs(int bbsId) {
		String sql = "delete from Bbs where bbsId = ?";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			pstmt.setInt(1, bbsId);
			int i = pstmt.executeUpdate();
			// When no row matches bbsId, the update count is 0 and no commit is issued.
			if (i > 0) {
				conn.commit();
			}
		} catch (SQLException e) {
			try {
				conn.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * 添加
	 */
	@Override
	public void insertBbs(Bbs bbs) {
		String sql = null;
		try {
			PreparedStatement pstmt;
			// A bbsPid of 0 picks the four-parameter statement with a literal null parent; any
			// other value is bound as parameter 3. No bbsId is supplied and the values are
			// positional, so they must follow the table's column order.
			if (bbs.getBbsPid()==0) {
				sql = "insert into bbs values(?,?,null,?,?)";
				pstmt = conn.prepareStatement(sql);
				pstmt.setInt(1, bbs.getNewsId());
				pstmt.setString(2, bbs.getUsername());
				pstmt.setString(3, bbs.getContent());
				// pdate is sent as text in yyyy-MM-dd HH:mm:ss form from Tools.d2s, not as a
				// timestamp parameter.
				pstmt.setString(4, Tools.d2s("yyyy-MM-dd HH:mm:ss", bbs.getPdate()));
			} else {
				sql = "insert into bbs values(?,?,?,?,?)";
				pstmt = conn.prepareStatement(sql);
				pstmt.setInt(1, bbs.getNewsId());
				pstmt.setString(2, bbs.getUsername());
				pstmt.setInt(3, bbs.getBbsPid());
				pstmt.setString(4, bbs.getContent());
				pstmt.setString(5, Tools.d2s("yyyy-MM-dd HH:mm:ss", bbs.getPdate()));
			}
			
			// The branches only choose and bind the statement; wrapping it here closes it after it
			// runs, whichever branch built it.
			try (PreparedStatement statement = pstmt) {
				int i = statement.executeUpdate();
				if (i > 0) {
					conn.commit();
				}
			}
		} catch (SQLException e) {
			try {
				conn.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * 查询一条
	 */
	@Override
	public Bbs seleteBbs(int bbsId) {
		String sql = "select * from bbs where bbsId = ?";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			pstmt.setInt(1, bbsId);
			ResultSet rs = pstmt.executeQuery();
			if (rs.next()) {
				Bbs bbs = new Bbs();
				// bbsId is copied from the argument rather than read from the row; a missing row
				// and a SQLException both yield null.
				bbs.setBbsId(bbsId);
				bbs.setNewsId(rs.getInt("newsId"));
				bbs.setUsername(rs.getString("username"));
				bbs.setBbsPid(rs.getInt("bbsPid"));
				bbs.setContent(rs.getString("Content"));
				bbs.setPdate(rs.getTimestamp("pdate"));
				return bbs;
			} else {
				return null;
			}
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 查询多条
	 */
	@Override
	public List<Bbs> seleteBbsList(int newsId) {
		String sql = "select * from bbs where newsId = ?";
		List<Bbs> bbslist = new ArrayList<>();
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			pstmt.setInt(1, newsId);
			ResultSet rs = pstmt.executeQuery();
			while (rs.next()) {
				Bbs bbs = new Bbs();
				bbs.setBbsId(rs.getInt("bbsId"));
				bbs.setNewsId(rs.getInt("newsId"));
				bbs.setUsername(rs.getString("username"));
				bbs.setBbsPid(rs.getInt("bbsPid"));
				bbs.setContent(rs.getString("Content"));
				bbs.setPdate(rs.getTimestamp("pdate"));
				bbslist.add(bbs);
			}
			// An empty list means there are no rows for newsId; on a SQLException, the rows read
			// before the failure are returned.
			return bbslist;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return bbslist;
	}

	/**
	 * 修改
	 */
	@Override
	public void updateBbs(Bbs bbs) {
		String sql = "update bbs set " + "newsId = ?, " + "username = ?, "
				+ "bbsPid = ?, " + "content = ?, " + "pdate = ? "
				+ "where bbsId = ?";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			
			pstmt.setInt(1, bbs.getNewsId());
			pstmt.setString(2, bbs.getUsername());
			// Unlike insertBbs, a bbsPid of 0 is bound here as the integer 0, not as null.
			pstmt.setInt(3, bbs.getBbsPid());
			pstmt.setString(4, bbs.getContent());
			pstmt.setString(5, Tools.d2s("yyyy-MM-dd HH:mm:ss", bbs.getPdate()));
			// Parameter 6 is the where-clause key; every other column of the row is overwritten
			// from bbs.
			pstmt.setInt(6, bbs.getBbsId());
			
			int i = pstmt.executeUpdate();
			if (i > 0) {
				conn.commit();
			}
		} catch (SQLException e) {
			try {
				conn.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
	}

}
