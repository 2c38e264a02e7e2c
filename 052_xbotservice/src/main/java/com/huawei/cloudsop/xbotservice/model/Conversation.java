/*
 * Binds one chat request from JSON with Jackson: the question, the turn type, the dialogue uuid,
 * the topic id and the category id to resume at. Jackson reads and writes the fields directly, the
 * annotated getters expose the same five keys, and unknown keys in a request are dropped.
 */
package com.huawei.cloudsop.xbotservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One chat turn. type 1 answers the interactive elements of the dialogue uuid, 2 the model elements, 3 polls
 * its progress; any other value asks a new question.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
	getterVisibility = JsonAutoDetect.Visibility.NONE,
	setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Conversation  {

  @JsonProperty(value = "question")
  private String question = null;

  /**
   * Integer, not int, so a request that leaves out type keeps null rather than 0.
   */
  @JsonProperty(value = "type")
  private Integer type = null;

  @JsonProperty(value = "uuid")
  private String uuid = null;

  @JsonProperty(value = "topicId")
  private String topicId = null;

  @JsonProperty(value = "nextCategoryId")
  private String nextCategoryId = null;

  @JsonProperty("question")
  public String getQuestion() {
    return question;
  }

  /**
   * Setters have no annotation and setter detection is off, so Jackson fills the field itself; the
   * setters serve Java callers.
   */
  public void setQuestion(String question) {
    this.question = question;
  }

  @JsonProperty("type")
  public Integer getType() {
    return type;
  }

  public void setType(Integer type) {
    this.type = type;
  }

  @JsonProperty("uuid")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  @JsonProperty("topicId")
  public String getTopicId() {
    return topicId;
  }

  public void setTopicId(String topicId) {
    this.topicId = topicId;
  }

  @JsonProperty("nextCategoryId")
  public String getNextCategoryId() {
    return nextCategoryId;
  }

  public void setNextCategoryId(String nextCategoryId) {
    this.nextCategoryId = nextCategoryId;
  }

}
