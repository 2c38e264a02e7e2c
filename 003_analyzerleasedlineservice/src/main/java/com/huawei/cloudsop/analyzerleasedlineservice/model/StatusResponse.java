/*
 * Reports a task id, a status string and the list of ids the task covers. Fields are bound by
 * Jackson directly, and the annotated getters write the same keys back.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Status of a monitor task and the objects it covers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class StatusResponse {

    @JsonProperty("taskId")
    private String taskId = null;

    @JsonProperty("status")
    private String status = null;

    /**
     * Starts as an empty list, so a response without ids reports none instead of null. An explicit
     * JSON null or setIds(null) still stores null.
     */
    @JsonProperty("ids")
    private List<String> ids = new ArrayList<>();

    @JsonProperty("taskId")
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("ids")
    public List<String> getIds() {
        // Returns the stored list itself, so a caller that changes it changes this object's ids.
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
