package com.huawei.cloudsop.odaehelper.plugin.stage;

import java.io.Serializable;

public interface IPluginContext extends Serializable {
    /**
     * Implicitly public static final and shared by every implementation.
     */
    long serialVersionUID = -1L;

    /**
     * constant used to indicate validation for the plugin is a valid one
     */
    boolean VALIDATE_SUCCESS = true;

    /**
     * constant used to indicate validation for the plugin is invalid
     */
    boolean VALIDATE_FAILED = false;

    void initializePlugin(IStageConfiguration configuration);

    /**
     * Does close operation
     */
    void close();

    /**
     * the implements for validation
     *
     * @return is valid or not
     */
    default boolean validate() {
        // By default every plugin passes. Override this to report VALIDATE_FAILED.
        return VALIDATE_SUCCESS;
    }

}
