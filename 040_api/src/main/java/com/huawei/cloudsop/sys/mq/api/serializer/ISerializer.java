package com.huawei.cloudsop.sys.mq.api.serializer;

/**
 * Turns values of type T into message bytes; obtained from SerializerFactory.
 */
public interface ISerializer<T> {
}
