/*
 * Holds one attribute name and its value, both as strings, bound to JSON as propName and
 * propValue.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One attribute of an inventory record.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PropertyIDValue {
    @JsonProperty("propName")
    private String propName = null;

    /**
     * Kept as text whatever the attribute's own type; both fields stay null unless set.
     */
    @JsonProperty("propValue")
    private String propValue = null;

    @JsonProperty("propName")
    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    @JsonProperty("propValue")
    public String getPropValue() {
        return propValue;
    }

    public void setPropValue(String propValue) {
        this.propValue = propValue;
    }
}
