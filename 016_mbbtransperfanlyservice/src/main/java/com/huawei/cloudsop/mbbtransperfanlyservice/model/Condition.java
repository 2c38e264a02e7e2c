/*
 * Describes one filter clause as a field name and a list of accepted values, exchanged as JSON.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 过滤条件：字段field的值为values之一
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class Condition {
    /**
     * Up to 64 characters. Null passes the size check, so validation alone does not guarantee a
     * field is named.
     */
    @JsonProperty("field")
    @Size(max = 64, min = 0)
    @Valid
    private String field = null;

    /**
     * Defaults to an empty list. getValues returns that same list, so changes made through it
     * affect this object. No element constraints apply.
     */
    @JsonProperty("values")
    @Valid
    private List<String> values = new ArrayList<>();

    @JsonProperty("field")
    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    @JsonProperty("values")
    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }
}
