package com.huawei.cloudsop.sys.mq.api.producer;

import com.huawei.cloudsop.sys.mq.api.common.IRecordMetadata;

/**
 * Told the result of sending one record: metadata on success, the exception on failure.
 */
public abstract class IProducerCallback<K, V> {
    private final IProducerRecord<K, V> record;

    protected IProducerCallback(IProducerRecord<K, V> record) {
        this.record = record;
    }

    public final void onCompletion(IRecordMetadata metadata, Exception exception) {
        onCompletion(metadata, exception, record);
    }

    public abstract void onCompletion(IRecordMetadata metadata, Exception exception, IProducerRecord<K, V> record);
}
