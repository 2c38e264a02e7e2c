/*
 * Process-wide singleton holding a queue of parsed exception messages, created on first
 * getInstance through a holder class. loadToCache parses one record's value into a JSON map and
 * enqueues it. It caps the queue at 1000 entries by waiting and then dropping. Whatever happens to
 * the message, it returns the record's partition mapped to offset + 1 for the caller to commit.
 * getExceptionMsgQueue returns the live queue itself, which ConsumerOperator checks by size.
 */
package com.huawei.cloudsop.perfselfoamservice.msg;

import com.huawei.baize.resource.exception.BaizeResourceException;
import com.huawei.baize.resource.json.JsonParseUtils;
import com.huawei.bsp.log.Logger;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.sys.mq.api.common.TopicPartition;
import com.huawei.cloudsop.sys.mq.api.consumer.IConsumerRecord;
import com.huawei.cloudsop.sys.mq.api.consumer.OffsetAndMetadata;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class ExceptionMsgCache {
    private static final Logger LOGGER = OssLogFactory.getLog(ExceptionMsgCache.class);

    /**
     * 最大队列容量
     */
    private static final int MAX_QUEUE_SIZE = 1000;

    /**
     * 最大阻塞次数
     */
    private static final int MAX_HOLD_TIMES = 6;

    /**
     * Created without a capacity, so put does not block here; the 1000 cap is kept only by the
     * size checks in loadToCache.
     */
    private final LinkedBlockingQueue<Map<String, Object>> exceptionMsgQueue;

    private ExceptionMsgCache() {
        exceptionMsgQueue = new LinkedBlockingQueue<>();
    }

    /**
     * The JVM initializes this nested class on its first use in getInstance, so the single
     * instance is built then.
     */
    private static class SingletonHolder {
        private static final ExceptionMsgCache INSTANCE = new ExceptionMsgCache();
    }

    public static ExceptionMsgCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 数据存缓存
     * @param record 数据
     * @return HashMap
     */
    public Map<? extends TopicPartition, ? extends OffsetAndMetadata> loadToCache(IConsumerRecord<?, ?> record) {
        Map<TopicPartition, OffsetAndMetadata> offset = new HashMap<>();
        LOGGER.info("[ExceptionMsgConsumer] poll msg offset: {} data: {}", record.offset(), record.value());
        try {
            LOGGER.info("begin to store exception msg to cache");
            // 将String转成Map
            Map<String, Object> data = JsonParseUtils.parseMap(String.valueOf(record.value()));
            int waitTimes = 0;
            // Waits in 10 s steps at most 6 times, so one record can hold up the calling poll
            // thread for up to 60 s. If the queue is still at 1000 after the sixth wait, the check
            // below drops the record.
            while (exceptionMsgQueue.size() >= MAX_QUEUE_SIZE && waitTimes < MAX_HOLD_TIMES) {
                LOGGER.error("exceptionMsgQueue has exceeded maximum queue size 1000, data store will be hold for 10 seconds");
                ++waitTimes;
                // 阻塞10s，正常入库不会影响
                TimeUnit.SECONDS.sleep(10);
            }
            if (exceptionMsgQueue.size() < MAX_QUEUE_SIZE) {
                exceptionMsgQueue.put(data);
            } else {
                LOGGER.error("exceptionMsgQueue size has exceeded maximum queue size 1000, data will be discarded");
            }
        } catch (BaizeResourceException e) {
            LOGGER.error("Parse JSON Data fail.", e);
        } catch (InterruptedException e) {
            LOGGER.error("failed to store exception msg to cache", e);
        }
        // Reached on success, drop, parse failure and interrupt alike. For example, a record at
        // offset 41 yields OffsetAndMetadata(42), the next record to read.
        offset.put(new TopicPartition(record.topic(), record.partition()),
                new OffsetAndMetadata(record.offset() + 1));
        LOGGER.info("{} [kafkatest]receive data: offset = {}",
                Thread.currentThread().getName(), record.offset());
        return offset;
    }

    public LinkedBlockingQueue<Map<String, Object>> getExceptionMsgQueue() {
        return this.exceptionMsgQueue;
    }
}
