/*
 * Carries two record counts for an SLA statistics response, one for normal records and one for
 * records over the threshold, each a long defaulting to 0.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * SLA查询响应
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class SLAStatisticsResp {
    /**
     * 正常记录数量
     */
    @Valid
    @JsonProperty("normal")
    private long normal = 0L;

    /**
     * 超过阈值的记录数量
     */
    @Valid
    @JsonProperty("overThreshold")
    private long overThreshold = 0L;

    /**
     * Counts are stored exactly as set; nothing here keeps them non-negative or derives a total
     * from the two.
     */
    @JsonProperty("normal")
    public long getNormal() {
        return normal;
    }

    public void setNormal(long normal) {
        this.normal = normal;
    }

    @JsonProperty("overThreshold")
    public long getOverThreshold() {
        return overThreshold;
    }

    public void setOverThreshold(long overThreshold) {
        this.overThreshold = overThreshold;
    }

}
