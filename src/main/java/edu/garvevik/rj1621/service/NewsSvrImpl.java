/*
 * Implements NewsSvr by forwarding every call to a NewsDao built with the object, adding no checks
 * or changes of its own.
 */
package edu.garvevik.rj1621.service;

import edu.garvevik.rj1621.dao.NewsDao;
import edu.garvevik.rj1621.dao.NewsDaoImpl;
import edu.garvevik.rj1621.domain.News;

import java.util.List;

public class NewsSvrImpl implements NewsSvr {
	/**
	 * One DAO per service object; whatever it returns, including null, reaches the caller as is.
	 */
	NewsDao newsDao = new NewsDaoImpl();
	@Override
	public void addNews(News news) {
		newsDao.insertNews(news);
	}

	@Override
	public void modifyNews(News news) {
		newsDao.updateNews(news);
	}

	@Override
	public News queryNews(int newsId) {
		return newsDao.selectNews(newsId);
	}

	@Override
	public List<News> queryNewsList() {
		return newsDao.selectNewsList();
	}

	@Override
	public void removeNews(int newsId) {
		newsDao.deleteNews(newsId);
	}



}
