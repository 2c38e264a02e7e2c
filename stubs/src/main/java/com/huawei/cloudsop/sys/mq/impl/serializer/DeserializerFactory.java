// Stand-in for the maker's message-queue client deserializer factory, handing on to kafka-clients Serdes.
package com.huawei.cloudsop.sys.mq.impl.serializer;

import com.huawei.cloudsop.sys.mq.api.serializer.IDeserializer;
import com.huawei.cloudsop.sys.mq.api.serializer.IDeserializerFactory;

import org.apache.kafka.common.serialization.Serdes;

public class DeserializerFactory implements IDeserializerFactory {
    @Override
    public IDeserializer<String> stringDeserializer() {
        return new KafkaSerde<>(Serdes.String());
    }

    @Override
    public IDeserializer<byte[]> byteArrayDeserializer() {
        return new KafkaSerde<>(Serdes.ByteArray());
    }
}
