// Stand-in for the collector's context of a command plug-in's task.
package com.huawei.nce.collector.plugin.api;

import java.util.List;
import java.util.Map;

public interface CollectionContext {
    String getResType();

    String getVendor();

    String getNeVersion();

    String getNeType();

    String getMetricGroup();

    Map<String, List<String>> getInitParams();

    void setInitParams(Map<String, List<String>> initParams);
}
