/*
 * Names the resource whose indicators getIndicatorsById looks up, by resource type id and resource
 * id, both bound from JSON through the fields with unknown keys ignored.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 指标过滤条件
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class IndiFilter {

    @JsonProperty("resTypeId")
    @Size(max = 999999, min = 1)
    @Valid
    private String resTypeId = null;

    /**
     * Same rule with an upper bound of 512, so an empty resId is rejected but an absent one is
     * not.
     */
    @JsonProperty("resId")
    @Size(max = 512, min = 1)
    @Valid
    private String resId = null;

    public IndiFilter() {
    }

    @JsonProperty("resTypeId")
    public String getResTypeId() {
        return resTypeId;
    }

    public void setResTypeId(String resTypeId) {
        this.resTypeId = resTypeId;
    }

    @JsonProperty("resId")
    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }
}
