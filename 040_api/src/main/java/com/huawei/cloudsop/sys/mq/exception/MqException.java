package com.huawei.cloudsop.sys.mq.exception;

/**
 * A message-queue operation (topic admin, subscription, commit) failed.
 */
public class MqException extends RuntimeException {
    private static final long serialVersionUID = 5262411795823434517L;

    public MqException(String message, Throwable cause) {
        super(message, cause);
    }
}
