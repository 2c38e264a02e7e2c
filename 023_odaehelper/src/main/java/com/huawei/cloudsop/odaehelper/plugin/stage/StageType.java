/*
 * The role of a stage, as returned by IStageConfiguration.getStageType.
 */
package com.huawei.cloudsop.odaehelper.plugin.stage;

public enum StageType {
    SOURCE, SINK, ANALYTICS, FUNCTION
}
