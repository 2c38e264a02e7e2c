/*
 * Checked exception that carries a message and an integer error code. The code stays -1 unless the
 * message-and-code constructor is used, which includes the case where only a cause is given.
 */
package com.huawei.cloudsop.servicecommunication.model.exception;

public class CapBusinessException extends Exception {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    private int errCode = -1;

    public CapBusinessException(String msg) {
        super(msg);
    }

    public CapBusinessException(String msg, int errCode) {
        super(msg);
        this.errCode = errCode;
    }

    public CapBusinessException(String msg, Throwable throwable) {
        super(msg, throwable);
    }

    public int getErrCode() {
        return errCode;
    }
}
