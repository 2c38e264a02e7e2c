package com.huawei.cloudsop.odaehelper.plugin.stage.analytics;

import com.huawei.cloudsop.odaehelper.plugin.stage.EngineType;

/**
 * the base interface for beam stream.
 */
public interface IBeamStreamAnalytics extends IBeamAnalytics {
    /**
     * the engine type of the interface. Define here to avoid configuration mistake.
     */
    EngineType ENGINE_TYPE = EngineType.BEAM_STREAM;
}
