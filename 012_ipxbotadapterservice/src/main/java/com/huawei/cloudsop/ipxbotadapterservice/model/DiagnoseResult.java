package com.huawei.cloudsop.ipxbotadapterservice.model;

import lombok.ToString;

/**
 * The answer to starting one diagnosis: the device test case that will report its result, or the error that
 * kept it from starting. errorInfo is never null; its code stays null when no answer came.
 */
@ToString
public class DiagnoseResult {
    private int testCaseId;

    private String type;

    private ErrorInfo errorInfo = new ErrorInfo();

    public void setTestCaseId(int testCaseId) {
        this.testCaseId = testCaseId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }

    public int getTestCaseId() {
        return testCaseId;
    }

    public String getType() {
        return type;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }
}
