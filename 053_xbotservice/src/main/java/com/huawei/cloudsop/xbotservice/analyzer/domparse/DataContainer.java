/*
 * Holds the parsed corpuses and the home-page question list in static fields shared by the whole
 * process. DomParseFile fills these fields file by file. Readers use null checks, so calls made
 * before loading, or after clearAllData, return empty results or null instead of throwing.
 */
package com.huawei.cloudsop.xbotservice.analyzer.domparse;

import com.huawei.cloudsop.xbotservice.analyzer.model.Corpuses;
import com.huawei.cloudsop.xbotservice.analyzer.model.QuestionList;
import com.huawei.cloudsop.xbotservice.analyzer.model.QuestionListElement;
import com.huawei.cloudsop.xbotservice.analyzer.model.tag.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * 解析后的数据，常驻内存
 */
public final class DataContainer {

    /**
     * These fields are volatile so values set by the loading thread are visible to reading
     * threads. There is no locking around the read-then-modify steps that callers perform.
     */
    private static volatile Corpuses corpuses;
    private static volatile QuestionList questionList;

    private DataContainer() {
    }

    /**
     * 清理所有数据
     */
    public static void clearAllData() {
        corpuses = null;
        questionList = null;
    }

    /**
     * 获取语料组
     *
     * @return corpuses
     */
    public static Corpuses getCorpuses() {
        return corpuses;
    }

    /**
     * 设置语料组
     *
     * @param corpuses corpuses
     */
    public static void setCorpuses(Corpuses corpuses) {
        DataContainer.corpuses = corpuses;
    }

    /**
     * 获取首页问题列表
     *
     * @return QuestionList
     */
    public static QuestionList getQuestionList() {
        return questionList;
    }

    /**
     * 获取首页问题列表
     *
     * @param language language
     * @return List<QuestionListElement>
     */
    public static List<QuestionListElement> getQuestionList(String language) {
        // language must be non-null whenever the list has elements, because language.equals is
        // called on it. Elements with a null language never match.
        return (questionList == null) || questionList.getContentList() == null ?
                Collections.emptyList() :
                questionList.getContentList().stream()
                .filter(item -> language.equals(item.getLanguage()))
                .collect(Collectors.toList());
    }

    /**
     * 设置首页问题列表
     *
     * @param questionList questionList
     */
    public static void setQuestionList(QuestionList questionList) {
        DataContainer.questionList = questionList;
    }

    /**
     * 获取指定语言，指定主题指定分类的一条数据
     *
     * @param language   language
     * @param topicId    topicId
     * @param categoryId categoryId
     * @return Category
     */
    public static Category getCategory(String language, String topicId, String categoryId) {

        // A null at any step yields null overall. For example, an unknown language returns null
        // without getTopic ever being called.
        return Optional.ofNullable(corpuses).map(Corpuses::getCorpusesMap)
                .map(cur -> cur.get(language))
                .map(cur -> cur.getTopic(topicId))
                .map(cur -> cur.getCategory(categoryId))
                .orElse(null);
    }

    /**
     * 获取主题pattern Map，用于意图识别
     *
     * @return map
     */
    public static Map<String, String> getTopicPatternMap() {
        List<QuestionListElement> elements = Optional.ofNullable(questionList).map(QuestionList::getContentList)
                .orElseGet(ArrayList::new);

        // Entries are keyed by topic id only. When the same topic id appears in several languages,
        // the element that comes last in list order wins.
        Map<String, String> map = new HashMap<>();
        for (QuestionListElement element : elements) {
            map.put(element.getTopicId(), element.getPattern());
        }
        return map;
    }

}
