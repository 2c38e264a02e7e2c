/*
 * Mutable holder for one export task's progress, which ExportDataTask looks up in
 * ExportProgressCache by task id. Each setter returns this so calls can be chained. Every field is
 * a wrapper type, so a field that was never set reads as null.
 */
package com.huawei.cloudsop.xbotservice.statistics.model;

/**
 * 导出数据的进度实体类
 */
@SuppressWarnings("AbbreviationAsWordInName")
public class ExportProgress {
    private String taskId;

    private Integer sum;

    private Integer finishNum;

    /**
     * The field is a Boolean, so a test such as if (getFinished()) throws a NullPointerException
     * while it is still unset.
     */
    private Boolean finished;

    private Integer progress;

    private Long createTime;

    /**
     * ExportDataTask sets this to -1 when its export throws; until something sets it, the value is
     * null.
     */
    private Integer errorCode;

    public String getTaskId() {
        return taskId;
    }

    public Integer getSum() {
        return sum;
    }

    public Integer getFinishNum() {
        return finishNum;
    }

    public Boolean getFinished() {
        return finished;
    }

    public Integer getProgress() {
        return progress;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public ExportProgress setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public ExportProgress setSum(Integer sum) {
        this.sum = sum;
        return this;
    }

    public ExportProgress setFinishNum(Integer finishNum) {
        this.finishNum = finishNum;
        return this;
    }

    public ExportProgress setFinished(Boolean finished) {
        this.finished = finished;
        return this;
    }

    public ExportProgress setProgress(Integer progress) {
        this.progress = progress;
        return this;
    }

    public ExportProgress setCreateTime(Long createTime) {
        this.createTime = createTime;
        return this;
    }

    public ExportProgress setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }
}
