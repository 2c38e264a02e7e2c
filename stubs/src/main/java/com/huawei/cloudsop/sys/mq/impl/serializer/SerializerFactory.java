// Stand-in for the maker's message-queue client serializer factory, handing on to kafka-clients Serdes.
package com.huawei.cloudsop.sys.mq.impl.serializer;

import com.huawei.cloudsop.sys.mq.api.serializer.ISerializer;
import com.huawei.cloudsop.sys.mq.api.serializer.ISerializerFactory;

import org.apache.kafka.common.serialization.Serdes;

public class SerializerFactory implements ISerializerFactory {
    @Override
    public ISerializer<String> stringSerializer() {
        return new KafkaSerde<>(Serdes.String());
    }

    @Override
    public ISerializer<byte[]> byteArraySerializer() {
        return new KafkaSerde<>(Serdes.ByteArray());
    }
}
