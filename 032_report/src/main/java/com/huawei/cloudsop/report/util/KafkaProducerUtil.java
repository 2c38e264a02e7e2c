/*
 * Builds a producer with string keys and values through the shared producer factory, retrying
 * while the factory returns null. It also supplies the default settings used when a caller passes
 * none. The factory is asked up to four times in total, with a one-second pause before each retry.
 * A ServiceException is thrown if every attempt returns null.
 */
package com.huawei.cloudsop.report.util;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.sys.mq.api.factory.ProducerFactory;
import com.huawei.cloudsop.sys.mq.api.producer.IProducer;

import org.apache.kafka.clients.producer.ProducerConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class KafkaProducerUtil {

    private static final OssLog LOGGER = OssLogFactory.getLog(KafkaProducerUtil.class);

    private static final int MAX_SIZE = 10 * 1024 * 1024;

    private static final int TOTAL_RETRY_TIMES = 3;

    public static IProducer<String, String> createKafkaProducer(String serviceName, Map<String, Object> propertities)
            throws ServiceException {
        IProducer<String, String> producer;
        // Only a null map is replaced by the defaults; a caller's map, even an empty one, is
        // passed as given.
        if (propertities == null) {
            propertities = getProducerProperties();
        }

        producer = ProducerFactory.getInstance().getProducer(serviceName, propertities);
        int retryTimes = 0;
        // Trace: the first attempt fails, then sleeps at counts 1, 2 and 3 each precede another
        // attempt; the fourth sleep raises the count to 4, which exceeds 3 and breaks, so a
        // lasting failure costs about four seconds.
        while (producer == null) {
            sleepMilliSeconds(1000);
            retryTimes = retryTimes + 1;
            if (retryTimes > TOTAL_RETRY_TIMES) {
                LOGGER.error("create producer over time {}", TOTAL_RETRY_TIMES);
                break;
            }
            producer = ProducerFactory.getInstance().getProducer(serviceName, propertities);
        }
        if (producer == null) {
            LOGGER.error("get kafka producerInstance error.");
            throw new ServiceException("get producerInstance error");
        }
        LOGGER.warn("get kafka producer instance success.");
        return producer;
    }

    public static Map<String, Object> getProducerProperties() {
        Map<String, Object> configs = new HashMap<>();
        // An acks value of -1 waits for all in-sync replicas; settings are given as strings,
        // except the size limit, which is an Integer.
        configs.put(ProducerConfig.ACKS_CONFIG, "-1");
        configs.put(ProducerConfig.RETRIES_CONFIG, "2");
        configs.put(ProducerConfig.COMPRESSION_TYPE_CONFIG, "gzip");
        //单条kafka消息体大小最大限制为10MB
        configs.put(ProducerConfig.MAX_REQUEST_SIZE_CONFIG, MAX_SIZE);
        configs.put(ProducerConfig.KEY_SERIALIZER_CLASS_CONFIG, "org.apache.kafka.common.serialization.StringSerializer");
        configs.put(ProducerConfig.VALUE_SERIALIZER_CLASS_CONFIG, "org.apache.kafka.common.serialization.StringSerializer");
        return configs;
    }

    private static void sleepMilliSeconds(int num) {
        try {
            TimeUnit.MILLISECONDS.sleep(num);
        } catch (InterruptedException e) {
            LOGGER.error("sleep InterruptedException");
            // Restores the interrupt flag so callers can see it; later sleeps in the retry loop
            // then throw at once, so the loop ends quickly.
            Thread.currentThread().interrupt();
        }
    }
}
