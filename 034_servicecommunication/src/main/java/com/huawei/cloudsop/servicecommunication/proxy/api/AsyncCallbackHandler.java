package com.huawei.cloudsop.servicecommunication.proxy.api;

/**
 * The default setEndPoint discards the endpoint, so implementations that need it must override it.
 */
public interface AsyncCallbackHandler<T> {
    /**
     * 回调
     * @param payload 入参数据
     */
    void callback(AsyncCallback<?> payload);

    /**
     * 错误处理
     * @param throwable 抛出的异常
     */
    void handleException(Throwable throwable);

    /**
     * 设置服务端点
     * @param endPoint 节点引用
     */
    default void setEndPoint(String endPoint) {

    }
}
