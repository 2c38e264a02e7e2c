/*
 * Spring component that subscribes a message-queue consumer to the exception notification topic
 * and hands each record to the ExceptionMsgCache queue, committing after each polled batch.
 * receiveMsg sets the order of steps: consumerConfig fills configs, getConsumerInstance builds the
 * consumer from them, subscribeTopic registers a rebalance listener, and doReceive then loops.
 * currentOffsets is shared by the poll loop, which records the next offset for each record, and
 * the listener, which commits that map synchronously when partitions are revoked. Polling pauses
 * while the cache queue holds 990 or more entries.
 */
package com.huawei.cloudsop.perfselfoamservice.mqclient;

import com.huawei.bsp.log.Logger;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.sys.mq.api.common.TopicPartition;
import com.huawei.cloudsop.sys.mq.api.consumer.IConsumer;
import com.huawei.cloudsop.sys.mq.api.consumer.IConsumerRebalanceListener;
import com.huawei.cloudsop.sys.mq.api.consumer.IConsumerRecord;
import com.huawei.cloudsop.sys.mq.api.consumer.IConsumerRecords;
import com.huawei.cloudsop.sys.mq.api.consumer.OffsetAndMetadata;
import com.huawei.cloudsop.sys.mq.api.factory.ConsumerFactory;
import com.huawei.cloudsop.sys.mq.exception.MqException;
import com.huawei.cloudsop.perfselfoamservice.msg.ExceptionMsgCache;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.ibatis.binding.BindingException;
import org.springframework.stereotype.Component;

@Component
public class ConsumerOperator {
    private static final Logger LOGGER = OssLogFactory.getLog(ConsumerOperator.class);
    private static final String TOPIC = "NCE-Anly-Exception-Notification";

    private static final String GROUP_NAME = "anlyexceptionmsggroup";

    /**
     * Matches the cache's own 1000 limit. doReceive stops polling at 10 below it, so a batch of at
     * most 10 records (max.poll.records) fits: 989 + 10 = 999.
     */
    private static final int MAX_QUEUE_SIZE = 1000;

    private final Map<String, Object> configs = new HashMap<>();
    /**
     * Holds, per partition, the offset after the last record handed to the cache. The map is never
     * cleared, so a newer entry for a partition replaces the older one.
     */
    private final Map<TopicPartition, OffsetAndMetadata> currentOffsets = new HashMap<>();

    /**
     * Returns only when its thread is interrupted while subscribing or receiving: it retries the
     * subscription every 5 s until it succeeds, then stays in doReceive. Call it only on its own
     * thread.
     */
    public void receiveMsg() {
        LOGGER.info("init consumer group name : {} , topic : {}", GROUP_NAME,
            TOPIC);
        // 消费配置
        consumerConfig();
        // 获取Consumer实例
        IConsumer<?, ?> consumer = getConsumerInstance();
        // 订阅Topic
        while (!subscribeTopic(consumer)) {
            LOGGER.error("ConsumerOperator subscribeTopic failed, wait and retry.");
            try {
                TimeUnit.SECONDS.sleep(5);
            } catch (InterruptedException e) {
                LOGGER.warn("sleep failed , {}", e.getMessage());
                Thread.currentThread().interrupt();
                return;
            }
        }
        // 循环消费消息
        doReceive(consumer);
    }

    /**
     * 接收消息数据并处理
     * @param iConsumer 消息接收对象
     */
    public void doReceive(IConsumer<?, ?> iConsumer) {
        // Only interruption ends this loop. IllegalThreadStateException and BindingException are
        // logged and polling goes on, while any other exception propagates out of doReceive and
        // receiveMsg.
        while (true) {
            try {
                LOGGER.info("polling kafka data for topic {}", TOPIC);
                // 当消息累计数量超过最大限制时，不再拉取消息
                if (ExceptionMsgCache.getInstance().getExceptionMsgQueue().size() < MAX_QUEUE_SIZE - 10) {
                    // 消息接收
                    IConsumerRecords<?, ?> records = iConsumer.poll(5000);
                    if (!records.isEmpty()) {
                        for (IConsumerRecord<?, ?> record : records.records()) {
                            LOGGER.debug("record value : {}", record.value());
                            // 存缓存队列
                            currentOffsets.putAll(ExceptionMsgCache.getInstance().loadToCache(record));
                        }
                        // 同步提交
                        iConsumer.commit();

                    } else {
                        // An empty poll adds a 5 s sleep before the next poll.
                        TimeUnit.SECONDS.sleep(5);
                    }
                } else {
                    LOGGER.error("exceptionMsgQueue size has exceeded maximum queue size {}, data will not be stored",
                        MAX_QUEUE_SIZE);
                    TimeUnit.SECONDS.sleep(5);
                }
            } catch (IllegalThreadStateException | InterruptedException | BindingException e) {
                LOGGER.warn("kafkaDeme-consumer-kafka-{} thread error : {}", TOPIC, e);
                // Restores the interrupt flag and returns; the other two exception types fall
                // through and the loop polls again.
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    /**
     * 订阅Topic
     * @param iConsumer 消息接收对象
     * @return 订阅状态 true 或 false
     */
    public boolean subscribeTopic(IConsumer<?, ?> iConsumer) {
        try {
            // 订阅Topic Kafka
            iConsumer.subscribe(Collections.singletonList(TOPIC), new IConsumerRebalanceListener() {

                @Override
                public void onPartitionsRevoked(Collection<TopicPartition> collection) {
                    // 分区被回收前提交已处理的偏移量
                    iConsumer.commitSync(currentOffsets);
                }

                @Override
                public void onPartitionsAssigned(Collection<TopicPartition> collection) {
                }
            });
            // True as soon as subscribe returns without an MqException; on false, receiveMsg waits
            // 5 s and retries.
            return true;
        } catch (MqException e) {
            LOGGER.error("subscribe topic error : ", e);
            return false;
        }
    }

    /**
     * 消息消费配置
     */
    private void consumerConfig() {
        // 重要参数，两次poll的最大间隔 5min
        // 如果超过这个间隔没有发起poll操作，消费组内会进行rebalance操作；消息未消费完成，就进行了commit操作，会造成掉消费
        configs.put("max.poll.interval.ms", 300000);
        // 设置每次poll拉取消息的最大数
        configs.put("max.poll.records", 10);
        //  key 序列化
        configs.put("key.deserializer", "org.apache.kafka.common.serialization.StringDeserializer");
        // value 序列化
        configs.put("value.deserializer", "org.apache.kafka.common.serialization.StringDeserializer");
        // 业务组名称
        configs.put("group.id", GROUP_NAME);
        // 自动提交
        configs.put("enable.auto.commit", false);
        // kafka-client 存储加密算法
        configs.put("security.storage.cipher", "org.apache.kafka.common.security.DefaultCipher");
    }

    /**
     * 获取Consumer 实例
     */
    public IConsumer<?, ?> getConsumerInstance() {
        // Retries once per second until the factory returns a non-null consumer. An interrupt
        // during the wait is only logged, and the retry loop continues.
        IConsumer<?, ?> iConsumer = ConsumerFactory.getInstance().getConsumer(configs);
        while (iConsumer == null) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                LOGGER.error("waiting for consumer create, sleep 1s, error cause : {}", e.getMessage());
            }
            LOGGER.warn("consumer is null retry");
            iConsumer = ConsumerFactory.getInstance().getConsumer(configs);
        }
        return iConsumer;
    }

}
