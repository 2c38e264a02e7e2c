/*
 * Wraps a single url string for JSON responses. It is serialized through the annotated getter and
 * deserialized straight into the field, and unknown keys are ignored.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * The address of the home insight page of a home network.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class HomeRedirectInfo {
    /**
     * Null until set; the string is stored as is, with no parsing or validation.
     */
    @Valid
    @JsonProperty("url")
    private String url = null;

    @JsonProperty("url")
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
