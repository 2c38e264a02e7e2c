package com.huawei.cloudsop.odaehelper.plugin.stage.analytics;

import com.huawei.cloudsop.odaehelper.plugin.stage.StageType;

import java.io.Serializable;

/**
 * Root of every analytics stage; STAGE_TYPE fixes each engine variant to ANALYTICS.
 */
public interface IAnalytics extends Serializable {
    /**
     * The stage type, the value is ANALYTICS, define here to avoid configuration mistake.
     */
    StageType STAGE_TYPE = StageType.ANALYTICS;

    /**
     * Transform input to output
     */
    void transform();
}
