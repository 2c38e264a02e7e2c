package com.huawei.cloudsop.sys.mq.api.producer;

import com.huawei.cloudsop.sys.mq.api.common.IRecordMetadata;

import java.util.List;
import java.util.concurrent.Future;

/**
 * Producer of records with key type K and value type V.
 */
public interface IProducer<K, V> {
    /**
     * Sends the record asynchronously; the callback is told the result before the future completes.
     */
    Future<IRecordMetadata> send(IProducerRecord<K, V> record, IProducerCallback<K, V> callback);

    List<PartitionInfo> partitionsFor(String topic);
}
