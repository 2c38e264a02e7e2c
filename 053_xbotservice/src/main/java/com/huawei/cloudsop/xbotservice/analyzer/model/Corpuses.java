/*
 * Holds parsed corpora keyed by language, each one a TopicMap of topics and fragments. addCorpuses
 * merges a newly parsed TopicMap into the one already stored for its language and creates that
 * entry when it is absent, so several files of one language build up a single entry.
 */
package com.huawei.cloudsop.xbotservice.analyzer.model;

import com.huawei.cloudsop.xbotservice.analyzer.model.tag.Topic;
import com.huawei.cloudsop.xbotservice.analyzer.model.tag.TopicMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 语料库中间格式
 *
 */
public class Corpuses {
    private static final Logger LOGGER = LoggerFactory.getLogger(Corpuses.class);

    private static final int TOPIC_CAPACITY = 10;

    private Map<String, TopicMap> corpusesMap = new HashMap<>();

    public Corpuses() {
    }

    public Map<String, TopicMap> getCorpusesMap() {
        return corpusesMap;
    }

    public TopicMap getCorpusesMap(String language) {
        return corpusesMap.get(language);
    }

    public void setCorpusesMap(Map<String, TopicMap> corpus) {
        this.corpusesMap = corpus;
    }

    /**
     * 添加语料
     */
    public void addCorpuses(String language, TopicMap corpus) {
        Objects.requireNonNull(language, "Param language should not be null.");
        // Checked because setCorpusesMap can replace the map with null.
        Objects.requireNonNull(corpusesMap, "Param corpuses should not be null.");
        TopicMap topicMap = Optional.ofNullable(corpusesMap.get(language))
                .orElseGet(TopicMap::new);
        // An existing TopicMap may have no topic map yet, and then a fresh one with initial
        // capacity 10 is used.
        Map<String, Topic> topics = Optional.ofNullable(topicMap.getCorpusTopicMap())
                .orElseGet(() -> new HashMap<>(TOPIC_CAPACITY));
        Map<String, Topic> newTopics = corpus.getCorpusTopicMap();
        for (Map.Entry<String, Topic> entry : newTopics.entrySet()) {
            String topicId = entry.getKey();
            // A duplicate topic id keeps the incoming topic: the clash is logged and the old topic
            // is replaced.
            if (topics.containsKey(topicId)) {
                LOGGER.error("topicId:{} is repeated, old data is covered.", topicId);
            }
            topics.put(topicId, entry.getValue());
        }
        topicMap.setCorpusTopicMap(topics);
        corpusesMap.put(language, topicMap);
        // Fragments merge differently: the list is appended with duplicates included, while the
        // map keeps the last fragment per id.
        topicMap.getFragmentList().addAll(corpus.getFragmentList());
        topicMap.getFragmentMap().putAll(corpus.getFragmentMap());
    }

    @Override
    public String toString() {
        return "Corpuses(corpusesMap=" + this.getCorpusesMap() + ")";
    }
}
