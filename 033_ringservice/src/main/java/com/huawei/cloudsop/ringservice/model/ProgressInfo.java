/*
 * Progress of one export task, exchanged as JSON through its fields: the task id, a progress
 * number, a status text, the produced file name and a total. Jackson ignores unknown keys on
 * input. The getters carry the same @JsonProperty names as the fields.
 */
package com.huawei.cloudsop.ringservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 导出任务进度
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class ProgressInfo {
    /**
     * When a key is absent from input, the reference fields stay null and the int fields stay 0.
     */
    @JsonProperty("taskId")
    @Valid
    private String taskId = null;

    @JsonProperty("progress")
    @Valid
    private int progress = 0;

    @JsonProperty("status")
    @Valid
    private String status = null;

    @JsonProperty("fileName")
    @Valid
    private String fileName = null;

    @JsonProperty("total")
    @Valid
    private int total = 0;

    @JsonProperty("taskId")
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @JsonProperty("progress")
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("fileName")
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @JsonProperty("total")
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
