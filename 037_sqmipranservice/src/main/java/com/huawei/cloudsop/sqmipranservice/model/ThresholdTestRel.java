/*
 * JSON holder for one test type and a map from test id to threshold template id, both bound by
 * Jackson straight to the fields.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.validation.Valid;

/**
 * Threshold template applied to each test (test id to template id)
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ThresholdTestRel {
    @Valid
    @JsonProperty("testType")
    private String testType = null;

    /**
     * A LinkedHashMap keeps entries in the order they were put, so output follows that order; for
     * example {"thresholds":{"<test id>":"tpl9"}} maps one test to template tpl9.
     */
    @Valid
    @JsonProperty("thresholds")
    private Map<String, String> thresholds = new LinkedHashMap<>();

    @JsonProperty("testType")
    public String getTestType() {
        return testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    @JsonProperty("thresholds")
    public Map<String, String> getThresholds() {
        return thresholds;
    }

    public void setThresholds(Map<String, String> thresholds) {
        this.thresholds = thresholds;
    }
}
