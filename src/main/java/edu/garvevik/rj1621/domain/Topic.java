/*
 * Carries one topic, keyed by topicCode, which news items point to through their own topicCode.
 */
package edu.garvevik.rj1621.domain;

public class Topic {
	private String topicCode;
	private String topicName;

	public String getTopicCode() {
		return topicCode;
	}

	public void setTopicCode(String topicCode) {
		this.topicCode = topicCode;
	}

	public String getTopicName() {
		return topicName;
	}

	public void setTopicName(String topicName) {
		this.topicName = topicName;
	}
}
