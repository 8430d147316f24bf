/*
 * Declares the topic service: add, remove, change and look up one Topic by its code, and list all
 * topics.
 */
package edu.garvevik.rj1621.service;

import edu.garvevik.rj1621.domain.Topic;

import java.util.List;

public interface TopicSvr {
	// 创建专题添加功能
		void addTopic(Topic topic);

		// 创建专题删除功能
		void removeTopic(String topicCode);

		// 创建专题修改功能
		void modifyTopic(Topic topic);

		// 创建专题查询功能
		Topic queryTopic(String topicCode);

		// 创建专题列表查询功能
		List<Topic> queryTopicList();
}
