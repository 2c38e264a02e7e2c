/*
 * Sets one named parameter value for a function, with bean-validation limits on the function and
 * parameter names that apply when a validator runs.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Value of one parameter (name) of one function.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ParamConfig {

    /**
     * NotNull rejects a missing function. Size requires 1 to 255 characters, so an empty string
     * fails.
     */
    @NotNull
    @Size(min = 1, max = 255)
    @JsonProperty("func")
    private String func = null;

    /**
     * Size lets null pass, so name may be absent; when present, it must be at most 255 characters,
     * and an empty string is allowed.
     */
    @Size(max = 255)
    @JsonProperty("name")
    private String name = null;

    /**
     * This has no constraint, so any text, or null, is accepted.
     */
    @JsonProperty("value")
    private String value = null;

    @JsonProperty("func")
    public String getFunc() {
        return func;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("value")
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
