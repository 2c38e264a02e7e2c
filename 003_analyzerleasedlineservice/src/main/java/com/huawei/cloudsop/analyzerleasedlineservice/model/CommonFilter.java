/*
 * Pairs one field name with a list of string values for a domain query. Jackson maps JSON straight
 * onto the fields and drops any keys other than field and values.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter of a domain query: the rows whose field holds one of the values.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class CommonFilter {
    @JsonProperty("field")
    private String field = null;

    /**
     * Defaults to an empty list. The getter returns this same list, so adding to it changes the
     * filter, while setValues(null) leaves the getter returning null.
     */
    @JsonProperty("values")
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
