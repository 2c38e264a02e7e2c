/*
 * Renders a report heading as JSON with the keys type and title through toString.
 */
package com.huawei.cloudsop.xbotservice.handler.report;

import com.alibaba.fastjson.JSONObject;

/**
 * 标题数据模型类
 */
public class TitleModel implements DataModel {
    private static final String TYPE = "title";

    private String title = "";

    /**
     * title setter
     *
     * @param title title
     */
    public void setTitle(String title) {
        this.title = title;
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
        // Unlike the table, the title key is written even when the title is empty.
        result.put("title", this.title);
        return result.toJSONString();
    }
}
