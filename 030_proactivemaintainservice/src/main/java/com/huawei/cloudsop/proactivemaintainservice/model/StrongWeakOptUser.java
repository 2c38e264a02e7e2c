/*
 * Holds one point of a strong and weak optical user trend: the strong, weak and normal user counts
 * for a time ID. Jackson binds the four long fields directly, writes them through the annotated
 * getters and skips unknown keys. A field whose key is missing stays 0.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * StrongWeakOptUser 说明（强弱光趋势表）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class StrongWeakOptUser {

    /**
     * 【不为空,范围[],说明：时间ID】
     */
    @Valid
    @JsonProperty("timeId")
    private long timeId = 0;

    /**
     * 【不为空,范围[],说明：强光用户总数】
     */
    @Valid
    @JsonProperty("strongUserNum")
    private long strongUserNum = 0;

    /**
     * 【不为空,范围[],说明：弱光用户总数】
     */
    @Valid
    @JsonProperty("weakUserNum")
    private long weakUserNum = 0;

    /**
     * 【不为空,范围[],说明：正常用户数】
     */
    @Valid
    @JsonProperty("normalUserNum")
    private long normalUserNum = 0;

    /**
     * No bounds are declared on timeId, so any long passes validation, including 0 from a missing
     * key.
     */
    @JsonProperty("timeId")
    public long getTimeId() {
        return timeId;
    }

    public void setTimeId(long timeId) {
        this.timeId = timeId;
    }

    @JsonProperty("strongUserNum")
    public long getStrongUserNum() {
        return strongUserNum;
    }

    public void setStrongUserNum(long strongUserNum) {
        this.strongUserNum = strongUserNum;
    }

    @JsonProperty("weakUserNum")
    public long getWeakUserNum() {
        return weakUserNum;
    }

    public void setWeakUserNum(long weakUserNum) {
        this.weakUserNum = weakUserNum;
    }

    /**
     * The three counts are stored independently, and nothing here checks normalUserNum against the
     * other two.
     */
    @JsonProperty("normalUserNum")
    public long getNormalUserNum() {
        return normalUserNum;
    }

    public void setNormalUserNum(long normalUserNum) {
        this.normalUserNum = normalUserNum;
    }
}
