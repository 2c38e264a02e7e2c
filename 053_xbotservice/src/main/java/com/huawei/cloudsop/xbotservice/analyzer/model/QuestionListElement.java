/*
 * Holds one recommended question, made of its language, pattern, topic id and category id, and
 * prints them as a JSON-style object.
 */
package com.huawei.cloudsop.xbotservice.analyzer.model;

/**
 * 推荐问题元素类
 *
 */
public class QuestionListElement {
    /**
     * Written without quotes for a null field, so it appears as a JSON null rather than as the
     * string "null".
     */
    private static final String NULL = "null";

    private String language;
    private String pattern;
    private String topicId;
    private String categoryId;

    public QuestionListElement() {
    }

    @Override
    public String toString() {
        // Example: language "zh" with every other field null gives
        // {"language":"zh","pattern":null,"topicId":null,"categoryId":null}. Values are placed
        // between quotes exactly as they are.
        return "{\"language\":" + (language == null ? NULL : "\"" + language + "\"") + ","
                + "\"pattern\":" + (pattern == null ? NULL : "\"" + pattern + "\"") + ","
                + "\"topicId\":" + (topicId == null ? NULL : "\"" + topicId + "\"") + ","
                + "\"categoryId\":" + (categoryId == null ? NULL : "\"" + categoryId + "\"") + "}";
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getPattern() {
        return this.pattern;
    }

    public String getTopicId() {
        return this.topicId;
    }

    public String getCategoryId() {
        return this.categoryId;
    }
}
