/*
 * Holds a request to start real-time collection, made of a period plus resource ids and
 * indicators, bound to and from JSON through the fields.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 开启实时采集任务的请求。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class APIRTPRequest {
    /**
     * 采集周期
     */
    @JsonProperty("period")
    private Long period = null;

    /**
     * 资源id
     */
    @JsonProperty("resIds")
    private List<String> resIds = new ArrayList<>();

    /**
     * 指标
     */
    @JsonProperty("indicators")
    private List<String> indicators = new ArrayList<>();

    @JsonProperty("period")
    public Long getPeriod() {
        return period;
    }

    /**
     * period stays null when the JSON omits it.
     */
    public void setPeriod(Long period) {
        this.period = period;
    }

    @JsonProperty("resIds")
    public List<String> getResIds() {
        return resIds;
    }

    /**
     * Passing null here, or a JSON null for resIds, replaces the empty default list, so readers
     * then get null rather than an empty list; a missing resIds key keeps the empty list.
     */
    public void setResIds(List<String> resIds) {
        this.resIds = resIds;
    }

    @JsonProperty("indicators")
    public List<String> getIndicators() {
        return indicators;
    }

    public void setIndicators(List<String> indicators) {
        this.indicators = indicators;
    }
}
