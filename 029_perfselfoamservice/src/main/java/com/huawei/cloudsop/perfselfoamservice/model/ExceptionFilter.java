/*
 * Query criteria for exception lookups. It carries field matches (resource type, resource, device,
 * name, error type, period), paging (offset, numCurPage), sorting (sortBy, direction) and a time
 * window. Every field except the times is a nullable wrapper or String. startTime and endTime are
 * primitive longs, so an unset bound reads as 0, not null.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

/**
 * 异常信息filter
 *
 */
public class ExceptionFilter {
    /* 资源类型字段 */
    private Integer resTypeFieldId;

    /* 资源类型名称 */
    private String resTypeName;

    /* 资源名称字段 */
    private String resFieldId;

    /* 设备ID */
    private String devFieldId;

    /* 资源名称 */
    private String resName;

    /* 设备ID名称 */
    private String devName;

    /* 异常类型 */
    private String errorType;

    /* 周期 */
    private Integer period;

    /**
     * The sort key is stored as free text; this class does not check it.
     */
    private String sortBy;

    /**
     * Paging start position; it stays null if never set.
     */
    private Integer offset;

    /**
     * Page size for the query; it stays null if never set.
     */
    private Integer numCurPage;

    /**
     * The sort direction is free text with no allowed set enforced here.
     */
    private String direction;

    /**
     * A primitive long, so it is 0 until setStartTime is called.
     */
    private long startTime;

    /**
     * A primitive long, so it is 0 until set. Nothing here requires it to be at least startTime.
     */
    private long endTime;

    /**
     * The resource type field id is an Integer, while resFieldId and devFieldId are Strings.
     */
    public Integer getResTypeFieldId() {
        return resTypeFieldId;
    }

    public String getResTypeName() {
        return resTypeName;
    }

    public String getResFieldId() {
        return resFieldId;
    }

    public String getDevFieldId() {
        return devFieldId;
    }

    public String getResName() {
        return resName;
    }

    public String getDevName() {
        return devName;
    }

    public String getErrorType() {
        return errorType;
    }

    public Integer getPeriod() {
        return period;
    }

    public String getSortBy() {
        return sortBy;
    }

    public Integer getOffset() {
        return offset;
    }

    public Integer getNumCurPage() {
        return numCurPage;
    }

    public String getDirection() {
        return direction;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setResTypeFieldId(Integer resTypeFieldId) {
        this.resTypeFieldId = resTypeFieldId;
    }

    public void setResTypeName(String resTypeName) {
        this.resTypeName = resTypeName;
    }

    public void setResFieldId(String resFieldId) {
        this.resFieldId = resFieldId;
    }

    public void setDevFieldId(String devFieldId) {
        this.devFieldId = devFieldId;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public void setNumCurPage(Integer numCurPage) {
        this.numCurPage = numCurPage;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
