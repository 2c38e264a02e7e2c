/*
 * Splits indicators into a supported list and an unsupported list. Both are null until set, and
 * each setter keeps the list reference it is given.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

import java.util.List;

/**
 * 指标情况
 *
 */
public class IndicatorStatusInfo {
    private List<IndicatorStatus> supportedIndicators;

    /**
     * Nothing stops an indicator from appearing in both lists.
     */
    private List<IndicatorStatus> unSupportedIndicators;

    public List<IndicatorStatus> getSupportedIndicators() {
        return supportedIndicators;
    }

    public List<IndicatorStatus> getUnSupportedIndicators() {
        return unSupportedIndicators;
    }

    public void setSupportedIndicators(List<IndicatorStatus> supportedIndicators) {
        this.supportedIndicators = supportedIndicators;
    }

    public void setUnSupportedIndicators(List<IndicatorStatus> unSupportedIndicators) {
        this.unSupportedIndicators = unSupportedIndicators;
    }
}
