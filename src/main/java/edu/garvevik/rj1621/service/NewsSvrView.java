/*
 * Declares read access to NewsView records: one by id, all of them, those of one topic code, all
 * grouped by topic, and one page chosen by a Page.
 */
package edu.garvevik.rj1621.service;

import edu.garvevik.rj1621.domain.NewsView;
import edu.garvevik.rj1621.domain.Page;

import java.util.List;

public interface NewsSvrView {
	// 查询单条新闻
	public NewsView queryNewsView(int newsId);
	
	// 查询所有新闻
	public List<NewsView> queryNewsViewList();
	
	//创建方法根据专题查询显示新闻列表功能
	List<NewsView> queryNewsTopic(String topicCode);
	
	//创建方法用于所有新闻按专题排序
	public List<NewsView> queryNewsTopicList();

	//创建方法用于新闻分页
	public List<NewsView> queryNewsPager(Page pager);
}
