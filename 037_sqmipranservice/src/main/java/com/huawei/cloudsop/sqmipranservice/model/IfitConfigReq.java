/*
 * Bound to JSON by field, reading the NE under ne-id and the type under instType, with unknown
 * properties ignored.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Sets the iFIT instance type of every instance on one NE
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class IfitConfigReq {
    /**
     * Null until set, and nothing here checks that it is present.
     */
    @Valid
    @JsonProperty("ne-id")
    private String neId = null;

    /**
     * Primitive int, so a request without instType carries 0 rather than null.
     */
    @Valid
    @JsonProperty("instType")
    private int instType = 0;

    @JsonProperty("ne-id")
    public String getNeId() {
        return neId;
    }

    public void setNeId(String neId) {
        this.neId = neId;
    }

    @JsonProperty("instType")
    public int getInstType() {
        return instType;
    }

    public void setInstType(int instType) {
        this.instType = instType;
    }
}
