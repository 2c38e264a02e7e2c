// Stand-in for the collector pipeline's receiver of what a push input gets: the sender, the bytes and the input's extras.
package com.huawei.nce.collector.pipeline.spi.input;

import java.util.Map;

public interface DataReceiverObserver {
    void receiveData(String ip, int port, byte[] data, Map<String, Object> extendData);
}
