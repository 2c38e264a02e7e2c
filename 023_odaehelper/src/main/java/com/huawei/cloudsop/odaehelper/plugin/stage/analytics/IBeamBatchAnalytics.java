package com.huawei.cloudsop.odaehelper.plugin.stage.analytics;

import com.huawei.cloudsop.odaehelper.plugin.stage.EngineType;

/**
 * The base interface for beam batch.
 */
public interface IBeamBatchAnalytics extends IBeamAnalytics {
    /**
     * the engine type of the interface. Define here to avoid configuration mistake.
     */
    EngineType ENGINE_TYPE = EngineType.BEAM_BATCH;
}
