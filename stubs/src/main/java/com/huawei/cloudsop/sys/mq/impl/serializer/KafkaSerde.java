// Stand-in for the maker's message-queue client (de)serializers: each holds a kafka-clients Serde.
package com.huawei.cloudsop.sys.mq.impl.serializer;

import com.huawei.cloudsop.sys.mq.api.serializer.IDeserializer;
import com.huawei.cloudsop.sys.mq.api.serializer.ISerializer;

import org.apache.kafka.common.serialization.Deserializer;
import org.apache.kafka.common.serialization.Serde;
import org.apache.kafka.common.serialization.Serializer;

public class KafkaSerde<T> implements ISerializer<T>, IDeserializer<T> {
    private final Serde<T> serde;

    KafkaSerde(Serde<T> serde) {
        this.serde = serde;
    }

    /** The kafka serializer of one given by SerializerFactory, null for null (the client settings decide). */
    public static <T> Serializer<T> serializer(ISerializer<T> serializer) {
        return serializer == null ? null : ((KafkaSerde<T>) serializer).serde.serializer();
    }

    public static <T> Deserializer<T> deserializer(IDeserializer<T> deserializer) {
        return deserializer == null ? null : ((KafkaSerde<T>) deserializer).serde.deserializer();
    }
}
