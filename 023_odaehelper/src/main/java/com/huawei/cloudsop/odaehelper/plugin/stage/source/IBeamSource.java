package com.huawei.cloudsop.odaehelper.plugin.stage.source;

import com.huawei.cloudsop.odaehelper.plugin.stage.IPluginContext;

import org.apache.beam.sdk.values.PBegin;

/**
 * The base interface for beam sources.
 */
public interface IBeamSource extends ISource, IPluginContext {
    /**
     * Init source with PBegin
     *
     * @param begin start node
     */
    void init(PBegin begin);
}
