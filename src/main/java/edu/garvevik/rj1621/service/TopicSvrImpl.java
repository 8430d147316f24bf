/*
 * Implements TopicSvr by forwarding each call to a TopicDao, so its rules hold unchanged: writes
 * roll back and throw a RuntimeException on SQL errors, reads return null.
 */
package edu.garvevik.rj1621.service;

import edu.garvevik.rj1621.dao.TopicDao;
import edu.garvevik.rj1621.dao.TopicDaoImpl;
import edu.garvevik.rj1621.domain.Topic;

import java.util.List;

public class TopicSvrImpl implements TopicSvr {
	
	/**
	 * Each TopicSvrImpl builds its own TopicDaoImpl, which opens a database connection at
	 * construction.
	 */
	TopicDao topicDao = new TopicDaoImpl();
	
	@Override
	public void addTopic(Topic topic) {
		topicDao.insertTopic(topic);
	}

	@Override
	public void modifyTopic(Topic topic) {
		topicDao.updateTopic(topic);
	}

	@Override
	public Topic queryTopic(String topicCode) {
		return topicDao.selectTopic(topicCode);
	}

	@Override
	public List<Topic> queryTopicList() {
		return topicDao.selectTopicList();
	}

	@Override
	public void removeTopic(String topicCode) {
		topicDao.deleteTopic(topicCode);
	}

}
