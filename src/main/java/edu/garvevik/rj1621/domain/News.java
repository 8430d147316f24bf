/*
 * Carries one news row between services and callers: section and topic codes, title, author,
 * content, date and the int fields isRed, isTop, readers and writers, with newsId left 0 when
 * adding because the database assigns it and callers read it back from the list.
 */
package edu.garvevik.rj1621.domain;

import java.util.Date;

public class News {
	private int newsId;
	private String username;
	private String sectionCode;
	private String topicCode;
	private String title;
	private String author;
	/**
	 * The tests expect the full date and time of day to survive both adding and editing.
	 */
	private Date pdate;
	private String content;
	private int isRed;
	/**
	 * Kept as an int; the test sets 1 and expects 1 back after modifyNews.
	 */
	private int isTop;
	private int readers;
	private int writers;

	public int getNewsId() {
		return newsId;
	}

	public void setNewsId(int newsId) {
		this.newsId = newsId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getSectionCode() {
		return sectionCode;
	}

	public void setSectionCode(String sectionCode) {
		this.sectionCode = sectionCode;
	}

	public String getTopicCode() {
		return topicCode;
	}

	public void setTopicCode(String topicCode) {
		this.topicCode = topicCode;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public Date getPdate() {
		return pdate;
	}

	public void setPdate(Date pdate) {
		this.pdate = pdate;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getIsRed() {
		return isRed;
	}

	public void setIsRed(int isRed) {
		this.isRed = isRed;
	}

	public int getIsTop() {
		return isTop;
	}

	public void setIsTop(int isTop) {
		this.isTop = isTop;
	}

	public int getReaders() {
		return readers;
	}

	public void setReaders(int readers) {
		this.readers = readers;
	}

	public int getWriters() {
		return writers;
	}

	public void setWriters(int writers) {
		this.writers = writers;
	}
}
