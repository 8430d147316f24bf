/*
 * Declares the add, delete, update, lookup by newsId and list-all operations for News records.
 */
package edu.garvevik.rj1621.dao;

import edu.garvevik.rj1621.domain.News;

import java.util.List;

public interface NewsDao {
	void insertNews(News news);
	
	void deleteNews(int newsId);
	
	void updateNews(News news);
	
	News selectNews(int newsId);
	
	List<News> selectNewsList();
}
