/*
 * Each method returns a deserializer for one value type: String or byte[].
 */
package com.huawei.cloudsop.sys.mq.api.serializer;

/**
 * Implementation side of DeserializerFactory.
 */
public interface IDeserializerFactory {
    IDeserializer<String> stringDeserializer();

    IDeserializer<byte[]> byteArrayDeserializer();
}
