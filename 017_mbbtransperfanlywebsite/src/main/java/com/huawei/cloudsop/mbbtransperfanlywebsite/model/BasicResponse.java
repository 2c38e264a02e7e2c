/*
 * Holds a numeric result code and a text description for JSON. Auto-detection of getters and
 * setters is turned off, so Jackson binds the fields directly. The getters still take part because
 * they carry @JsonProperty, while the plain setters serve Java callers only. Unknown keys are
 * skipped when JSON is read.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 操作结果：resultCode 0表示成功
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class BasicResponse {
    /**
     * When the key is missing, the field keeps 0.
     */
    @JsonProperty("resultCode")
    @Valid
    private long resultCode = 0L;

    /**
     * Starts null, and no constraint requires a value.
     */
    @JsonProperty("description")
    @Valid
    private String description = null;

    @JsonProperty("resultCode")
    public long getResultCode() {
        return resultCode;
    }

    public void setResultCode(long resultCode) {
        this.resultCode = resultCode;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
