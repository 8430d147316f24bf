/*
 * Persists News rows through JDBC on a connection that Tools.getConn opens when the DAO is
 * constructed and that every method shares. Writes bind all eleven content fields and commit only
 * when the update count is positive. On SQLException they roll back and rethrow wrapped in a
 * RuntimeException. Reads map each column onto a new News, print any SQLException and return null
 * instead of throwing.
 */
package edu.garvevik.rj1621.dao;

import edu.garvevik.rj1621.domain.News;
import edu.garvevik.rj1621.util.Tools;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class NewsDaoImpl implements NewsDao {
	/**
	 * As a field initializer, this gives each NewsDaoImpl instance its own connection at
	 * construction time.
	 */
	Connection conn = Tools.getConn("F:/config/njcc-config.xml");

	/**
	 * 删除新闻
	 */
	@Override
	public void deleteNews(int newsId) {
		String sql = "delete from News where newsId = ?";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			pstmt.setInt(1, newsId);
			int i = pstmt.executeUpdate();
			// A newsId with no row gives an update count of 0, so no commit is issued.
			if(i > 0) {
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
	 * 添加新闻
	 */
	@Override
	public void insertNews(News news) {
		// Eleven positional values with no newsId, so their order must match the table's column
		// order.
		String sql = "insert into News values (?,?,?,?,?,?,?,?,?,?,?)";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			
			pstmt.setString(1, news.getUsername());
			pstmt.setString(2, news.getSectionCode());
			pstmt.setString(3, news.getTopicCode());
			pstmt.setString(4, news.getTitle());
			pstmt.setString(5, news.getAuthor());
			// pdate goes in as a yyyy-MM-dd HH:mm:ss string from Tools.d2s, while the reads take
			// it back with getTimestamp.
			pstmt.setString(6, Tools.d2s("yyyy-MM-dd HH:mm:ss", news.getPdate()));
			pstmt.setString(7, news.getContent());
			pstmt.setInt(8, news.getIsRed());
			pstmt.setInt(9, news.getIsTop());
			pstmt.setInt(10, news.getReaders());
			pstmt.setInt(11, news.getWriters());
			
			// Only a positive update count leads to a commit; a failure during execution reaches
			// the rollback below.
			int i = pstmt.executeUpdate();
			if(i > 0) {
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
	 * 按newsId查询
	 */
	@Override
	public News selectNews(int newsId) {
		String sql = "select * from News where newsId = ?";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			pstmt.setInt(1, newsId);
			ResultSet rs = pstmt.executeQuery();
			if(rs.next()) {
				News news = new News();
				news.setUsername(rs.getString("username"));
				news.setSectionCode(rs.getString("sectionCode"));
				news.setTopicCode(rs.getString("topicCode"));
				news.setTitle(rs.getString("title"));
				news.setAuthor(rs.getString("author"));
				news.setPdate(rs.getTimestamp("pdate"));
				news.setContent(rs.getString("content"));
				news.setIsRed(rs.getInt("isRed"));
				news.setIsTop(rs.getInt("isTop"));
				news.setReaders(rs.getInt("readers"));
				news.setWriters(rs.getInt("writers"));
				// newsId comes from the argument; the row's own newsId column is not read.
				news.setNewsId(newsId);
				return news;
			} else {
				return null;
			}
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public List<News> selectNewsList() {
		String sql = "select * from News";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			ResultSet rs = pstmt.executeQuery();
			List<News> newsList = new ArrayList<>();
			while(rs.next()) {
				News news = new News();
				news.setUsername(rs.getString("username"));
				news.setSectionCode(rs.getString("sectionCode"));
				news.setTopicCode(rs.getString("topicCode"));
				news.setTitle(rs.getString("title"));
				news.setAuthor(rs.getString("author"));
				news.setPdate(rs.getTimestamp("pdate"));
				news.setContent(rs.getString("content"));
				news.setIsRed(rs.getInt("isRed"));
				news.setIsTop(rs.getInt("isTop"));
				news.setReaders(rs.getInt("readers"));
				news.setWriters(rs.getInt("writers"));
				news.setNewsId(rs.getInt("newsId"));
				newsList.add(news);
			}
			// With no rows this returns an empty list; null is returned only when the query fails,
			// so callers can receive either.
			return newsList;
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public void updateNews(News news) {
		String sql = "update News set "
				+ "username = ?, "
				+ "sectionCode = ?, "
				+ "topicCode = ?, "
				+ "title = ?, "
				+ "author = ?, "
				+ "pdate = ?, "
				+ "content = ?, "
				+ "isRed = ?, "
				+ "isTop = ?, "
				+ "readers= ?, "
				+ "writers = ? "
				+ "where newsId = ?";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			pstmt.setString(1, news.getUsername());
			pstmt.setString(2, news.getSectionCode());
			pstmt.setString(3, news.getTopicCode());
			pstmt.setString(4, news.getTitle());
			pstmt.setString(5, news.getAuthor());
			pstmt.setString(6, Tools.d2s("yyyy-MM-dd HH:mm:ss", news.getPdate()));
			pstmt.setString(7, news.getContent());
			pstmt.setInt(8, news.getIsRed());
			pstmt.setInt(9, news.getIsTop());
			pstmt.setInt(10, news.getReaders());
			pstmt.setInt(11, news.getWriters());
			// Parameter 12 binds the where-clause newsId. All eleven other columns are
			// overwritten, so every field of news must hold the intended value, not just the
			// changed ones.
			pstmt.setInt(12, news.getNewsId());
			
			int i = pstmt.executeUpdate();
			if( i > 0) {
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
