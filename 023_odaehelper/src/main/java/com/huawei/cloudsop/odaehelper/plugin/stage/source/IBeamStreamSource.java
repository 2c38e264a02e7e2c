package com.huawei.cloudsop.odaehelper.plugin.stage.source;

import com.huawei.cloudsop.odaehelper.plugin.stage.EngineType;

/**
 * the base interface for beam stream sources.
 */
public interface IBeamStreamSource extends IBeamSource {
    /**
     * the engine type of the interface. Define here to avoid configuration mistake.
     */
    EngineType ENGINE_TYPE = EngineType.BEAM_STREAM;
}
