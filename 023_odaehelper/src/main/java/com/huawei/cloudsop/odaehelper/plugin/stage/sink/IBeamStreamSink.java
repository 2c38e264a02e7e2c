package com.huawei.cloudsop.odaehelper.plugin.stage.sink;

import com.huawei.cloudsop.odaehelper.plugin.stage.EngineType;

/**
 * the base interface for beam stream.
 */
public interface IBeamStreamSink extends IBeamSink {
    /**
     * the engine type of the interface. Define here to avoid configuration mistake.
     */
    EngineType ENGINE_TYPE = EngineType.BEAM_STREAM;
}
