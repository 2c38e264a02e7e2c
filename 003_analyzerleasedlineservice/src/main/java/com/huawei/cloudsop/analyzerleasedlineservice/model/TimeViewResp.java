/*
 * Holds one page of rows from a history query together with the number of all matches, so total
 * can exceed the rows held; in the test, page 2 of size 1 over two rows gives total 2 and one row.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Points of a trend query and the number of all matching points.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TimeViewResp {

    @JsonProperty("total")
    private long total = 0;

    /**
     * Each row maps column names to values, so rows may differ in keys; starts empty, though
     * setDatas can store null.
     */
    @JsonProperty("datas")
    private List<Map<String, Object>> datas = new ArrayList<>();

    @JsonProperty("total")
    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    @JsonProperty("datas")
    public List<Map<String, Object>> getDatas() {
        return datas;
    }

    public void setDatas(List<Map<String, Object>> datas) {
        this.datas = datas;
    }
}
