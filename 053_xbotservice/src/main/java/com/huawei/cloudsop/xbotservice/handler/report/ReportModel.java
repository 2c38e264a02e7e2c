/*
 * Collects a report title and an ordered list of DataModel blocks, then serializes them into one
 * JSON object with "title" and a "content" array. Each block adds itself through its own toString,
 * so every block must render valid JSON text.
 */
package com.huawei.cloudsop.xbotservice.handler.report;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 概览数据模型类
 */
public class ReportModel {
    private String title;

    private final List<DataModel> content = new ArrayList<>();

    /**
     * title setter
     *
     * @param title title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * content add
     *
     * @param model model
     */
    public void addContent(DataModel model) {
        this.content.add(model);
    }

    /**
     * 转成字符串
     *
     * @return 字符串
     */
    @Override
    public String toString() {
        JSONObject result = new JSONObject();
        result.put("title", this.title);
        JSONArray array = new JSONArray();
        // Each block's text is parsed again with JSON.parse, so the array holds nested JSON values
        // and not quoted strings. The order of addContent calls is kept.
        array.addAll(Arrays.asList(this.content.stream()
                .map(DataModel::toString)
                .map(JSON::parse)
                .toArray()));
        result.put("content", array);
        return result.toJSONString();
    }
}
