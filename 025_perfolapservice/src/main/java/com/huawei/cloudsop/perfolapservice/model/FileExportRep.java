/*
 * Reports one export task as JSON: its id, resource type, status, file name, row total and the
 * file's columns. Scalars start null and columns starts as an empty list. Jackson reads and writes
 * through the fields, while the annotated getters expose the same property names.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 导出任务：状态、文件名、文件的列和行数。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FileExportRep {
    /**
     * 任务id
     */
    @JsonProperty("taskId")
    private String taskId = null;

    /**
     * 资源类型
     */
    @JsonProperty("resType")
    private String resType = null;

    /**
     * finished 或 retrieved（已取回）
     */
    @JsonProperty("status")
    private String status = null;

    /**
     * 导出文件名
     */
    @JsonProperty("fileName")
    private String fileName = null;

    /**
     * 导出的行数
     */
    @JsonProperty("total")
    private Long total = null;

    /**
     * 文件的列
     */
    @JsonProperty("columns")
    private List<String> columns = new ArrayList<>();

    @JsonProperty("taskId")
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @JsonProperty("resType")
    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    /**
     * Any string is accepted; the field comment names finished and retrieved, but nothing here
     * restricts status to those two.
     */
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

    @JsonProperty("columns")
    public List<String> getColumns() {
        return columns;
    }

    /**
     * Setting null, or binding a JSON null, leaves columns null instead of empty, so readers of
     * getColumns must allow for both.
     */
    public void setColumns(List<String> columns) {
        this.columns = columns;
    }

    @JsonProperty("total")
    public Long getTotal() {
        return total;
    }

    /**
     * total is a boxed Long and stays null when the JSON lacks it, so unboxing it without a check
     * throws NullPointerException.
     */
    public void setTotal(Long total) {
        this.total = total;
    }
}
