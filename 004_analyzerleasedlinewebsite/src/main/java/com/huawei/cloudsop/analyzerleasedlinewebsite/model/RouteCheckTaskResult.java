/*
 * Bundles the task id, the connection id and the diagnosis outcome of one route check. Each part
 * is read from and written to JSON by field, and each stays null until it is set.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Result of a route check task.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class RouteCheckTaskResult {

    /**
     * Text id of the task that produced this result.
     */
    @JsonProperty("taskId")
    private String taskId = null;

    /**
     * Text id of the checked connection, the same kind of value RouteCheckTaskReq carries.
     */
    @JsonProperty("connectionId")
    private String connectionId = null;

    /**
     * This nested object is serialized through its own type. It is not marked Valid, so validation
     * does not step into it.
     */
    @JsonProperty("diagnosisResult")
    private DiagnosisResult diagnosisResult = null;

    @JsonProperty("taskId")
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @JsonProperty("connectionId")
    public String getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    @JsonProperty("diagnosisResult")
    public DiagnosisResult getDiagnosisResult() {
        return diagnosisResult;
    }

    public void setDiagnosisResult(DiagnosisResult diagnosisResult) {
        this.diagnosisResult = diagnosisResult;
    }
}
