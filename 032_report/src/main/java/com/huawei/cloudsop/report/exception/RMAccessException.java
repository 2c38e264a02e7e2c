package com.huawei.cloudsop.report.exception;

/**
 * A resource report was refused or could not be handed to the message queue.
 */
public class RMAccessException extends RuntimeException {
    private static final long serialVersionUID = -4376016873815441870L;

    public RMAccessException(String message) {
        super(message);
    }
}
