package edu.garvevik.rj1621.dao;

import edu.garvevik.rj1621.domain.NewsView;
import edu.garvevik.rj1621.domain.Page;

import java.util.List;

/**
 * Read-only queries over View_News; selectNewsPagerList also fills the Page passed in.
 */
public interface NewsDaoView {
	NewsView selectNews(int newsId);
	
	List<NewsView> selectNewsList();
	
	List<NewsView> selectNewsTopic(String topicCode);
	
	List<NewsView> selectNewsTopicList();
	
	List<NewsView> selectNewsPagerList(Page pager);
}
