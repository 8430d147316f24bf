package edu.garvevik.rj1621.service;

import edu.garvevik.rj1621.dao.TopicDao;
import edu.garvevik.rj1621.dao.TopicDaoImpl;
import edu.garvevik.rj1621.domain.Topic;

import java.util.List;

public class TopicSvrImpl implements TopicSvr {
	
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
		Topic topic=topicDao.selectTopic(topicCode);
		return topic;
	}

	@Override
	public List<Topic> queryTopicList() {
		List<Topic> topicList=topicDao.selectTopicList();
		return topicList;
	}

	@Override
	public void removeTopic(String topicCode) {
		topicDao.deleteTopic(topicCode);
	}

}
