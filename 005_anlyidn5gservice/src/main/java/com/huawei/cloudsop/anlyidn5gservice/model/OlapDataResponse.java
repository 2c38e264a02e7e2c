/*
 * Wraps OLAP query rows, each a map from column name to value, for JSON exchange; Jackson binds
 * the datas field directly and drops unknown incoming properties.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

/**
 * OLAP数据查询结果
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OlapDataResponse {
    /**
     * Starts empty so a response that is never filled writes "datas": [] rather than null;
     * setDatas(null) undoes that.
     */
    @Valid
    @JsonProperty("datas")
    private List<Map<String, Object>> datas = new ArrayList<>();

    /**
     * 时间段内的数据，按时间排序
     **/
    @JsonProperty("datas")
    public List<Map<String, Object>> getDatas() {
        return datas;
    }

    public void setDatas(List<Map<String, Object>> datas) {
        this.datas = datas;
    }
}
