// Stand-in for the collector pipeline's holder of a push input's receivers.
package com.huawei.nce.collector.pipeline.spi.input;

public interface DataReceiverObserverMgrProxy {
    void addObserver(DataReceiverObserver dataReceiverObserver);

    void removeObserver(DataReceiverObserver dataReceiverObserver);
}
