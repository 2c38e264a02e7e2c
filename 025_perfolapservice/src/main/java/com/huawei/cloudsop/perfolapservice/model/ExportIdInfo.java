/*
 * Wraps the id of an export task in a single JSON property, taskId, which stays null until set or
 * bound.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 导出任务的标识。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ExportIdInfo {
    /**
     * 任务id
     */
    @JsonProperty("taskId")
    private String taskId = null;

    @JsonProperty("taskId")
    public String getTaskId() {
        return taskId;
    }

    /**
     * Jackson does not use this setter and writes taskId through the field; calling it directly
     * replaces the id.
     */
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
