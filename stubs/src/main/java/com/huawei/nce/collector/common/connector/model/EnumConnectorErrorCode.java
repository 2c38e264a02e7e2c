// Stand-in for the connector service's error codes.
package com.huawei.nce.collector.common.connector.model;

public enum EnumConnectorErrorCode {
    FAIL(1),
    COLLECTING(2),
    UNKNOWN(3),
    CONNECT_FAIL(101),
    SSL_HANDSHAKE_ERROR(102),
    CONNECT_PARAM_EMPTY(103),
    USERNAME_OR_PWD_ERROR(104),
    NSERR_SM_ACCOUNTS_DISABLED(105),
    RECEIVE_ECHO_TIMEOUT(201),
    RECEIVE_ASYNC_ECHO_TIMEOUT(202);

    private final int code;

    EnumConnectorErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
