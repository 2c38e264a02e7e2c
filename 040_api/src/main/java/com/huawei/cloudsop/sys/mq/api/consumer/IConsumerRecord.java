/*
 * One consumed message: its key and value typed K and V, plus the topic, partition and offset it
 * came from.
 */
package com.huawei.cloudsop.sys.mq.api.consumer;

public interface IConsumerRecord<K, V> {

    K key();

    V value();

    String topic();

    int partition();

    long offset();

}
