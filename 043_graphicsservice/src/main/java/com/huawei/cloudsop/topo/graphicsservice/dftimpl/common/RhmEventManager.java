/*
 * Runs one message-queue consumer loop that routes each record to the handler registered for its
 * topic. subscribe accepts only topics listed in the subscribeKafkaTopics configuration. run never
 * returns: each pass sleeps one second while any handler is stopped or backed up. Otherwise it
 * creates the consumer if needed, polls for up to 25 seconds, hands the body field of each
 * record's JSON to its handler and commits after the batch.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.common;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.bsp.deploy.util.DefaultEnvUtil;
import com.huawei.cloudsop.sys.mq.api.consumer.IConsumer;
import com.huawei.cloudsop.sys.mq.api.consumer.IConsumerRecord;
import com.huawei.cloudsop.sys.mq.api.consumer.IConsumerRecords;
import com.huawei.cloudsop.sys.mq.api.factory.ConsumerFactory;
import com.huawei.cloudsop.sys.mq.exception.MqException;
import com.huawei.cloudsop.topo.graphicsservice.api.event.IEventHandler;
import com.huawei.cloudsop.topo.graphicsservice.api.event.IEventManager;
import com.huawei.cloudsop.topo.graphicsservice.core.common.TopoConf;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;
import com.huawei.cloudsop.topo.util.FortifyTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

/**
 * 事件订阅管理器kafka实现
 * <br>
 */
@Component
public class RhmEventManager implements IEventManager, Runnable {

    private static final TopoLog LOG = TopoLogFactory.getLog(RhmEventManager.class);

    private static final String CONSUMER_GROUP_ID = DefaultEnvUtil.getProcessName();

    /**
     * 订阅的主题
     **/
    private static final Set<String> SUBSCRIBE_TOPICS =
            new HashSet<>(TopoConf.getArrayProp("subscribeKafkaTopics"));

    /**
     * poll等待消息时长
     */
    private static final int PULL_MSG_WAIT_TIME = 25000;

    /**
     * 事件类型
     */
    private static final String EVENT_TYPE_STR = "eventType"; // NOSONAR

    /**
     * Created lazily inside the consume loop on the first pass, then reused.
     */
    private IConsumer<String, String> kafkaConsumer;

    private Map<String, IEventHandler> topic2Handler = new ConcurrentHashMap<>();

    /**
     * Set once the consumer has subscribed; the topic list is read only then, so handlers must
     * register before the first poll to receive records.
     */
    private boolean hasSubscribed = false;

    @Override
    public void subscribe(String eventType, IEventHandler handler) {
        if (SUBSCRIBE_TOPICS.contains(eventType)) {
            topic2Handler.put(eventType, handler);
            LOG.warn("topic subscribed", EVENT_TYPE_STR, eventType);
        } else {
            LOG.warn("the topoConf file don't support subscribe the topic.", EVENT_TYPE_STR, eventType);
        }
    }

    @Override
    public void unSubscribe(String eventType) {
        topic2Handler.remove(eventType);
        LOG.warn("topic stoped", EVENT_TYPE_STR, eventType);
    }

    @Override
    public void unSubScribeAll() {
        topic2Handler.clear();
        LOG.warn("topic cleared");
    }

    @Override
    public void run() {
        startConsumeTask();
    }

    /**
     * Auto commit is off so offsets move only at the explicit commit after a batch; a poll returns
     * at most 20 records. If the factory returns null, it retries every 3 seconds, holding the
     * loop until a consumer exists.
     */
    private void createConsumer() {
        Map<String, Object> configs = new HashMap<>();
        configs.put("key.deserializer", "org.apache.kafka.common.serialization.StringDeserializer");
        configs.put("value.deserializer", "org.apache.kafka.common.serialization.StringDeserializer");
        configs.put("enable.auto.commit", "false");
        configs.put("auto.offset.reset", "latest");
        configs.put("group.id", CONSUMER_GROUP_ID);
        configs.put("max.poll.records", 20);

        kafkaConsumer = ConsumerFactory.getInstance().getConsumer(configs);
        while (kafkaConsumer == null) {
            LOG.warn("begin to retry create consumer");
            FortifyTool.sleep(3000L);
            kafkaConsumer = ConsumerFactory.getInstance().getConsumer(configs);
        }
    }

    // 消费者订阅已注册处理器的主题
    private void subscribeImpl() throws MqException {
        try {
            kafkaConsumer.subscribe(new ArrayList<>(topic2Handler.keySet()));
        } catch (MqException e) {
            LOG.error("createkafka consumer error", "subscribe topic", topic2Handler.keySet(), e);
            throw e;
        }
        LOG.warn("createkafka consumer", "subscribe topic", topic2Handler.keySet());
    }

    /**
     * An exception from handleMessage is logged and followed by a 3-second pause before the next
     * pass.
     */
    private void startConsumeTask() {
        for (;;) {
            // Skipping the poll leaves messages in the queue, so a handler holding 10000 events
            // throttles intake instead of growing without bound.
            if (!isHandlersRunning() || isHandlesNeedWait()) {
                LOG.info("event over limit or the handler is not running.");
                FortifyTool.sleep(1000);
                continue;
            }
            try {
                handleMessage();
            } catch (Exception e) {
                LOG.error("kafkaConsumer poll and handler msg failed.", e);
                FortifyTool.sleep(3000L);
            }
        }
    }

    private void handleMessage() throws MqException {
        if (kafkaConsumer == null) {
            createConsumer();
        }
        // The flag is set only after subscribeImpl returns, so a failed subscription is tried
        // again on the next pass.
        if (!hasSubscribed) {
            subscribeImpl();
            hasSubscribed = true;
        }

        IConsumerRecords<String, String> records = kafkaConsumer.poll(PULL_MSG_WAIT_TIME);
        // Nothing arrived, so there is nothing to commit.
        if (records == null || records.isEmpty()) {
            return;
        }

        for (IConsumerRecord<String, String> record : records.records()) {
            IEventHandler handler = topic2Handler.get(record.topic());
            if (handler == null) {
                LOG.error("topic has no event handler", "topic", record.topic(), "msg info", record.value());
                continue;
            }
            try {
                // A record that fails to parse or handle is logged and skipped; an empty JSON
                // object is ignored. Either way the batch is still committed below.
                JSONObject messages = JSONArray.parseObject(record.value());
                if (messages != null && !messages.isEmpty()) {
                    handler.handle(messages.getString("body"));
                }
            } catch (Exception e) {
                LOG.error("", e);
                continue;
            }
        }
        kafkaConsumer.commit();
    }

    /**
     * True when any single handler is at its limit, so one busy topic pauses consumption for all
     * topics.
     */
    private boolean isHandlesNeedWait() {
        for (IEventHandler handler : topic2Handler.values()) {
            if (handler.needWait()) {
                return true;
            }
        }
        return false;
    }

    /**
     * False if any handler is stopped; true when no handler is registered.
     */
    private boolean isHandlersRunning() {
        for (IEventHandler handler : topic2Handler.values()) {
            if (!handler.isRunning()) {
                return false;
            }
        }
        return true;
    }
}
