// Stand-in for the collector pipeline's context of a collection task: its network element and run-time parameters.
package com.huawei.nce.collector.pipeline.model;

import lombok.Data;

import java.util.HashMap;
import java.util.Map;

@Data
public class PipelinePluginContext {
    private Map<String, Object> runtimeParams = new HashMap<>();

    private PipelineNeInfo neInfo;

    private String collectionMetricGroup;

    private String collectionObjetType;

    private String neType;

    private String neVersion;

    private String neVendor;
}
