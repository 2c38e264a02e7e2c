package com.huawei.cloudsop.servicecommunication.model;

/**
 * Callback pair for an inner call: one method for the payload, one for a failure.
 */
public interface InnerCallback<T> {

    /**
     * 无异常时回调
     *
     * @param payload 请求类数据
     */
    void callback(T payload);

    /**
     * 服务出现异常时调用
     *
     * @param throwable 异常
     */
    void handleExcepion(Throwable throwable);
}
