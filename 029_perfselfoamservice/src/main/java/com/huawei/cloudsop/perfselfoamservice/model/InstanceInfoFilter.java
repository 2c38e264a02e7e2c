/*
 * Query filter carrying an operation, a resource ID, a device UUID and name, a resource type, a
 * period in minutes, an FDN list and limit/offset paging values. Only the resource type uses a
 * JSON key that differs from its field name ("resTypeID"). Every field is a boxed type or a list,
 * so a key missing from the payload leaves null, which callers can tell apart from 0.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class InstanceInfoFilter {
    private String operation;

    private String resID;

    /**
     * Integer here, unlike the String device IDs in InstanceCount and TopNExceptDev.
     */
    private Integer devUUID;

    private String devName;

    @JsonProperty("resTypeID")
    @JSONField(name = "resTypeID")
    private Integer resTypeId;

    private Integer periodMinutes;

    /**
     * The setter stores the caller's list reference as is, so later changes to that list show
     * through getFdnList.
     */
    private List<String> fdnList;

    /**
     * Paging values are stored exactly as given; this class does no range or sign check on limit
     * or offset.
     */
    private Integer limit;

    private Integer offset;

    public String getOperation() {
        return operation;
    }

    public String getResID() {
        return resID;
    }

    public Integer getDevUUID() {
        return devUUID;
    }

    public String getDevName() {
        return devName;
    }

    public Integer getResTypeId() {
        return resTypeId;
    }

    public Integer getPeriodMinutes() {
        return periodMinutes;
    }

    public List<String> getFdnList() {
        return fdnList;
    }

    public Integer getLimit() {
        return limit;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setResID(String resID) {
        this.resID = resID;
    }

    public void setDevUUID(Integer devUUID) {
        this.devUUID = devUUID;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    /**
     * Jackson reads "resTypeID" into resTypeId through this setter, the same key the field
     * annotation declares.
     */
    @JsonProperty("resTypeID")
    public void setResTypeId(Integer resTypeId) {
        this.resTypeId = resTypeId;
    }

    public void setPeriodMinutes(Integer periodMinutes) {
        this.periodMinutes = periodMinutes;
    }

    public void setFdnList(List<String> fdnList) {
        this.fdnList = fdnList;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }
}
