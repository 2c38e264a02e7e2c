/*
 * Returns a page of rows to the client as a list of maps from String keys to Object values, plus a
 * total record count. Jackson binds the fields directly and ignores unknown properties. Unlike
 * Page, it holds no index or offset, and its list starts empty rather than null.
 */
package com.huawei.cloudsop.sqmipranwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PageInfo {

    @Valid @JsonProperty("curViewList")
    private List<Map<String, Object>> curViewList = new ArrayList<>();

    /**
     * totalRecord is an int, whereas Page keeps its record total as a long.
     */
    @Valid @JsonProperty("totalRecord")
    private int totalRecord = 0;

    @JsonProperty("curViewList")
    public List<Map<String, Object>> getCurViewList() {
        return curViewList;
    }

    public void setCurViewList(List<Map<String, Object>> curViewList) {
        this.curViewList = curViewList;
    }

    @JsonProperty("totalRecord")
    public int getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }
}
