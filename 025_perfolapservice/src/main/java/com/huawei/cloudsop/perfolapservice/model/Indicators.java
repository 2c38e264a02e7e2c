/*
 * Wraps the indicator list under the JSON key "indicator", bound by field with unknown keys
 * ignored and validation cascaded into each entry. @Size(min = 0) sets no real bound.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 指标集
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Indicators {

    // 指标对象
    @Valid
    @Size(min = 0)
    @JsonProperty(value = "indicator")
    private List<IndicatorsIndicator> indicator = new ArrayList<IndicatorsIndicator>();

    /**
     * Returns the live list, which starts empty, so callers can add entries directly.
     */
    @JsonProperty(value = "indicator")
    public List<IndicatorsIndicator> getIndicator() {
        return indicator;
    }

    /**
     * Stores the given reference without a copy. Null is accepted and then returned by
     * getIndicator.
     */
    public void setIndicator(List<IndicatorsIndicator> indicator) {
        this.indicator = indicator;
    }

}
