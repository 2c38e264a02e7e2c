/*
 * Links an exception type and a numeric error code to the countermeasure text for it. All three
 * are plain nullable properties with no validation.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

/**
 * 错误码类型
 *
 */
public class ErrorCodeType {
    /* 异常类型 */
    private String errorType;

    /* 错误码 */
    private Integer errorCode;

    /* 处理措施 */
    private String countermeasures;

    public String getErrorType() {
        return errorType;
    }

    /**
     * An Integer that stays null until set, unlike a primitive code.
     */
    public Integer getErrorCode() {
        return errorCode;
    }

    public String getCountermeasures() {
        return countermeasures;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setCountermeasures(String countermeasures) {
        this.countermeasures = countermeasures;
    }
}
