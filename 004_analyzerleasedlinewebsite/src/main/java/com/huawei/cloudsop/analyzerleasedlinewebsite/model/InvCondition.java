/*
 * Describes one inventory filter as an attribute name, an operator text and a list of value
 * strings, read from and written to JSON by field. No constraint is declared on any member.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * A condition of an inventory query: the attribute, its operator (equal, notequal or in) and its values.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class InvCondition {
    @JsonProperty("name")
    private String name = null;

    @JsonProperty("operator")
    private String operator = null;

    /**
     * The list starts empty, so a condition built in code holds no values rather than null. A JSON
     * null or setValues(null) can still replace it. The getter returns this same list, so
     * additions through it change the condition.
     */
    @JsonProperty("values")
    private List<String> values = new ArrayList<>();

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("operator")
    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    @JsonProperty("values")
    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }
}
