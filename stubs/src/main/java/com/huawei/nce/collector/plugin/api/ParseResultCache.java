// Stand-in for the collector's results a command plug-in parsed for a task: metric rows, or the error.
package com.huawei.nce.collector.plugin.api;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Data
public class ParseResultCache {
    private List<Map<String, String>> metricMapList = new ArrayList<>();

    private boolean resultValid;

    private String errorMsg;
}
