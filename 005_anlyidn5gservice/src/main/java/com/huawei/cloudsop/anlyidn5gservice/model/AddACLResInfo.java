/*
 * Carries a numeric result code and a text message as a JSON-mapped bean, starting at 0 and null,
 * which is what a reader sees for any key missing from the input.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Jackson binds through the fields themselves rather than the setters and drops unknown keys
 * instead of failing; the annotated getters name the same properties, so each key appears once in
 * output.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class AddACLResInfo {
    @Valid
    @JsonProperty("resCode")
    private int resCode = 0;

    @Valid
    @JsonProperty("resInfo")
    private String resInfo = null;

    /**
     * Get resCode
     *
     * @return resCode
     **/
    @JsonProperty("resCode")
    public int getResCode() {
        return resCode;
    }

    public void setResCode(int resCode) {
        this.resCode = resCode;
    }

    /**
     * Get resInfo
     *
     * @return resInfo
     **/
    @JsonProperty("resInfo")
    public String getResInfo() {
        return resInfo;
    }

    public void setResInfo(String resInfo) {
        this.resInfo = resInfo;
    }
}
