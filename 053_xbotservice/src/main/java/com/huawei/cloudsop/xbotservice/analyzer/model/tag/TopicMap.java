package com.huawei.cloudsop.xbotservice.analyzer.model.tag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * top map
 */
@XmlRootElement(name = "aiml")
@XmlAccessorType(XmlAccessType.FIELD)
public class TopicMap implements AimlTag {
    /**
     * topic list
     */
    @XmlElement(name = "topic")
    private List<Topic> topicList;

    /**
     * fragments
     */
    @XmlElement(name = "fragment")
    private List<Fragment> fragmentList = new ArrayList<>();


    /**
     * id to corpus topic
     */
    @XmlTransient
    private Map<String, Topic> corpusTopicMap;

    /**
     * id of fragment to fragment
     */
    @XmlTransient
    private Map<String, Fragment> fragmentMap = new HashMap<>();

    /**
     * get topic
     *
     * @param topicId String
     * @return topic
     */
    public Topic getTopic(String topicId) {
        // An unknown id, or a null topicList, gives null.
        return getCorpusTopicMap().get(topicId);
    }

    /**
     * add topic
     *
     * @param topic topic
     */
    public void addTopic(Topic topic) {
        // Builds corpusTopicMap from topicList when needed, or starts an empty map while
        // topicList is null.
        getCorpusTopicMap();
        if (corpusTopicMap == null) {
            corpusTopicMap = new HashMap<>();
        }
        corpusTopicMap.put(topic.getTopicId(), topic);
    }

    /**
     * get corpus topic map
     *
     * @return corpus topic map
     */
    public Map<String, Topic> getCorpusTopicMap() {
        // Built once; later changes to topicList are not reflected. Duplicate topic ids keep the
        // last topic. While topicList is null, each call returns a new empty map, so puts into it
        // are lost.
        if (topicList != null && corpusTopicMap == null) {
            corpusTopicMap = new HashMap<>();
            topicList.forEach(top -> {
                Topic topic = corpusTopicMap.put(top.getTopicId(), top);
            });
        }
        // null handle
        return corpusTopicMap == null ? new HashMap<>() : corpusTopicMap;
    }

    /**
     * get fragmentMap
     *
     * @return fragmentMap
     */
    public Map<String, Fragment> getFragmentMap() {
        // Same size-based rebuild as in Think: an in-place replacement is not seen, and duplicate
        // ids force a rebuild on every call.
        if (fragmentList.size() != fragmentMap.size()) {
            fragmentMap.clear();
            fragmentList.forEach(item -> {
                Fragment fragment = fragmentMap.put(item.getId(), item);
            });
        }
        return fragmentMap;
    }

    /**
     * get topicList
     *
     * @return topicList
     */
    public List<Topic> getTopicList() {
        return topicList;
    }

    /**
     * get fragmentList
     *
     * @return fragmentList
     */
    public List<Fragment> getFragmentList() {
        return fragmentList;
    }

    /**
     * set topicList
     *
     * @param topicList List
     */
    public void setTopicList(List<Topic> topicList) {
        this.topicList = topicList;
    }

    /**
     * set fragmentList
     *
     * @param fragmentList List
     */
    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    /**
     * set corpusTopicMap
     *
     * @param corpusTopicMap Map
     */
    public void setCorpusTopicMap(Map<String, Topic> corpusTopicMap) {
        this.corpusTopicMap = corpusTopicMap;
    }

    /**
     * set fragmentMap
     *
     * @param fragmentMap Map
     */
    public void setFragmentMap(Map<String, Fragment> fragmentMap) {
        this.fragmentMap = fragmentMap;
    }

    @Override
    public String toString() {
        // Calling the getters here may build both maps as a side effect.
        return "TopicMap(topicList=" + this.getTopicList() + ", fragmentList=" + this.getFragmentList() + ", corpusTopicMap=" + this.getCorpusTopicMap() + ", fragmentMap=" + this.getFragmentMap() + ")";
    }
}
