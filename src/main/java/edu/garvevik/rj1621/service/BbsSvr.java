/*
 * Declares the comment service: add, remove, change, fetch one Bbs by id, and list those for a
 * news item.
 */
package edu.garvevik.rj1621.service;

import edu.garvevik.rj1621.domain.Bbs;

import java.util.List;

public interface BbsSvr {
	
	// 添加评论消息功能
	public void addBbs(Bbs bbs);

	// 删除留言功能
	void removeBbs(int bbsId);

	// 修改留言功能
	void modifyBbs(Bbs bbs);

	// 查看单条留言功能
	Bbs queryBbs(int bbsId);

	// 获取当前评论列表显示到新闻页
	public List<Bbs> queryBbsList(int newsId);
}
