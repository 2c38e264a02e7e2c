// Stand-in for the collector pipeline's kind of input plug-in.
package com.huawei.nce.collector.pipeline.model;

public enum InputPluginType {
    PUSH
}
