/*
 * Collects a table for a report (a title, a header list and rows whose cells line up with the
 * headers by index) and renders it as JSON through toString.
 */
package com.huawei.cloudsop.xbotservice.handler.report;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 表格数据模型类
 */
public class TableModel implements DataModel {
    private static final String TYPE = "table";

    private String title = "";

    private List<String> headers = new ArrayList<>();

    private final List<List<String>> rows = new ArrayList<>();

    /**
     * title setter
     *
     * @param title title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * headers setter
     *
     * @param headers 表头
     */
    public void setHeaders(List<String> headers) {
        this.headers = headers;
    }

    /**
     * 添加一行，单元格与表头按下标对应
     *
     * @param row 行数据
     */
    public void addRow(List<String> row) {
        this.rows.add(row);
    }

    /**
     * 转换成字符串
     *
     * @return 字符串
     */
    @Override
    public String toString() {
        JSONObject result = new JSONObject();
        result.put("type", TYPE);
        // A null or empty title drops the title key, while headers and rows always appear: no
        // title, headers [a] and one row [1] yield only type "table", headers ["a"] and rows
        // [["1"]].
        if (!StringUtils.isEmpty(this.title)) {
            result.put("title", this.title);
        }
        result.put("headers", this.headers);
        result.put("rows", this.rows);
        return result.toJSONString();
    }
}
