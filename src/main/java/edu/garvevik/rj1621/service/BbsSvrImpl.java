/*
 * Implements BbsSvr by passing each call straight to one BbsDaoImpl created with the object,
 * returning its results unchanged.
 */
package edu.garvevik.rj1621.service;

import edu.garvevik.rj1621.dao.BbsDaoImpl;
import edu.garvevik.rj1621.domain.Bbs;

import java.util.List;

public class BbsSvrImpl implements BbsSvr {
	/**
	 * Typed as the concrete class, so calls go to its own method names such as seleteBbs.
	 */
	BbsDaoImpl bbsDao = new BbsDaoImpl();
	@Override
	public void addBbs(Bbs bbs) {
		bbsDao.insertBbs(bbs);
	}

	@Override
	public void modifyBbs(Bbs bbs) {
		bbsDao.updateBbs(bbs);
	}

	@Override
	public Bbs queryBbs(int bbsId) {
		return bbsDao.seleteBbs(bbsId);
	}

	@Override
	public List<Bbs> queryBbsList(int newsId) {
		return bbsDao.seleteBbsList(newsId);
	}

	@Override
	public void removeBbs(int bbsId) {
		bbsDao.deleteBbs(bbsId);
	}




}
