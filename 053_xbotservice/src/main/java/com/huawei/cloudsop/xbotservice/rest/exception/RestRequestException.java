/*
 * Checked exception that carries an integer error code and a detail string alongside its message.
 * Each constructor takes the message and code from a RestResultCode, and the no-argument
 * constructor uses UNKNOWN_EXCEPTION. Details default to an empty string. Both fields stay mutable
 * through setters, so the code can later differ from the message fixed at construction.
 */
package com.huawei.cloudsop.xbotservice.rest.exception;

public class RestRequestException extends Exception {
    private static final long serialVersionUID = 31368214346507864L;

    private int errCode;

    private String errDetails;

    public RestRequestException() {
        super(RestResultCode.UNKNOWN_EXCEPTION.getMessage());
        this.errCode = RestResultCode.UNKNOWN_EXCEPTION.getCode();
        this.errDetails = "";
    }

    public RestRequestException(RestResultCode xbotResultCode) {
        super(xbotResultCode.getMessage());
        this.errCode = xbotResultCode.getCode();
        this.errDetails = "";
    }

    public RestRequestException(RestResultCode xbotResultCode, String errDetails) {
        super(xbotResultCode.getMessage());
        this.errCode = xbotResultCode.getCode();
        this.errDetails = errDetails;
    }

    public int getErrCode() {
        return this.errCode;
    }

    public String getErrDetails() {
        return this.errDetails;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setErrDetails(String errDetails) {
        this.errDetails = errDetails;
    }
}
