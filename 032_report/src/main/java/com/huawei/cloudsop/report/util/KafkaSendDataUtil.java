/*
 * Sends one string message synchronously and reduces the outcome to a boolean. Both
 * sendRHMessageForOnce overloads build a record, either by key or by explicit partition. Each
 * passes the record to sendRHMMessage, which blocks on the send future and then checks the error
 * message recorded by a CIMessageCallBack.
 */
package com.huawei.cloudsop.report.util;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.report.producer.CIMessageCallBack;
import com.huawei.cloudsop.sys.mq.api.factory.ProducerFactory;
import com.huawei.cloudsop.sys.mq.api.producer.IProducer;
import com.huawei.cloudsop.sys.mq.api.producer.IProducerRecord;

import org.apache.commons.lang3.StringUtils;

public class KafkaSendDataUtil {

    private static final OssLog LOGGER = OssLogFactory.getLog(KafkaSendDataUtil.class);

    public static boolean sendRHMessageForOnce(IProducer<String, String> kafkaProducer, String topic, String key,
            String data) {
        IProducerRecord<String, String> oneRecord;
        // A null or empty key builds a record without a key, so the producer chooses the
        // partition.
        if (StringUtils.isEmpty(key)) {
            oneRecord = ProducerFactory.getInstance().createProducerRecord(topic, data);
        } else {
            oneRecord = ProducerFactory.getInstance().createProducerRecord(topic, key, data);
        }
        return sendRHMMessage(kafkaProducer, oneRecord);
    }

    public static boolean sendRHMessageForOnce(IProducer<String, String> kafkaProducer, String topic, Integer parition,
            String data) {
        IProducerRecord<String, String> oneRecord = ProducerFactory.getInstance()
                .createProducerRecord(topic, parition, null, data);
        return sendRHMMessage(kafkaProducer, oneRecord);
    }

    public static boolean sendRHMMessage(IProducer<String, String> kafkaProducer,
            IProducerRecord<String, String> oneRecord) {
        CIMessageCallBack callBack = new CIMessageCallBack<>(oneRecord);
        try {
            // get() blocks until the send finishes; any exception it throws is logged and turns
            // into false.
            kafkaProducer.send(oneRecord, callBack).get();
        } catch (Exception e) {
            LOGGER.error("", e);
            return false;
        }
        String errorMsg = callBack.getErrorMessage();
        // A send can complete without an exception yet still count as failed if the callback
        // recorded a non-empty error message.
        if (StringUtils.isNotEmpty(errorMsg)) {
            LOGGER.error("send kafka failed, errorMsg={}", errorMsg);
            return false;
        }
        return true;
    }
}
