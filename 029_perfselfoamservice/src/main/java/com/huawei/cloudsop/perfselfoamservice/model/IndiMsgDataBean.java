/*
 * Pairs an indicator id with its error code; both are nullable Integers with no checks.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

/**
 * 指标错误码实例
 *
 */
public class IndiMsgDataBean {
    /* 指标ID */
    private Integer indicatorId;

    /* 错误码 */
    private Integer errorCode;

    public Integer getIndicatorId() {
        return indicatorId;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setIndicatorId(Integer indicatorId) {
        this.indicatorId = indicatorId;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }
}
