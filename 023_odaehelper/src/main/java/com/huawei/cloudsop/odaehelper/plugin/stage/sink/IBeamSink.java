package com.huawei.cloudsop.odaehelper.plugin.stage.sink;

import com.huawei.cloudsop.odaehelper.plugin.stage.IPluginContext;

/**
 * The base interface for beam sinks.
 */
public interface IBeamSink extends ISink, IPluginContext {
}
