/*
 * Reports the function and name of a changed parameter together with the value it replaced, bound
 * by field annotations with unknown keys ignored.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The parameter that was updated and the value it had before.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class UpdateParamResponse {

    /**
     * Function group that, together with name, keys the parameter.
     */
    @JsonProperty("func")
    private String func = null;

    @JsonProperty("name")
    private String name = null;

    /**
     * Prior value; in the test, writing 3 to job/a after 1 returns oldValue 1.
     */
    @JsonProperty("oldValue")
    private String oldValue = null;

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

    @JsonProperty("oldValue")
    public String getOldValue() {
        return oldValue;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }
}
