/*
 * CollectionContext describing what to collect: vendor, NE type and version, resource type and
 * metric group. These five are fixed at construction. Init params are the only field settable
 * later and stay null until set.
 */
package com.huawei.cloudsop.nce.pipeline.input.ingestion.model;

import com.huawei.nce.collector.plugin.api.CollectionContext;

import java.util.List;
import java.util.Map;

public class DynamicTaskCollectionContext implements CollectionContext {
    private final String vendor;
    private final String resType;
    private final String neType;
    private final String neVersion;
    private final String metricGroup;
    private Map<String, List<String>> initParams;

    /**
     * Argument order differs from field order: neType is second and resType fourth, so swapping
     * them compiles but mislabels the context.
     */
    public DynamicTaskCollectionContext(String vendor, String neType,
            String neVersion, String resType, String metricGroup) {
        this.vendor = vendor;
        this.neVersion = neVersion;
        this.neType = neType;
        this.metricGroup = metricGroup;
        this.resType = resType;
    }

    @Override
    public String getResType() {
        return resType;
    }

    @Override
    public String getVendor() {
        return vendor;
    }

    @Override
    public String getNeVersion() {
        return neVersion;
    }

    @Override
    public String getNeType() {
        return neType;
    }

    @Override
    public Map<String, List<String>> getInitParams() {
        return initParams;
    }

    @Override
    public String getMetricGroup() {
        return metricGroup;
    }

    @Override
    public void setInitParams(Map<String, List<String>> initParams) {
        this.initParams = initParams;
    }
}
