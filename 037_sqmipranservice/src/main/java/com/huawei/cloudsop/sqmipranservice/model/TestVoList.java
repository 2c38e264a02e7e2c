/*
 * JSON holder pairing a test type string with a list of TestVo; Jackson ignores unknown keys and
 * binds both fields directly, bypassing the setters.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * Tests of one type applied together from a template
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TestVoList {
    @Valid
    @JsonProperty("testType")
    private String testType = null;

    @Valid
    @JsonProperty("testVoList")
    private List<TestVo> testVoList = new ArrayList<>();

    @JsonProperty("testType")
    public String getTestType() {
        return testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    @JsonProperty("testVoList")
    public List<TestVo> getTestVoList() {
        return testVoList;
    }

    public void setTestVoList(List<TestVo> testVoList) {
        this.testVoList = testVoList;
    }
}
