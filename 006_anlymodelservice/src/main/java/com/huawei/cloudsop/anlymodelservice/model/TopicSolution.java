/*
 * Pairs a solution name with the topic its threshold results go to; Jackson writes both fields
 * directly. In the tests, asking for s1 and s2 returns one entry per solution in the order asked.
 * Both entries have the same topic, anlymodel_threshold_result.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 解决方案及其阈值结果主题
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TopicSolution {
    @Valid
    @JsonProperty("solution")
    private String solution = null;

    @Valid
    @JsonProperty("topic")
    private String topic = null;

    /**
     * 解决方案
     **/
    @JsonProperty("solution")
    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    /**
     * 阈值结果主题
     **/
    @JsonProperty("topic")
    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
