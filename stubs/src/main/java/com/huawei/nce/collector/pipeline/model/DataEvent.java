// Stand-in for the collector pipeline's event: what an input collected, handed to the output.
package com.huawei.nce.collector.pipeline.model;

import com.huawei.nce.collector.pipeline.model.opm.OpmMetricGroupItem;
import com.huawei.nce.collector.pipeline.model.opm.OpmObjectItem;

import java.util.List;
import java.util.Map;

public interface DataEvent {
    Map<String, String> getHeaders();

    List<Map<String, String>> getBody();

    List<OpmObjectItem> getObjectItems();

    List<OpmMetricGroupItem> getMetricGroupItems();

    Map<String, String> getRawCmdResponse();

    List<byte[]> getPushedRawData();
}
