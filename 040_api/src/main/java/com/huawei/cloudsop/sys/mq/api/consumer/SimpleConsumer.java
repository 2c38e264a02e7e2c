/*
 * Minimal consume loop. get returns a list of records, done takes back a list of processed records
 * and can fail with a commit exception, and close shuts the consumer. SimpleConsumerFactory builds
 * instances.
 */
package com.huawei.cloudsop.sys.mq.api.consumer;

import com.huawei.cloudsop.sys.mq.exception.CommitFailedExceptition;

import java.util.List;

public interface SimpleConsumer<K, V> {
    List<IConsumerRecord<K, V>> get();

    void done(List<IConsumerRecord<K, V>> records) throws CommitFailedExceptition;

    void close();
}
