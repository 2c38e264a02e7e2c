// Stand-in for the collector pipeline's configurable parameter of a plug-in (a type only: no member is used).
package com.huawei.nce.collector.pipeline.model;

public class PluginConfigurableParam {
}
