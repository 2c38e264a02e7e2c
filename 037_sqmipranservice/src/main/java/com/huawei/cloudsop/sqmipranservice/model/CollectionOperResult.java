/*
 * Carries the outcome of a subscribe task to and from JSON. Jackson binds the fields directly
 * under their annotated names and ignores unknown input properties.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * Outcome of a subscribe task: its id, the overall result and the NEs that failed
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class CollectionOperResult {
    /**
     * Stays null until it is set or read from JSON.
     */
    @Valid
    @JsonProperty("taskId")
    private String taskId = null;

    @Valid
    @JsonProperty("result")
    private String result = null;

    /**
     * Starts empty, so a task with no failures reports an empty list, not null, unless the setter
     * is given null.
     */
    @Valid
    @JsonProperty("failedNes")
    private List<String> failedNes = new ArrayList<>();

    @JsonProperty("taskId")
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @JsonProperty("result")
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @JsonProperty("failedNes")
    public List<String> getFailedNes() {
        return failedNes;
    }

    /**
     * Keeps the given list itself, so later changes the caller makes to it show through the
     * getter.
     */
    public void setFailedNes(List<String> failedNes) {
        this.failedNes = failedNes;
    }
}
