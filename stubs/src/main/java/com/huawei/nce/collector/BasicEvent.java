// Stand-in for the collector's event sent to an output stream: headers, the transport it came over, the body bytes and
// extra data (datasetName, key).
package com.huawei.nce.collector;

import lombok.Getter;
import lombok.Setter;

import java.util.Map;

@Getter
@Setter
public class BasicEvent<T> {
    private Map<String, String> headers;

    private ProtocolEnum transportProtocol;

    private byte[] body;

    private Map<String, String> extendDataMap;

    public enum ProtocolEnum {
        UDP
    }
}
