/*
 * Holds the single String-to-String Kafka producer shared by the report senders. The producer is
 * created lazily on the data channel that DataChannelCache resolves, with a 2 MiB request limit
 * and a cipher setting added to the common properties. getPartitionNum reports how many partitions
 * a topic has through that producer.
 */
package com.huawei.cloudsop.report.producer;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.report.exception.RMAccessException;
import com.huawei.cloudsop.report.util.KafkaProducerUtil;
import com.huawei.cloudsop.sys.mq.api.producer.IProducer;
import com.huawei.cloudsop.sys.mq.api.producer.PartitionInfo;

import java.util.List;
import java.util.Map;

public class KafkaDataProducer {
    private static final OssLog LOGGER = OssLogFactory.getLog(KafkaDataProducer.class);

    private static final int  MAX_REQUEST_SIZE_CONFIG = 2 * 1024 * 1024;

    private static final String SECURITY_CIPHER = "security.storage.cipher";

    private static final String DEFAULT_CIPHER = "org.apache.kafka.common.security.DefaultCipher";

    private static IProducer<String, String> kafkaProducer;

    private KafkaDataProducer() {

    }

    /**
     * synchronized, so send threads that arrive at the same time get the same producer instead of
     * building several.
     */
    protected static synchronized IProducer<String, String> getProducer() {
        if (kafkaProducer == null) {
            kafkaProducer = getNewProducer();
        }
        return kafkaProducer;
    }

    private static IProducer<String, String> getNewProducer() {
        Map<String, Object> configs = KafkaProducerUtil.getProducerProperties();
        // The request limit is 2 * 1024 * 1024 = 2,097,152 bytes.
        configs.put("max.request.size", MAX_REQUEST_SIZE_CONFIG);
        configs.put(SECURITY_CIPHER, DEFAULT_CIPHER);
        IProducer<String, String> newKafkaProducer;
        try {
            String dataChannelName = DataChannelCache.getDataChannelName();
            newKafkaProducer = KafkaProducerUtil.createKafkaProducer(dataChannelName, configs);
        }  catch (ServiceException e) {
            LOGGER.error("get kafka channel failed.");
            throw new RMAccessException("get kafka channel error");
        }
        LOGGER.warn("get kafka producer instance success.");
        return newKafkaProducer;
    }

    /**
     * Creates the producer if needed; the count is the size of the partition list for the topic.
     */
    public static int getPartitionNum(String topic) {
        List<PartitionInfo> partitionInfoList = getProducer().partitionsFor(topic);
        return partitionInfoList.size();
    }
}
