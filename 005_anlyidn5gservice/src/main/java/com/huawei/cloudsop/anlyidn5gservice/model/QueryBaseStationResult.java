/*
 * Carries the answer of the base station device list query: a numeric status and result type, a
 * list of base station items, a total count and an error message. Jackson maps the fields directly
 * and skips unknown keys. Any absent key keeps its default of 0, an empty list or null.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 基站设备列表查询 返回信息
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QueryBaseStationResult  {

    @Valid
    @JsonProperty("status")
    private long status = 0L;

    @Valid
    @JsonProperty("resultType")
    private long resultType = 0L;

    @Valid
    @JsonProperty("items")
    private List<BasicBaseStationInfo> items = new ArrayList<BasicBaseStationInfo>();

    /**
     * The total count is held as a String, not a number, so callers comparing it with items.size()
     * must parse it first. It is null when unset.
     */
    @Valid
    @JsonProperty("totalNum")
    private String totalNum = null;

    @Valid
    @JsonProperty("errMsg")
    private String errMsg = null;

    @JsonProperty("status")
    public long getStatus(){
        return status;
    }

    public void setStatus(long status){
        this.status = status;
    }

    @JsonProperty("resultType")
    public long getResultType(){
        return resultType;
    }

    public void setResultType(long resultType){
        this.resultType = resultType;
    }

    /**
     * Returns the live list, so adding to it changes this result.
     */
    @JsonProperty("items")
    public List<BasicBaseStationInfo> getItems(){
        return items;
    }

    public void setItems(List<BasicBaseStationInfo> items){
        this.items = items;
    }

    @JsonProperty("totalNum")
    public String getTotalNum(){
        return totalNum;
    }

    public void setTotalNum(String totalNum){
        this.totalNum = totalNum;
    }

    @JsonProperty("errMsg")
    public String getErrMsg(){
        return errMsg;
    }

    public void setErrMsg(String errMsg){
        this.errMsg = errMsg;
    }
}
