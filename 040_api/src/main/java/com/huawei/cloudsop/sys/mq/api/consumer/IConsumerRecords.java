/*
 * Batch of records from one poll, readable whole or for one topic, with an emptiness check and a
 * count.
 */
package com.huawei.cloudsop.sys.mq.api.consumer;

import java.util.List;

public interface IConsumerRecords<K, V> {
    List<IConsumerRecord<K, V>> records(String topic);

    List<IConsumerRecord<K, V>> records();

    boolean isEmpty();

    int count();
}
