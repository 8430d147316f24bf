/*
 * Reads news entries from the View_News view and returns each as a NewsView wrapping a News whose
 * fields are filled column by column. Plain lookups use prepared statements. selectNewsPagerList
 * instead calls the usp_pager_News stored procedure, collects its rows, then copies six integer
 * outputs into the caller's Page. No method writes, commits or rolls back. Every SQLException is
 * printed and turned into a null return, so a null list means failure while an empty list means no
 * matching rows.
 */
package edu.garvevik.rj1621.dao;

import edu.garvevik.rj1621.domain.News;
import edu.garvevik.rj1621.domain.NewsView;
import edu.garvevik.rj1621.domain.Page;
import edu.garvevik.rj1621.util.Tools;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class NewsDaoViewImpl implements NewsDaoView {
	/**
	 * Opened once per instance when the object is built and shared by every query below.
	 */
	Connection conn = Tools.getConn("F:/config/njcc-config.xml");

	@Override
	public NewsView selectNews(int newsId) {
		String sql = "select * from View_News where newsId = ?";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			pstmt.setInt(1, newsId);
			ResultSet rs = pstmt.executeQuery();
			if(rs.next()) {
				// Each row gets a fresh News wrapped in a NewsView, and the columns are copied
				// onto the News returned by getNews().
				NewsView newsView = new NewsView(new News());
				News news = newsView.getNews();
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
				// newsId is taken from the argument, not the row; no match and a failed query both
				// return null.
				news.setNewsId(newsId);
				return newsView;
			} else {
				return null;
			}
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public List<NewsView> selectNewsList() {
		String sql = "select * from View_News";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			ResultSet rs = pstmt.executeQuery();
			List<NewsView> newsViewList = new ArrayList<>();
			while(rs.next()) {
				NewsView newsView = new NewsView(new News());
				News news = newsView.getNews();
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
				// Here newsId is read from each row, unlike selectNews, which uses its argument.
				news.setNewsId(rs.getInt("newsId"));
				
				newsViewList.add(newsView);
			}
			return newsViewList;
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public List<NewsView> selectNewsPagerList(Page pager) {
		// Eight placeholders: 1 is the page size and 2 the page number taken from pager; 3 to 8
		// are integer outputs.
		String sql = "{Call usp_pager_News (?,?,?,?,?,?,?,?)}";
		try (CallableStatement cstmt = conn.prepareCall(sql)) {
			cstmt.setInt(1, pager.getPageSize());
			cstmt.setInt(2, pager.getPageNo());
			// Outputs must be registered before execution for the driver to return them.
			cstmt.registerOutParameter(3, Types.INTEGER);
			cstmt.registerOutParameter(4, Types.INTEGER);
			cstmt.registerOutParameter(5, Types.INTEGER);
			cstmt.registerOutParameter(6, Types.INTEGER);
			cstmt.registerOutParameter(7, Types.INTEGER);
			cstmt.registerOutParameter(8, Types.INTEGER);
			// executeQuery yields the result set the procedure produces; its rows are mapped like
			// the other queries.
			ResultSet rs = cstmt.executeQuery();
			
			List<NewsView> newsViewList = new ArrayList<>();
			while(rs.next()) {
				NewsView newsView = new NewsView(new News());
				News news = newsView.getNews();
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
				
				newsViewList.add(newsView);
				
			}
			// Outputs are read only after every row is consumed, since some drivers deliver them
			// after the result set. Mapping: 3 Lines, 4 Pages, 5 FristPage, 6 NextPage, 7 PrePage,
			// 8 EndPage. pager is changed in place.
			pager.setLines(cstmt.getInt(3));
			pager.setPages(cstmt.getInt(4));
			pager.setFristPage(cstmt.getInt(5));
			pager.setNextPage(cstmt.getInt(6));
			pager.setPrePage(cstmt.getInt(7));
			pager.setEndPage(cstmt.getInt(8));
			// A SQLException before the output reads leaves pager unchanged, while one during them
			// leaves it partly updated; in either case null is returned.
			return newsViewList;
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public List<NewsView> selectNewsTopic(String topicCode) {
		// Filters by exact topicCode; each row is mapped the same way as in selectNewsList.
		String sql = "select * from View_News where topicCode = ?";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			pstmt.setString(1, topicCode);
			ResultSet rs = pstmt.executeQuery();
			List<NewsView> newsViewList = new ArrayList<>();
			while(rs.next()) {
				NewsView newsView = new NewsView(new News());
				News news = newsView.getNews();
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
				
				newsViewList.add(newsView);
			}
			return newsViewList;
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public List<NewsView> selectNewsTopicList() {
		// Runs the same unfiltered query as selectNewsList. There is no ORDER BY, so row order is
		// whatever the database returns.
		String sql = "select * from View_News ";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			ResultSet rs = pstmt.executeQuery();
			List<NewsView> newsViewList = new ArrayList<>();
			while(rs.next()) {
				NewsView newsView = new NewsView(new News());
				News news = newsView.getNews();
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
				newsViewList.add(newsView);
			}
			return newsViewList;
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	

}
