/*
 * Holds one indicator identifier as a string, bound directly from JSON with unknown keys ignored.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 监控指标
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class InstanceIndicator {
    /**
     * At most 64 characters. Null and the empty string both pass, because no not-null or
     * minimum-length rule applies.
     */
    @JsonProperty("indicatorId")
    @Size(max = 64, min = 0)
    @Valid
    private String indicatorId = null;

    @JsonProperty("indicatorId")
    public String getIndicatorId() {
        return indicatorId;
    }

    public void setIndicatorId(String indicatorId) {
        this.indicatorId = indicatorId;
    }
}
