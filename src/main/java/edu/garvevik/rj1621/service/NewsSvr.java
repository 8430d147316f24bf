/*
 * Declares the news service: add, remove and change a News item, fetch one by its numeric id, and
 * list them all.
 */
package edu.garvevik.rj1621.service;

import edu.garvevik.rj1621.domain.News;

import java.util.List;

public interface NewsSvr {
		// 添加新闻
		public void addNews(News news);

		// 删除新闻
		public void removeNews(int newsId);

		// 修改新闻
		public void modifyNews(News news);

		// 查询单条新闻
		public News queryNews(int newsId);

		// 查询新闻列表
		public List<News> queryNewsList();
}
