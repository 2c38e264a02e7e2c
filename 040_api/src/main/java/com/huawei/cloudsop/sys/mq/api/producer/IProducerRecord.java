package com.huawei.cloudsop.sys.mq.api.producer;

/**
 * A record to send, created by a producer factory.
 */
public interface IProducerRecord<K, V> {
    String topic();
}
