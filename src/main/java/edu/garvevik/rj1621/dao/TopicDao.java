/*
 * Declares create, delete, update, lookup and list operations for Topic records keyed by a string
 * topicCode.
 */
package edu.garvevik.rj1621.dao;

import edu.garvevik.rj1621.domain.Topic;

import java.util.List;

public interface TopicDao {
	void insertTopic(Topic topic);
	
	void deleteTopic(String topicCode);
	
	void updateTopic(Topic topic);
	
	Topic selectTopic(String topicCode);
	
	List<Topic> selectTopicList();
}
