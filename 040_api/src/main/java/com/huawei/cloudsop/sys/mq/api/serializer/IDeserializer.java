package com.huawei.cloudsop.sys.mq.api.serializer;

/**
 * Turns message bytes into values of type T; obtained from DeserializerFactory.
 */
public interface IDeserializer<T> {
}
