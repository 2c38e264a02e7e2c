package com.huawei.cloudsop.odaehelper.plugin.stage.sink;

import com.huawei.cloudsop.odaehelper.plugin.stage.EngineType;

/**
 * The base interface for beam batch.
 */
public interface IBeamBatchSink extends IBeamSink {
    /**
     * the engine type of the interface. Define here to avoid configuration mistake.
     */
    EngineType ENGINE_TYPE = EngineType.BEAM_BATCH;
}
