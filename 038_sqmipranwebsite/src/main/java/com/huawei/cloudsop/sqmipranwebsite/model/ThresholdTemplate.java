/*
 * Links one threshold template id to a test type and to the ids of the tests it is applied to,
 * bound to JSON under the same key names. Jackson reads and writes the fields directly and joins
 * each one with its same-named annotated getter. Unknown keys are skipped.
 */
package com.huawei.cloudsop.sqmipranwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * Threshold template and the tests of one type it is applied to
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ThresholdTemplate {
    @Valid
    @JsonProperty("thresholdTemplateId")
    private String thresholdTemplateId = null;

    @Valid
    @JsonProperty("testType")
    private String testType = null;

    /**
     * The list starts empty, so input without testIds gives [] and not null. The getter returns
     * this same list object. The setter stores the caller's list as given, including null.
     */
    @Valid
    @JsonProperty("testIds")
    private List<Long> testIds = new ArrayList<>();

    @JsonProperty("thresholdTemplateId")
    public String getThresholdTemplateId() {
        return thresholdTemplateId;
    }

    public void setThresholdTemplateId(String thresholdTemplateId) {
        this.thresholdTemplateId = thresholdTemplateId;
    }

    @JsonProperty("testType")
    public String getTestType() {
        return testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    @JsonProperty("testIds")
    public List<Long> getTestIds() {
        return testIds;
    }

    public void setTestIds(List<Long> testIds) {
        this.testIds = testIds;
    }
}
