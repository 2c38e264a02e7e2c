/*
 * Hotspot entry for one dialog type: the type, a summed count and the pattern names behind that
 * count. Setters return this so calls can be chained.
 */
package com.huawei.cloudsop.xbotservice.statistics.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 热点统计概览
 *
 */
public class StatisticsForHotspot {
    private int type;

    private int count;

    /**
     * The list starts empty, so an entry built with only a type and a count still carries an empty
     * list.
     */
    private List<String> data = new ArrayList<>();

    public int getType() {
        return this.type;
    }

    public int getCount() {
        return this.count;
    }

    public List<String> getData() {
        return this.data;
    }

    public StatisticsForHotspot setType(int type) {
        this.type = type;
        return this;
    }

    public StatisticsForHotspot setCount(int count) {
        this.count = count;
        return this;
    }

    public StatisticsForHotspot setData(List<String> data) {
        this.data = data;
        return this;
    }
}
