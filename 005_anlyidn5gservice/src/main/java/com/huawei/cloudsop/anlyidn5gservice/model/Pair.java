/*
 * Holds one key and one value as text; Jackson binds the two fields directly and ignores unknown
 * incoming properties.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 一对键值，如趋势中的时间点及其值
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Pair {
    /**
     * Numbers travel as strings: a trend point at time 100 with proportion 0.5 comes out as key
     * "100", value "0.5"; both fields stay null when the input omits them.
     */
    @Valid
    @JsonProperty("key")
    private String key = null;

    @Valid
    @JsonProperty("value")
    private String value = null;

    /**
     * 键
     **/
    @JsonProperty("key")
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * 值
     **/
    @JsonProperty("value")
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
