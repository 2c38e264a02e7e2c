/*
 * Carries one configuration entry as a string key and value, both null by default. Jackson reads
 * and writes the two fields directly, since field visibility is ANY and getters and setters are
 * not auto-detected; unknown JSON properties are dropped on input.
 */
package com.huawei.cloudsop.applicationcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * <配置项> 一个键值对
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class ApplicationCollectorKeyValueEntry {
    /**
     * 配置项的键
     */
    @Valid
    @JsonProperty(value = "key")
    private String key = null;

    /**
     * 配置项的值
     */
    @Valid
    @JsonProperty(value = "value")
    private String value = null;

    /**
     * @return key
     */
    @JsonProperty(value = "key")
    public String getKey() {
        // Null until a key is set or bound from JSON.
        return key;
    }

    /**
     * @param key 配置项的键
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * @return value
     */
    @JsonProperty(value = "value")
    public String getValue() {
        return value;
    }

    /**
     * @param value 配置项的值
     */
    public void setValue(String value) {
        this.value = value;
    }
}
