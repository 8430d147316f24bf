/*
 * Holds one comment on a news item; newsId names that news, and bbsId comes from the database, so
 * callers find a new comment's bbsId by reading it back, as the test does by matching content.
 */
package edu.garvevik.rj1621.domain;

import java.util.Date;

public class Bbs {
	private int bbsId;
	private int newsId;
	private String username;
	/**
	 * The parent comment's bbsId for a reply, or 0 for a top-level comment.
	 */
	private int bbsPid;
	private String content;
	private Date pdate;

	public int getBbsId() {
		return bbsId;
	}

	public void setBbsId(int bbsId) {
		this.bbsId = bbsId;
	}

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

	public int getBbsPid() {
		return bbsPid;
	}

	public void setBbsPid(int bbsPid) {
		this.bbsPid = bbsPid;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Date getPdate() {
		return pdate;
	}

	public void setPdate(Date pdate) {
		this.pdate = pdate;
	}
}
