/*
 * Checked exception that carries a numeric error code and detail text along with a message taken
 * from an XBotResultCode.
 */
package com.huawei.cloudsop.xbotservice.exception;

/**
 * XBotException.
 *
 */
public class XBotException extends Exception {
    private static final long serialVersionUID = 1234567890L;

    /**
     * Starts at the code of UNKNOWN_EXCEPTION, which is -1, and the no-argument constructor leaves
     * it there.
     */
    private int errCode = XBotResultCode.UNKNOWN_EXCEPTION.getCode();

    private String errDetails = "";

    public XBotException() {
        super(XBotResultCode.UNKNOWN_EXCEPTION.getMessage());
    }

    public XBotException(XBotResultCode resultCodeEnum) {
        super(resultCodeEnum.getMessage());
        this.errCode = resultCodeEnum.getCode();
    }

    public XBotException(XBotResultCode resultCodeEnum, String errDetails) {
        super(resultCodeEnum.getMessage());
        this.errCode = resultCodeEnum.getCode();
        this.errDetails = errDetails;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrDetails() {
        return errDetails;
    }

    /**
     * Changing the code does not change the message, which stays the one set at construction.
     */
    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setErrDetails(String errDetails) {
        this.errDetails = errDetails;
    }
}
