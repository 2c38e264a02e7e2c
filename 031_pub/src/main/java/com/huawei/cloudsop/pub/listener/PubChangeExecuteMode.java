package com.huawei.cloudsop.pub.listener;

/**
 * Decides whether listeners are called one after another or all at once.
 */
public enum PubChangeExecuteMode {
    /**
     * notify one listener after another one
     */
    EXECUTE_IN_SERIAL,
    /**
     * notify all listener together
     */
    EXECUTE_IN_PARALLEL
}
