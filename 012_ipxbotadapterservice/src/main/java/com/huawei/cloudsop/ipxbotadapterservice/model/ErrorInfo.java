package com.huawei.cloudsop.ipxbotadapterservice.model;

import lombok.ToString;

/**
 * Error of a diagnosis start: code 0 means started; null means no code was answered.
 */
@ToString
public class ErrorInfo {
    private Integer errorCode;

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public Integer getErrorCode() {
        return errorCode;
    }
}
