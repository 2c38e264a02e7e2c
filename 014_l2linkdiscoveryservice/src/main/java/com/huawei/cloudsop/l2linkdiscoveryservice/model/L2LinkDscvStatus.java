/*
 * Holds the state a task query answers: id, status, progress and messages. The store fills a fresh
 * one through the setters on each query, and Jackson writes it out by field.
 */
package com.huawei.cloudsop.l2linkdiscoveryservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * <二层链路发现任务状态> 进度状态及结果信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class L2LinkDscvStatus {
    /**
     * 任务ID
     */
    @Valid
    @JsonProperty(value = "taskId")
    private String taskId = null;

    /**
     * 任务状态: created 或 finished
     */
    @Valid
    @JsonProperty(value = "status")
    private String status = null;

    /**
     * 进度，0到100
     */
    @Valid
    @JsonProperty(value = "progress")
    private int progress = 0;

    /**
     * 任务回显信息，从查询给出的位置起
     */
    @Valid
    @JsonProperty(value = "echo")
    private List<String> echo = new ArrayList<>();

    /**
     * @return taskId
     */
    @JsonProperty(value = "taskId")
    public String getTaskId() {
        return taskId;
    }

    /**
     * @param taskId 任务ID
     */
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * @return status
     */
    @JsonProperty(value = "status")
    public String getStatus() {
        // The store sets "created" until the task has run, then "finished".
        return status;
    }

    /**
     * @param status 任务状态: created 或 finished
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return progress
     */
    @JsonProperty(value = "progress")
    public int getProgress() {
        // The store sets 0 until the task has run, then 100; no step in between.
        return progress;
    }

    /**
     * @param progress 进度，0到100
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * @return echo
     */
    @JsonProperty(value = "echo")
    public List<String> getEcho() {
        // Holds the default empty list when echo was off, since the store then leaves it alone.
        return echo;
    }

    /**
     * @param echo 任务回显信息，从查询给出的位置起
     */
    public void setEcho(List<String> echo) {
        // The store hands in a new list with the messages from the asked position on. With four
        // messages ("task created", "task started", the found count, "task finished") and position
        // 2, it holds the last two.
        this.echo = echo;
    }
}
