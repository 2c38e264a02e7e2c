/*
 * Result of a count-and-names statistic: a total count and a list of topic pattern names, with
 * setters that can be chained.
 */
package com.huawei.cloudsop.xbotservice.statistics.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用统计
 *
 */
public class StatisticsForCommon {
    private int count;

    /**
     * The list starts empty so callers can add to it directly; setData replaces the whole list.
     */
    private List<String> data = new ArrayList<>();

    public int getCount() {
        return this.count;
    }

    public List<String> getData() {
        return this.data;
    }

    public StatisticsForCommon setCount(int count) {
        this.count = count;
        return this;
    }

    public StatisticsForCommon setData(List<String> data) {
        this.data = data;
        return this;
    }
}
