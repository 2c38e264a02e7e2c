/*
 * Pairs a string key with a string value for JSON exchange. Both are set directly on input and
 * written through the annotated getters, and unknown keys are skipped.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * One configuration entry.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class KeyValueEntry {
    @Valid
    @JsonProperty("key")
    private String key = null;

    /**
     * Kept as a String whatever the setting's type, so callers parse it themselves. Both fields
     * are null when their keys are absent.
     */
    @Valid
    @JsonProperty("value")
    private String value = null;

    @JsonProperty("key")
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @JsonProperty("value")
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
