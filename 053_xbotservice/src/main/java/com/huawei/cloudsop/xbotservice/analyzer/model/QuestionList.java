/*
 * Collects recommended questions and keeps at most one element per pair of language and topic id,
 * so adding a second element for the same pair replaces the first.
 */
package com.huawei.cloudsop.xbotservice.analyzer.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

/**
 * 推荐问题集合类
 *
 */
public class QuestionList {
    /** 推荐问题集合 **/
    private List<QuestionListElement> contentList;

    public QuestionList() {
    }

    /**
     * 添加推荐问题到集合中
     *
     * @param questionListElement 不可为null
     */
    public void addQuestionList(QuestionListElement questionListElement) {
        Objects.requireNonNull(questionListElement, "问题元素不能为空.");

        // The list is created on the first add, so getContentList returns null until then.
        contentList = Optional.ofNullable(contentList).orElseGet(ArrayList::new);
        // The new element's language and topic id must be non-null, since equals is called on
        // them; existing items may hold nulls.
        contentList.removeIf(item -> questionListElement.getLanguage().equals(item.getLanguage())
                && questionListElement.getTopicId().equals(item.getTopicId()));
        contentList.add(questionListElement);
    }

    /**
     * 转字符串
     */
    @Override
    public String toString() {
        // There are three outputs: "null" before any add, "" for an empty list, and otherwise
        // "[a,b]" joined with commas.
        if (contentList == null) {
            return "null";
        }

        StringBuilder objToStr = new StringBuilder();
        return contentList.isEmpty()
                ? ""
                : objToStr.append("[").append(StringUtils.join(contentList, ",")).append("]").toString();
    }

    public List<QuestionListElement> getContentList() {
        return contentList;
    }

    public void setContentList(List<QuestionListElement> contentList) {
        this.contentList = contentList;
    }
}
