/*
 * Produces RestfulClient instances and names the two HTTP client kinds, HTTP_ONE and HTTP_TWO.
 */
package com.huawei.cloudsop.servicecommunication.proxy.api;

/**
 * Rest接口工厂类
 */
public interface RestfulClientFactory {
    RestfulClient createRestClient();

    /**
     * 客户端类型
     */
    enum ClientType {
        HTTP_ONE, HTTP_TWO
    }
}
