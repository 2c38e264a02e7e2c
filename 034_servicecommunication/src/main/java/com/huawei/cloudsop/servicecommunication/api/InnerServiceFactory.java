/*
 * Exposes one factory object that forwards proxy creation and business-exception registration to a
 * lazily fetched InnerServiceCreator, and hands out a lazily fetched InnerServiceManagerOption for
 * timeout settings. getInstance is the step that fills both static fields. Each create and
 * extendBusinessException call then checks the delegate field directly and throws
 * FrameworkException while it is still null, so getInstance must run first. setTimeoutAttribute
 * here only logs; per-thread timeouts are set through the option object returned by
 * getInnerServiceManagerOption.
 */
package com.huawei.cloudsop.servicecommunication.api;

import com.huawei.bsp.log.Logger;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.remoteservice.exception.InnerServiceBusinessException;
import com.huawei.cloudsop.servicecommunication.api.microservice.model.MicroServiceInfo;
import com.huawei.cloudsop.servicecommunication.model.exception.FrameworkException;
import com.huawei.cloudsop.servicecommunication.proxy.api.InnerServiceManagerOptionImpl;
import com.huawei.cloudsop.servicecommunication.service.impl.InnerServiceCreatorImpl;

/**
 * Inner以Factory方式管理
 */
public final class InnerServiceFactory {
    /**
     * 日志对象
     */
    private static final Logger LOG = OssLogFactory.getLogger(InnerServiceFactory.class);

    /**
     * 单例对象
     */
    private static final InnerServiceFactory INSTANCE = new InnerServiceFactory();

    /**
     * 单例模式
     */
    private static InnerServiceCreator delegate;

    /**
     * 单例模式
     */
    private static InnerServiceManagerOption innerServiceManagerOption;

    /**
     * Private, so INSTANCE, handed out by getInstance, is the only instance.
     */
    private InnerServiceFactory() {
    }

    /**
     * Returns the cached creator and fetches it from InnerServiceCreatorImpl only on the first
     * call. If that call yields null, the field stays null and the next call tries again.
     */
    private static InnerServiceCreator getDelegateInstance() {
        if (delegate != null) {
            return delegate;
        }
        LOG.info("Begin to init InnerServiceCreatorImpl");
        delegate = InnerServiceCreatorImpl.getInstance();
        return delegate;
    }

    /**
     * Same caching as getDelegateInstance, applied to the timeout option singleton.
     */
    private static InnerServiceManagerOption getInnerServiceManagerOptionInstance() {
        if (innerServiceManagerOption != null) {
            return innerServiceManagerOption;
        }
        LOG.info("Begin to init InnerServiceManagerOptionImpl");
        innerServiceManagerOption = InnerServiceManagerOptionImpl.getInstance();
        return innerServiceManagerOption;
    }

    public static InnerServiceFactory getInstance() {
        // The || short-circuits, so when the creator cannot be obtained the option is not fetched
        // either and getInnerServiceManagerOption keeps returning null. An error is only logged:
        // INSTANCE is returned anyway, and the later create calls report the failure by throwing.
        if (getDelegateInstance() == null || getInnerServiceManagerOptionInstance() == null) {
            LOG.error("The InnerServiceCreator or InnerServiceManagerOption init error ");
        }
        return INSTANCE;
    }

    /**
     * 创建指定接口请求
     *
     * @param serviceType 请求接口
     * @param <T>         请求类
     * @return 指定接口的请求类
     * @throws FrameworkException 框架异常-框架未初始化
     */
    public <T> T create(Class<T> serviceType) throws FrameworkException {
        LOG.debug("Begin to create class {}", serviceType);
        // Reads the field instead of calling getDelegateInstance, so the creator is not fetched
        // here; getInstance must already have set it.
        if (null == delegate) {
            LOG.error("Fail to create proxy, because delegate init fail!");
            throw new FrameworkException();
        }
        return getDelegateInstance().create(serviceType);
    }

    /**
     * 创建指定接口请求
     *
     * @param serviceType 请求接口
     * @param type        请求类型
     * @param <T>         请求类
     * @return 指定接口的请求类
     * @throws FrameworkException 框架异常-框架未初始化
     */
    public <T> T create(Class<T> serviceType, String type) throws FrameworkException {
        LOG.debug("Begin to create class {},type is {}", serviceType, type);
        if (null == delegate) {
            LOG.error("Fail to create proxy, because delegate init fail!");
            throw new FrameworkException();
        }
        return getDelegateInstance().create(serviceType, type);
    }

    /**
     * 创建指定接口请求
     *
     * @param serviceType 请求接口
     * @param serviceInfo 服务链接
     * @param <T>         请求类
     * @return 指定接口的请求类
     * @throws FrameworkException 框架异常-框架未初始化
     */
    public <T> T create(Class<T> serviceType, MicroServiceInfo serviceInfo) throws FrameworkException {
        if (null == delegate) {
            LOG.error("Fail to create proxy, because delegate init fail!");
            throw new FrameworkException();
        }
        return getDelegateInstance().create(serviceType, serviceInfo);
    }

    /**
     * Registers an extra business exception class through the creator, and throws
     * FrameworkException when the creator was never obtained.
     */
    @Deprecated
    public void extendBusinessException(Class<? extends InnerServiceBusinessException> clazz) throws FrameworkException {
        if (null == delegate) {
            LOG.error("Fail to extendBusinessException, because delegate init fail!");
            throw new FrameworkException();
        }
        getDelegateInstance().extendBusinessException(clazz);
    }

    /**
     * 服务超时配置接口，已废弃，仅记录日志
     *
     * @param timeoutConnection 超时时间设置
     * @param timeoutRead       超时时间设置
     */
    @Deprecated
    public void setTimeoutAttribute(int timeoutConnection, int timeoutRead) {
        LOG.info("This method has been discarded.");
    }

    /**
     * Returns null until getInstance has obtained the option object.
     */
    public InnerServiceManagerOption getInnerServiceManagerOption() {
        return innerServiceManagerOption;
    }
}
