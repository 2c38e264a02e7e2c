/*
 * Mutable DataEvent for dynamic collection: headers, a body of string maps, OPM object and metric
 * group items, raw command replies and pushed raw byte data. Every field starts null. Getters
 * return exactly the reference the setter stored, so callers share these lists and maps with
 * whoever set them.
 */
package com.huawei.cloudsop.nce.pipeline.input.ingestion.model;

import com.huawei.nce.collector.pipeline.model.DataEvent;
import com.huawei.nce.collector.pipeline.model.opm.OpmMetricGroupItem;
import com.huawei.nce.collector.pipeline.model.opm.OpmObjectItem;

import java.util.List;
import java.util.Map;

/**
 * 动态采集input插件输出对象
 */
public class DynamicInputDataEvent implements DataEvent {
    // header
    private Map<String, String> headers;

    /**
     * Each list element is one row of string key-value pairs.
     */
    private List<Map<String, String>> body;

    private List<OpmObjectItem> objectItems;

    private List<OpmMetricGroupItem> metricGroupItems;

    /**
     * Raw replies as a string-to-string map; nothing in this class parses them.
     */
    private Map<String, String> rawCmdResponse;

    /**
     * Each array holds one block of raw bytes, kept as given.
     */
    private List<byte[]> pushedRawData;

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public List<Map<String, String>> getBody() {
        return body;
    }

    @Override
    public List<OpmObjectItem> getObjectItems() {
        return objectItems;
    }

    @Override
    public List<OpmMetricGroupItem> getMetricGroupItems() {
        return metricGroupItems;
    }

    @Override
    public Map<String, String> getRawCmdResponse() {
        return rawCmdResponse;
    }

    @Override
    public List<byte[]> getPushedRawData() {
        return pushedRawData;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setBody(List<Map<String, String>> body) {
        this.body = body;
    }

    public void setObjectItems(List<OpmObjectItem> objectItems) {
        this.objectItems = objectItems;
    }

    public void setMetricGroupItems(List<OpmMetricGroupItem> metricGroupItems) {
        this.metricGroupItems = metricGroupItems;
    }

    public void setRawCmdResponse(Map<String, String> rawCmdResponse) {
        this.rawCmdResponse = rawCmdResponse;
    }

    public void setPushedRawData(List<byte[]> pushedRawData) {
        this.pushedRawData = pushedRawData;
    }
}
