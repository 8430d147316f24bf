/*
 * Declares the add, delete, update, single lookup and per-news listing operations for Bbs records.
 */
package edu.garvevik.rj1621.dao;

import edu.garvevik.rj1621.domain.Bbs;

import java.util.List;

public interface BbsDao {
	void insertBbs(Bbs bbs);	//增加
	
	void deleteBbs(int bbsId);	//删除
	
	void updateBbs(Bbs bbs);	//修改
	
	Bbs seleteBbs(int bbsId);	//查询一条
	
	List<Bbs> seleteBbsList(int newsId);	//查询多条
}
