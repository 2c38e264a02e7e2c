package com.huawei.cloudsop.odaehelper.plugin.stage;

/**
 * define the port types for input
 */
public enum PortType {
    /**
     * Any switch over this enum must be updated when a constant is added.
     */
    RECORD, MAP
}
