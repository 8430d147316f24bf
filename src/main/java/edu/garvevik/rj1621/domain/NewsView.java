package edu.garvevik.rj1621.domain;

/**
 * A row of View_News, read into the News that it wraps.
 */
public class NewsView {
	private News news;

	public NewsView(News news) {
		this.news = news;
	}

	public News getNews() {
		return news;
	}
}
