/*
 * Holds one row of performance data for one resource at one time. inventory maps resource
 * attribute names to strings, such as resName, and data maps indicator names to values, such as rx
 * to 5.0. Both maps start empty, resId and time start null, and Jackson reads and writes the
 * fields directly.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * 一行性能数据。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Row {
    /**
     * 资源属性
     */
    @JsonProperty("inventory")
    private Map<String, String> inventory = new HashMap<>();

    /**
     * 指标数据
     */
    @JsonProperty("data")
    private Map<String, Double> data = new HashMap<>();

    /**
     * 资源id
     */
    @JsonProperty("resId")
    private String resId = null;

    /**
     * 数据时间（毫秒）
     */
    @JsonProperty("time")
    private Long time = null;

    @JsonProperty("inventory")
    public Map<String, String> getInventory() {
        // Returns the live map; the setters store what they are given, null included, with no
        // copy.
        return inventory;
    }

    public void setInventory(Map<String, String> inventory) {
        this.inventory = inventory;
    }

    @JsonProperty("data")
    public Map<String, Double> getData() {
        return data;
    }

    public void setData(Map<String, Double> data) {
        this.data = data;
    }

    @JsonProperty("resId")
    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    @JsonProperty("time")
    public Long getTime() {
        // time is a boxed Long, so a row with no time reads back null, not 0.
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
