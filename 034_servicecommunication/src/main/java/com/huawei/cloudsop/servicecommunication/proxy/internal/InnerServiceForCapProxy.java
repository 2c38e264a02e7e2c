package com.huawei.cloudsop.servicecommunication.proxy.internal;

/**
 * Proxy made for create(Class, type); the manager caches one per interface and type.
 */
public class InnerServiceForCapProxy<T> extends InnerServiceProxy<T> {
    public InnerServiceForCapProxy(Class<T> type) {
        super(type);
    }
}
