/*
 * Answer for exception details: the total number of matches and one page of ExceptionInfo entries.
 * Only setters exist, so Jackson serializes the private fields directly. total is a primitive int
 * that defaults to 0, and data defaults to an empty list.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 异常实例详情：总数与一页数据
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ExceptRespose {
    @JsonProperty("total")
    private int total = 0;

    @JsonProperty("data")
    private List<ExceptionInfo> data = new ArrayList<>();

    public ExceptRespose() {
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setData(List<ExceptionInfo> data) {
        this.data = data;
    }
}
