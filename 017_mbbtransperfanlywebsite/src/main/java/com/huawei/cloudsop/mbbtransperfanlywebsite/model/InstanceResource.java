/*
 * Carries one resource of an instance operation as a JSON-bound bean: a numeric resource id, a
 * period, its detail entries and free string pairs, each bound to the JSON key of the same name.
 * Bean Validation constraints on the fields limit resId and period, and @Valid cascades the check
 * into each nested detail.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * Unknown JSON keys are dropped instead of failing; fields are detected at any visibility, while
 * unannotated getters and setters are not.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonAutoDetect(
        fieldVisibility = Visibility.ANY,
        getterVisibility = Visibility.NONE,
        setterVisibility = Visibility.NONE
)
public class InstanceResource {
    /**
     * resId must be 1 to 18 decimal digits: "12345" passes, "12a" and "" fail; null passes, since
     * Size and Pattern accept null.
     */
    @Size(
            max = 18,
            min = 1
    )
    @Pattern(
            regexp = "^[0-9]*$"
    )
    @Valid
    @JsonProperty("resId")
    private String resId = null;
    /**
     * Any period from -1 up is accepted; the upper bound is Long.MAX_VALUE, so it never rejects a
     * value.
     */
    @Min(-1L)
    @Max(9223372036854775807L)
    @Valid
    @JsonProperty("period")
    private long period = 0L;
    /**
     * Starts empty, so a body without the key yields an empty list rather than null; an explicit
     * JSON null or a setter call can still make it null.
     */
    @Valid
    @JsonProperty("resourceList")
    private List<InstanceResourceDetail> resourceList = new ArrayList<>();
    @Valid
    @JsonProperty("extendData")
    private Map<String, String> extendData = new HashMap<>();

    public InstanceResource() {
    }

    @JsonProperty("resId")
    public String getResId() {
        return this.resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    @JsonProperty("period")
    public long getPeriod() {
        return this.period;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    @JsonProperty("resourceList")
    public List<InstanceResourceDetail> getResourceList() {
        return this.resourceList;
    }

    public void setResourceList(List<InstanceResourceDetail> resourceList) {
        this.resourceList = resourceList;
    }

    @JsonProperty("extendData")
    public Map<String, String> getExtendData() {
        return this.extendData;
    }

    public void setExtendData(Map<String, String> extendData) {
        this.extendData = extendData;
    }
}
