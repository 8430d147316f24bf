/*
 * Stores, changes and reads Topic rows, each a code and a name, through one JDBC connection opened
 * when the object is built and shared by every method. The three write methods bind parameters and
 * run one statement. They commit only when a row changed. On an SQLException they roll back and
 * rethrow it wrapped in a RuntimeException. The two reads build Topic objects from the topicCode
 * and topicName columns and print and return null when the query fails.
 */
package edu.garvevik.rj1621.dao;

import edu.garvevik.rj1621.domain.Topic;
import edu.garvevik.rj1621.util.Tools;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class TopicDaoImpl implements TopicDao {

	/**
	 * Opened once per instance through Tools.getConn and used by all methods; each method closes
	 * only its own statement, not this connection.
	 */
	Connection conn = Tools.getConn("F:/config/njcc-config.xml");
	
	@Override
	public void deleteTopic(String topicCode) {
		// 删除专题的sql语句
		String sql = "delete from [Topic] where topicCode = ?";
		// 声明预处理静态存储对象
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			// 准备SQL的参数变量应用
			pstmt.setString(1, topicCode);
			// 提交删除请求
			int rows = pstmt.executeUpdate();
			// 如果提交成功，那么提交当前事务
			if(rows > 0) conn.commit();
		} catch (SQLException e) {
			// 数据删除异常，执行事务回滚
			try {
				// A failed rollback is only printed, so the caller still receives the original
				// delete error below.
				conn.rollback();
			} catch (SQLException e1) {
				// 打印处理回滚异常信息
				e1.printStackTrace();
			}
			// 将异常抛给调用者
			throw new RuntimeException(e);
		}
	}

	@Override
	public void insertTopic(Topic topic) {
		// 声明插入到专题的sql语句
		String sql = "insert into [Topic] values(?, ?)";
		// 声明预处理静态存储对象
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			// 准备SQL的参数变量应用
			pstmt.setString(1, topic.getTopicCode());
			// Values are bound by position with no column list, so the table's columns must line
			// up with code first and name second.
			pstmt.setString(2, topic.getTopicName());
			// 提交插入的请求
			int rows = pstmt.executeUpdate();
			// 如果提交成功，那么提交当前事务
			if(rows > 0) conn.commit();
		} catch (SQLException e) {
			// 数据插入异常，执行事务回滚
			try {
				conn.rollback();
			} catch (SQLException e1) {
				// 打印处理回滚异常信息
				e1.printStackTrace();
			}
			// 将异常抛给调用者
			throw new RuntimeException(e);
		}
	}

	@Override
	public Topic selectTopic(String topicCode) {
		// 声明查询专题信息的语句
		String sql = "select * from [Topic] where topicCode = ?";
		// 声明预处理静态存储对像
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			pstmt.setString(1, topicCode);
			// 提交查询语句
			ResultSet rs = pstmt.executeQuery();
			// An unknown code gives null, the same value a failed query returns, so callers cannot
			// tell the two apart.
			if (!rs.next())
				return null;

			// 结果集转换专题对象
			Topic topic = new Topic();
			topic.setTopicCode(rs.getString("topicCode"));
			topic.setTopicName(rs.getString("topicName"));

			return topic;
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}
	@Override
	public List<Topic> selectTopicList() {
		// 声明查询专题列表的sql语句
		String sql = "select * from [Topic]";
		// 声明预处理静态存储对像
		
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			// 提交查询的sql语句
			ResultSet rs = pstmt.executeQuery();
			// 声明专题列表对象
			List<Topic> topicList = new ArrayList<Topic>();
			// 遍历结果集并创建专题对象添加到列表
			while(rs.next()){
				// 创建专题对象
				Topic topic = new Topic();
				// 填充创建专题对象
				topic.setTopicCode(rs.getString("topicCode"));
				topic.setTopicName(rs.getString("topicName"));
				
				// 将专题对象添加到列表
				topicList.add(topic);
			}
			// 返回专题列表对象
			return topicList;
		} catch (SQLException e) {
			// 打印后台异常日志
			e.printStackTrace();
			// An empty table yields an empty list, while a query failure yields null, so callers
			// must check for null.
			return null;
		}
	}
	
	
	@Override
	public void updateTopic(Topic topic) {
		// 定义专题更新的sql语句
		String sql = "update [Topic] set  topicName = ? where topicCode = ?";
		// 声明预处理静态存储对象
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			// 准备SQL的参数变量应用
			pstmt.setString(1, topic.getTopicName());
			// The name fills the SET placeholder and the code fills the WHERE placeholder; only
			// the name changes, and a code with no row updates nothing.
			pstmt.setString(2, topic.getTopicCode());
			
			// 提交替换的请求
			int rows = pstmt.executeUpdate();
			// 如果提交成功，那么提交当前事务
			if(rows > 0) conn.commit();
		} catch (SQLException e) {
			// 数据替换异常，执行事务回滚
			try {
				conn.rollback();
			} catch (SQLException e1) {
				// 打印处理回滚异常信息
				e1.printStackTrace();
			}
			// 将异常抛给调用者
			throw new RuntimeException(e);
		}
	}

}
