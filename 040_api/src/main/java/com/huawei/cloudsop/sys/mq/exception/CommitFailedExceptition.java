package com.huawei.cloudsop.sys.mq.exception;

/**
 * The offsets of handled records could not be committed.
 */
public class CommitFailedExceptition extends MqException {
    private static final long serialVersionUID = 1882542913215950154L;

    public CommitFailedExceptition(String message, Throwable cause) {
        super(message, cause);
    }
}
