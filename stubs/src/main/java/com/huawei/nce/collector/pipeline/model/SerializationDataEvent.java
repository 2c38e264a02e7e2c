// Stand-in for the collector pipeline's event of payloads already serialized (sent on as they are).
package com.huawei.nce.collector.pipeline.model;

import java.util.List;

public interface SerializationDataEvent extends DataEvent {
    List<byte[]> getSerializationData();
}
