package com.huawei.cloudsop.sys.mq.exception;

/**
 * The message-queue implementation could not be loaded.
 */
public class InitRuntimeException extends RuntimeException {
    private static final long serialVersionUID = -3079373985634325640L;

    public InitRuntimeException(String message) {
        super(message);
    }
}
