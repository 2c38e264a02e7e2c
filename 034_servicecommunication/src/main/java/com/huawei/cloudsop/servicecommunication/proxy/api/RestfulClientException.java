/*
 * Checked exception for client-call failures, offering the four usual Exception constructor forms:
 * none, message, cause, and message with cause.
 */
package com.huawei.cloudsop.servicecommunication.proxy.api;

/**
 * Rest接口异常类
 */
public class RestfulClientException extends Exception {
    private static final long serialVersionUID = 1L;

    public RestfulClientException() {

    }

    public RestfulClientException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public RestfulClientException(String msg) {
        super(msg);
    }

    public RestfulClientException(Throwable cause) {
        super(cause);
    }
}
