/*
 * Maps Section rows to and from JDBC statements over one connection opened when the DAO is built.
 * Writes commit only when a row changed, and on SQLException they roll back and rethrow as
 * RuntimeException; reads print the error and return null. Unlike the Bbs list query,
 * selectSectionList returns null rather than a partial list on failure.
 */
package edu.garvevik.rj1621.dao;

import edu.garvevik.rj1621.domain.Section;
import edu.garvevik.rj1621.util.Tools;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class SectionDaoImpl implements SectionDao {
	
	Connection conn = Tools.getConn("F:/config/njcc-config.xml");

	/**
	 * 删除栏目
	 */
	@Override
	public void deleteSection(String sectionCode) {
		String sql = "delete from section where sectionCode = ?";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			pstmt.setString(1, sectionCode);
			int i = pstmt.executeUpdate();
			// Deleting an unknown sectionCode changes 0 rows, so nothing is committed.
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
	 * 添加栏目
	 */
	@Override
	public void insertSection(Section section) {
		// Three positional values, so sectionCode, sectionName and pym must follow the table's
		// column order.
		String sql = "insert into Section values(?,?,?)";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			pstmt.setString(1, section.getSectionCode());
			pstmt.setString(2, section.getSectionName());
			pstmt.setString(3, section.getPym());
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
	 * 查询单个
	 */
	@Override
	public Section selectSection(String sectionCode) {
		String sql = "select * from Section where sectionCode = ?";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			pstmt.setString(1, sectionCode);
			ResultSet rs = pstmt.executeQuery();
			if(rs.next()) {
				Section section = new Section();
				section.setSectionCode(rs.getString("sectionCode"));
				section.setSectionName(rs.getString("sectionName"));
				section.setPym(rs.getString("pym"));
				// A missing sectionCode and a failed query both return null.
				return section;
			} else {
				return null;
			}
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 查询所有
	 */
	@Override
	public List<Section> selectSectionList() {
		String sql = "select * from section";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			ResultSet rs = pstmt.executeQuery();
			List<Section> list = new ArrayList<>();
			while(rs.next()) {
				Section section = new Section();
				section.setSectionCode(rs.getString("sectionCode"));
				section.setSectionName(rs.getString("sectionName"));
				section.setPym(rs.getString("pym"));
				list.add(section);
			}
			return list;
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 修改栏目
	 */
	@Override
	public void updateSection(Section section) {
		// sectionCode only selects the row; sectionName and pym are the columns rewritten.
		String sql = "update section set sectionName = ?, pym = ? where sectionCode = ?";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			// Indexes follow the placeholders, not the call order: 3 is the where-clause key,
			// while 1 and 2 are the new values.
			pstmt.setString(3, section.getSectionCode());
			pstmt.setString(1, section.getSectionName());
			pstmt.setString(2, section.getPym());
			
			int i = pstmt.executeUpdate();
			// An unmatched sectionCode updates 0 rows and skips the commit.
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

}
