/*
 * One sort criterion, a field name plus a direction, bound by Jackson straight to the fields. For
 * example {"field":"resId","direction":"desc"} asks for records sorted by resId from highest to
 * lowest.
 */
package com.huawei.cloudsop.performancemonitorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 排序条件。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OrderCondition {
    /**
     * 排序字段名
     */
    @JsonProperty("field")
    private String field = null;

    /**
     * asc 或 desc
     */
    @JsonProperty("direction")
    private String direction = null;

    @JsonProperty("field")
    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    @JsonProperty("direction")
    public String getDirection() {
        return direction;
    }

    /**
     * The string is stored as given, including null, with no check here against asc or desc.
     */
    public void setDirection(String direction) {
        this.direction = direction;
    }
}
