// Stand-in for the collector pipeline's failure of a command sent over a connection, with the connector's error code.
package com.huawei.nce.collector.pipeline.exception;

public class IngestConnectionException extends RuntimeException {
    private final String errorCode;

    public IngestConnectionException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
