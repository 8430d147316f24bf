/*
 * Implements NewsSvrView by passing each query to a NewsDaoView created with the object and
 * returning its results unchanged.
 */
package edu.garvevik.rj1621.service;

import edu.garvevik.rj1621.dao.NewsDaoView;
import edu.garvevik.rj1621.dao.NewsDaoViewImpl;
import edu.garvevik.rj1621.domain.NewsView;
import edu.garvevik.rj1621.domain.Page;

import java.util.List;

public class NewsSvrViewImpl implements NewsSvrView {
	NewsDaoView newsDaoView = new NewsDaoViewImpl();
	@Override
	public List<NewsView> queryNewsPager(Page pager) {
		return newsDaoView.selectNewsPagerList(pager);
	}

	@Override
	public List<NewsView> queryNewsTopic(String topicCode) {
		return newsDaoView.selectNewsTopic(topicCode);
	}

	@Override
	public List<NewsView> queryNewsTopicList() {
		return newsDaoView.selectNewsTopicList();
	}

	@Override
	public NewsView queryNewsView(int newsId) {
		return newsDaoView.selectNews(newsId);
	}

	@Override
	public List<NewsView> queryNewsViewList() {
		return newsDaoView.selectNewsList();
	}




}
