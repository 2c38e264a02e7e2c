/*
 * Filter on one config item, matched by name and string value, bound directly with unknown keys
 * ignored. In the tests, period equal to 10 combined with configured false over ports r1 to r3
 * keeps r3, which has no config, and r2, whose period is 60. Only r1, with period 10, drops out.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 配置项过滤条件
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PropertyFilters {
    @Valid
    @JsonProperty("propertyName")
    private String propertyName = null;

    @Valid
    @JsonProperty("value")
    private String value = null;

    /**
     * 配置项名称
     **/
    @JsonProperty("propertyName")
    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    /**
     * 配置项的值
     **/
    @JsonProperty("value")
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
