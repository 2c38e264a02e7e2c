package com.huawei.cloudsop.servicecommunication.api;

import com.huawei.bsp.remoteservice.exception.InnerServiceBusinessException;
import com.huawei.cloudsop.servicecommunication.api.microservice.model.MicroServiceInfo;
import com.huawei.cloudsop.servicecommunication.model.exception.FrameworkException;

/**
 * Inner Service委托化接口
 */
public interface InnerServiceCreator {

    /**
     * 创建
     *
     * @param serviceType 请求类
     * @return T
     * @throws FrameworkException 框架未初始化异常
     */
    <T> T create(Class<T> serviceType) throws FrameworkException;

    /**
     * 通过类和指定类型创建
     *
     * @param serviceType 请求类
     * @param type        请求类型
     * @return T
     * @throws FrameworkException 框架未初始化异常
     */
    <T> T create(Class<T> serviceType, String type) throws FrameworkException;

    /**
     * 通过自定义微服务信息创建
     *
     * @param serviceType        请求类
     * @param microServiceOption 自定义微服务信息
     * @return T
     * @throws FrameworkException 框架未初始化异常
     */
    <T> T create(Class<T> serviceType, MicroServiceInfo microServiceOption) throws FrameworkException;

    /**
     * 扩展业务异常
     *
     * @param exceptionClass 异常类
     * @throws FrameworkException 框架异常
     */
    void extendBusinessException(Class<? extends InnerServiceBusinessException> exceptionClass)
            throws FrameworkException;

    /**
     * 服务超时配置接口
     *
     * @param timeoutConnection 超时时间设置
     * @param timeoutRead       超时时间设置
     */
    void setTimeoutAttribute(int timeoutConnection, int timeoutRead);
}
