/*
 * Pairs a numeric id with a result string under the JSON keys "id" and "result"; the result is
 * free text, with no check that it holds a value named in the class comment.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Result of an operation on one test case: success or failed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OperationResult {

    /**
     * A primitive long, so a missing "id" reads as 0, the same as a real id of 0.
     */
    @JsonProperty("id")
    private long id = 0;

    @JsonProperty("result")
    private String result = null;

    @JsonProperty("id")
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @JsonProperty("result")
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
