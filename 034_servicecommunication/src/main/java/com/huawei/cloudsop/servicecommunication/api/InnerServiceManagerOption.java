package com.huawei.cloudsop.servicecommunication.api;

import com.huawei.cloudsop.servicecommunication.api.microservice.model.TimeoutOption;

/**
 * Per-call timeout settings. The implementation keeps them per thread, so set, read and remove
 * them on the same thread.
 */
public interface InnerServiceManagerOption {
    /**
     * 服务超时配置接口
     *
     * @param timeoutConnection 超时时间设置
     * @param timeoutRead       超时时间设置
     */
    void setTimeoutAttribute(int timeoutConnection, int timeoutRead);

    /**
     * 获取服务超时时间配置
     *
     * @return 超时时间配置
     */
    TimeoutOption getCustomerHttpOption();

    /**
     * 清除服务超时时间配置
     */
    void removeCustomerHttpOption();
}
