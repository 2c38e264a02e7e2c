/*
 * Carries the settings for group detection: a threshold, an ignore strategy, a trigger strategy
 * and an enable flag. All four are Strings that default to null, so even the enable flag is passed
 * through as text such as "true" or "1" and its meaning is settled by whoever reads it.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
)
public class GroupInfo {
    /**
     * The threshold is text, so it must be parsed before any numeric use and a non-numeric value
     * is still accepted here.
     */
    @Valid
    @JsonProperty("threshold")
    private String threshold = null;

    @Valid
    @JsonProperty("ignoreStrategy")
    private String ignoreStrategy = null;

    @Valid
    @JsonProperty("triggerStrategy")
    private String triggerStrategy = null;

    /**
     * A String rather than a boolean, so an absent key gives null, which is neither on nor off in
     * this class; readers need their own rule for null.
     */
    @Valid
    @JsonProperty("enable")
    private String enable = null;

    /**
     * 分组检测阈值
     */
    @JsonProperty("threshold")
    public String getThreshold() {
        return threshold;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    /**
     * 分组检测忽略策略
     */
    @JsonProperty("ignoreStrategy")
    public String getIgnoreStrategy() {
        return ignoreStrategy;
    }

    public void setIgnoreStrategy(String ignoreStrategy) {
        this.ignoreStrategy = ignoreStrategy;
    }

    /**
     * 分组检测触发策略
     */
    @JsonProperty("triggerStrategy")
    public String getTriggerStrategy() {
        return triggerStrategy;
    }

    public void setTriggerStrategy(String triggerStrategy) {
        this.triggerStrategy = triggerStrategy;
    }

    /**
     * 分组检测功能是否开启
     */
    @JsonProperty("enable")
    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }
}
