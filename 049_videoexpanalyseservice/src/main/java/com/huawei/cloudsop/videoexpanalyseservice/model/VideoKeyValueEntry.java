/*
 * Configuration item bound from and to JSON by its fields under the names key and value, with
 * unknown JSON keys ignored.
 */
package com.huawei.cloudsop.videoexpanalyseservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * One configuration item: its key and its value, both plain strings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class VideoKeyValueEntry {
    /**
     * Both fields start as null, so a JSON object without "key" leaves the key null.
     */
    @Valid
    @JsonProperty(value = "key")
    private String key = null;
    @Valid
    @JsonProperty(value = "value")
    private String value = null;

    @JsonProperty(value = "key")
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @JsonProperty(value = "value")
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
