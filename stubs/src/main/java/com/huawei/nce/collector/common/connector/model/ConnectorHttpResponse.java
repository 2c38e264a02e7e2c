// Stand-in for the connector service's answer: success, the result (a connection id or a command's output) or an error.
package com.huawei.nce.collector.common.connector.model;

import lombok.Data;

@Data
public class ConnectorHttpResponse {
    private boolean status;

    private String result;

    private String errorCode;

    private String errorMsg;

    private String tempFilePath;

    private long collectTime;
}
