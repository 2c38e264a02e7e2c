/*
 * Holds, for one time point, the number of users in each optical-power class, mapped to JSON
 * through the annotated fields.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * The numbers of users with strong, weak and normal optical power at timeId.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class StrongWeakOptUser {
    /**
     * Defaults to 0, so a missing timeId reads as time 0.
     */
    @Valid
    @JsonProperty("timeId")
    private long timeId = 0;

    /**
     * The three counts are separate longs that default to 0, and nothing here checks that they add
     * up to any total.
     */
    @Valid
    @JsonProperty("strongUserNum")
    private long strongUserNum = 0;

    @Valid
    @JsonProperty("weakUserNum")
    private long weakUserNum = 0;

    @Valid
    @JsonProperty("normalUserNum")
    private long normalUserNum = 0;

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

    @JsonProperty("normalUserNum")
    public long getNormalUserNum() {
        return normalUserNum;
    }

    public void setNormalUserNum(long normalUserNum) {
        this.normalUserNum = normalUserNum;
    }
}
