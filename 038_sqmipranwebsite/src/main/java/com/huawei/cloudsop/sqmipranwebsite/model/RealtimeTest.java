/*
 * Holds the id, type, nickname and status of one test, read from and written to JSON under those
 * four keys. Jackson binds through the fields, because field visibility is ANY and setter
 * detection is off. The annotated getters carry the same key names, so each getter joins its field
 * as one property. Unknown keys in the input are ignored.
 */
package com.huawei.cloudsop.sqmipranwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Current state of one test
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class RealtimeTest {
    /**
     * This is a primitive long, so input without testId leaves it at 0 instead of null.
     */
    @Valid
    @JsonProperty("testId")
    private long testId = 0;

    @Valid
    @JsonProperty("testType")
    private String testType = null;

    @Valid
    @JsonProperty("nickName")
    private String nickName = null;

    @Valid
    @JsonProperty("status")
    private String status = null;

    @JsonProperty("testId")
    public long getTestId() {
        return testId;
    }

    public void setTestId(long testId) {
        this.testId = testId;
    }

    @JsonProperty("testType")
    public String getTestType() {
        return testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    @JsonProperty("nickName")
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
