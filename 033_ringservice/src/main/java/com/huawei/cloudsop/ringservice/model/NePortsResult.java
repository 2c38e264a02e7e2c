/*
 * Port query result made of a numeric resultCode and the list of NePortsData rows. resultCode is a
 * primitive long that starts at 0, which the field comment counts as success, so a body without
 * resultCode reads as success. dataList starts as an empty list, so a result built without rows
 * yields an empty list rather than null.
 */
package com.huawei.cloudsop.ringservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class NePortsResult {

    /**
     * 服务返回码：0：成功，1：部分成功，2：失败
     * 
     */
    @JsonProperty("resultCode")
    @Valid
    private long resultCode = 0L;

    /**
     * 查询结果
     * 
     */
    @JsonProperty("dataList")
    @Valid
    private List<NePortsData> dataList = new ArrayList<NePortsData>();

    /**
     * 服务返回码：0：成功，1：部分成功，2：失败
     * 
     */
    @JsonProperty("resultCode")
    public long getResultCode() {
        return resultCode;
    }

    /**
     * 服务返回码：0：成功，1：部分成功，2：失败
     * 
     */
    public void setResultCode(long resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * 查询结果
     * 
     */
    @JsonProperty("dataList")
    public List<NePortsData> getDataList() {
        // Returns the live list, not a copy, so a caller that adds rows changes this result.
        return dataList;
    }

    /**
     * 查询结果
     * 
     */
    public void setDataList(List<NePortsData> dataList) {
        // Stores the given reference as is, including null, which replaces the default empty list.
        this.dataList = dataList;
    }

}
