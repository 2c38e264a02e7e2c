package com.huawei.cloudsop.odaehelper.plugin.stage.analytics;

import com.huawei.cloudsop.odaehelper.plugin.stage.IPluginContext;

/**
 * The base interface for beam analytics.
 */
public interface IBeamAnalytics extends IPluginContext, IAnalytics {
}
