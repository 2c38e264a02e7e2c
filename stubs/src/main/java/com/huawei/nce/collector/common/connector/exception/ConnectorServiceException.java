// Stand-in for the collector's failure of a call to the connector service, with the connector's error code.
package com.huawei.nce.collector.common.connector.exception;

public class ConnectorServiceException extends Exception {
    private final String errorCode;

    public ConnectorServiceException() {
        this(null, null);
    }

    public ConnectorServiceException(String message) {
        this(message, null);
    }

    public ConnectorServiceException(String message, String errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
