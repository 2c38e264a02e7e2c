/*
 * Criteria for an FDN-based exception query: a list of resource field ids, a time window and a
 * resource type id. All are given in one constructor call and can be changed later with setters.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

import java.util.List;

/**
 * FDN异常过滤条件
 *
 */
public class FdnExceptionFilter {
    /**
     * The constructor and setter store the list reference they are given, so later changes the
     * caller makes to that list show up here.
     */
    private List<String> resFieldIds;

    /**
     * A primitive long, so it always has a value. Nothing checks that it is no greater than
     * endTime.
     */
    private long startTime;

    private long endTime;

    /**
     * Nullable, unlike the two time bounds.
     */
    private Integer resTypeId;

    public FdnExceptionFilter(List<String> resFieldIds, long startTime, long endTime, Integer resTypeId) {
        this.resFieldIds = resFieldIds;
        this.startTime = startTime;
        this.endTime = endTime;
        this.resTypeId = resTypeId;
    }

    public List<String> getResFieldIds() {
        return resFieldIds;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public Integer getResTypeId() {
        return resTypeId;
    }

    public void setResFieldIds(List<String> resFieldIds) {
        this.resFieldIds = resFieldIds;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setResTypeId(Integer resTypeId) {
        this.resTypeId = resTypeId;
    }
}
