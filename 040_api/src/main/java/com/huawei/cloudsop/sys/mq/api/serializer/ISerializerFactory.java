/*
 * Each method returns a serializer for one value type: String or byte[].
 */
package com.huawei.cloudsop.sys.mq.api.serializer;

/**
 * Implementation side of SerializerFactory.
 */
public interface ISerializerFactory {
    ISerializer<String> stringSerializer();

    ISerializer<byte[]> byteArraySerializer();
}
