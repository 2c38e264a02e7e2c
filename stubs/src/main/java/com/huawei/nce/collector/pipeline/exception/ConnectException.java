// Stand-in for the collector pipeline's failure to connect to a network element, with the connector's error code.
package com.huawei.nce.collector.pipeline.exception;

public class ConnectException extends RuntimeException {
    private final String errorCode;

    public ConnectException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
