package com.huawei.cloudsop.sys.mq.api.consumer;

import com.huawei.cloudsop.sys.mq.api.common.TopicPartition;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Consumer of records with key type K and value type V. Offsets passed to commitSync are the next
 * ones to read: after handling offset 41 of a partition, commit 42 for it. commit and commitSync
 * block until the commit is done, and asyncCommit does not.
 */
public interface IConsumer<K, V> {
    /**
     * Subscribe to the given list of topics to get dynamically assigned partitions
     *
     * @param topics
     */
    public void subscribe(List<String> topics);

    /**
     * Subscribe to the given list of topics to get dynamically assigned partitions.
     *
     * @param topics
     * @param callback
     */
    public void subscribe(List<String> topics, IConsumerRebalanceListener callback);

    /**
     * Subscribe to all topics matching specified pattern to get dynamically assigned partitions.
     *
     * @param pattern
     * @param callback
     */
    public void subscribe(Pattern pattern, IConsumerRebalanceListener callback);

    /**
     * Subscribe to all topics matching specified pattern.
     *
     * @param pattern
     */
    void subscribe(Pattern pattern);

    /**
     * Fetch data for the topics or partitions specified using one of the subscribe/assign APIs.
     *
     * @param timeout
     * @return fetched records
     */
    public IConsumerRecords<K, V> poll(int timeout);

    /**
     * <p>
     * Commit offsets returned on the last poll() for all the subscribed list of topics and partition.
     * </p>
     * <p>
     * Same as commit method,this method is used for sync commit without args
     * </p>
     */
    void commit();

    /**
     * <p>
     * Commit the specified 'offsets' for the specified list of topics and partitions to the server.
     * </p>
     * <p>
     * Same as commitSync method,this method is used for sync commit with args
     * </p>
     *
     * @param offsets A map of the next offsets for each topic and partition
     */
    public void commitSync(Map<TopicPartition, OffsetAndMetadata> offsets);

    /**
     * Manually sets the offset for a list of partitions to the given offset.
     *
     * @param partition
     * @param offset
     */
    public void seek(TopicPartition partition, long offset);

    /**
     * Asynchronously commit the specified offsets for the specified list of topics and partitions to the server.
     */
    public void asyncCommit();

    /**
     * close the consumer
     */
    public void close();

    /**
     * Wakeup the consumer.
     */
    public void wakeup();
}
