/*
 * Serializable, read-only description of one configured stage. It combines this package's enums
 * with the stage's output ports and string properties.
 */
package com.huawei.cloudsop.odaehelper.plugin.stage;

import java.io.Serializable;
import java.util.Map;

public interface IStageConfiguration extends Serializable {
    String getStageName();

    String getPluginName();

    StageType getStageType();

    EngineType getEngineType();

    String getVersion();

    PluginScope getScope();

    StageOutput[] getOutputs();

    Map<String, String> getProperties();
}
