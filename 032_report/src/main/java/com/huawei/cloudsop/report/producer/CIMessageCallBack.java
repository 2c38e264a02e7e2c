/*
 * Producer callback that logs whether an asynchronous send to a topic succeeded and keeps the
 * exception message of a failed send so it can be read back through getErrorMessage.
 */
package com.huawei.cloudsop.report.producer;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.sys.mq.api.common.IRecordMetadata;
import com.huawei.cloudsop.sys.mq.api.producer.IProducerCallback;
import com.huawei.cloudsop.sys.mq.api.producer.IProducerRecord;

public class CIMessageCallBack<K, V> extends IProducerCallback<K, V>
{
    private static final OssLog LOGGER = OssLogFactory.getLog(CIMessageCallBack.class);

    /**
     * Stays empty until a send fails; each later failure replaces it.
     */
    private String errorMessage = "";

    public CIMessageCallBack(IProducerRecord<K, V> partitionInfo) {
        super(partitionInfo);
    }

    @Override
    public void onCompletion(IRecordMetadata metadata, Exception exception,
        IProducerRecord<K, V> partitionInfo) {
        if(exception != null)
        {
            LOGGER.error("store send topic {} failed", partitionInfo.topic());
            LOGGER.error("", exception);
            // The stored value is whatever getMessage returns, which may be null.
            errorMessage = exception.getMessage();
        }
        else
        {
            LOGGER.info("SEND TOPIC {} MESSAGE SUCCESSFULLY", partitionInfo.topic());
        }
    }

    public String getErrorMessage()
    {
        return errorMessage;
    }
}
