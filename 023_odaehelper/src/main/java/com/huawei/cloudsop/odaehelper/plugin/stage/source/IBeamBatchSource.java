package com.huawei.cloudsop.odaehelper.plugin.stage.source;

import com.huawei.cloudsop.odaehelper.plugin.stage.EngineType;

/**
 * The base interface for beam batch sources.
 */
public interface IBeamBatchSource extends IBeamSource {
    /**
     * the engine type of the interface. Define here to avoid configuration mistake.
     */
    EngineType ENGINE_TYPE = EngineType.BEAM_BATCH;
}
