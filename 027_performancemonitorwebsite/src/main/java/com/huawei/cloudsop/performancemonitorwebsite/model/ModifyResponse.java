/*
 * Reports the result of changing supported indicators, namely a device series and a count. Jackson
 * binds both fields directly and ignores unknown properties.
 */
package com.huawei.cloudsop.performancemonitorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 修改支持指标的结果。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ModifyResponse {
    /**
     * 设备系列
     */
    @JsonProperty("series")
    private String series = null;

    /**
     * 该系列现有指标的资源类型数
     */
    @JsonProperty("count")
    private Integer count = null;

    @JsonProperty("series")
    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    /**
     * count is an Integer and stays null until set, so an absent count is not the same as 0.
     */
    @JsonProperty("count")
    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
