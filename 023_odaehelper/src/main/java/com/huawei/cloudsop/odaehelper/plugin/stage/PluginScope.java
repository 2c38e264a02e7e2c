/*
 * The two values that IStageConfiguration.getScope can report.
 */
package com.huawei.cloudsop.odaehelper.plugin.stage;

public enum PluginScope {
    SYSTEM, APPLICATION
}
