/*
 * Wraps a map of indicator values keyed by indicator id, bound to JSON through the field, and
 * prints as the map itself.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.validation.Valid;

/**
 * Indicator values of a test, by indicator id; written as text in the form {1001=12.5}
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class EventMonitorIndicators {
    /**
     * A LinkedHashMap keeps insertion order, so toString lists the indicators in the order they
     * were added.
     */
    @Valid
    @JsonProperty("values")
    private Map<String, Double> values = new LinkedHashMap<>();

    @JsonProperty("values")
    public Map<String, Double> getValues() {
        return values;
    }

    public void setValues(Map<String, Double> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        // String.valueOf prints "null" rather than throwing if the setter was given null.
        return String.valueOf(values);
    }
}
