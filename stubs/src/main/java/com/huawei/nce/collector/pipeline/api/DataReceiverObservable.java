// Stand-in for the collector pipeline's source of received data that tells its receivers.
package com.huawei.nce.collector.pipeline.api;

import com.huawei.nce.collector.pipeline.spi.input.DataReceiverObserver;

public interface DataReceiverObservable {
    void addObserver(DataReceiverObserver dataReceiverObserver);

    void removeObserver(DataReceiverObserver dataReceiverObserver);

    void notifyObserver(String ip, int port, byte[] data, Object initialData);
}
