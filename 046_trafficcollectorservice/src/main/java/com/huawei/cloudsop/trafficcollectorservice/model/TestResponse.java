/*
 * Reports a test run over several devices as two lists of identifier strings, those that passed
 * and those that failed, bound by Jackson through fields and annotated getters.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The devices a test passed for, and those it failed for.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TestResponse {
    @JsonProperty("successList")
    private List<String> successList = new ArrayList<>();

    @JsonProperty("failedList")
    private List<String> failedList = new ArrayList<>();

    @JsonProperty("successList")
    public List<String> getSuccessList() {
        return successList;
    }

    public void setSuccessList(List<String> successList) {
        this.successList = successList;
    }

    @JsonProperty("failedList")
    public List<String> getFailedList() {
        return failedList;
    }

    public void setFailedList(List<String> failedList) {
        this.failedList = failedList;
    }
}
