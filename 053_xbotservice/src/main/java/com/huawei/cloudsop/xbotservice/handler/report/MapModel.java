/*
 * Builds the JSON text for one map-shaped report block. The setters fill a title and a
 * string-to-string map, and toString renders them as an object with type "map", an optional title,
 * and the map under "data". ReportModel parses this text back into JSON when it builds a report.
 */
package com.huawei.cloudsop.xbotservice.handler.report;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Map 数据模型类
 */
public class MapModel implements DataModel {
    private static final String TYPE = "map";

    private String title = "";

    private Map<String, String> dataMap = new HashMap<>();

    /**
     * title setter
     *
     * @param title title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * dataMap setter
     *
     * @param dataMap dataMap
     */
    public void setDataMap(Map<String, String> dataMap) {
        this.dataMap = dataMap;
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
        // StringUtils.isEmpty is true for both null and "", so either value leaves the "title" key
        // out entirely.
        if (!StringUtils.isEmpty(this.title)) {
            result.put("title", this.title);
        }
        result.put("data", this.dataMap);
        return result.toJSONString();
    }
}
