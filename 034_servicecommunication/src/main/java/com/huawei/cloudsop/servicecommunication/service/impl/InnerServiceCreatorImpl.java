/*
 * Provides one lazily created instance that forwards service proxy creation and business-exception
 * registration to the InnerServiceManager singleton. Building that instance wires the framework:
 * it installs the default REST client factory and registers the JAX-RS annotation and success
 * status handlers. The create methods are instance methods, so they run only after that wiring has
 * happened. Timeout settings go to the option object taken from
 * InnerServiceManagerOptionImpl.getInstance rather than to the manager.
 */
package com.huawei.cloudsop.servicecommunication.service.impl;

import com.huawei.bsp.log.Logger;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.remoteservice.exception.InnerServiceBusinessException;
import com.huawei.cloudsop.servicecommunication.api.InnerServiceCreator;
import com.huawei.cloudsop.servicecommunication.api.InnerServiceManagerOption;
import com.huawei.cloudsop.servicecommunication.api.microservice.model.MicroServiceInfo;
import com.huawei.cloudsop.servicecommunication.model.exception.FrameworkException;
import com.huawei.cloudsop.servicecommunication.proxy.api.InnerServiceManager;
import com.huawei.cloudsop.servicecommunication.proxy.api.InnerServiceManagerOptionImpl;
import com.huawei.cloudsop.servicecommunication.proxy.internal.handle.AnnotationHandleFactory;
import com.huawei.cloudsop.servicecommunication.proxy.internal.handle.JaxRsAnnotationHandle;
import com.huawei.cloudsop.servicecommunication.proxy.internal.responsestatushandler.ResponseStatusHandlerFactory;
import com.huawei.cloudsop.servicecommunication.proxy.internal.responsestatushandler.SuccessStatusHandler;

public class InnerServiceCreatorImpl implements InnerServiceCreator {
    private static final Logger LOG = OssLogFactory.getLogger(InnerServiceCreatorImpl.class);

    /**
     * volatile makes the fully built instance visible to threads that read it outside the lock in
     * getInstance's double-checked locking.
     */
    private static volatile InnerServiceCreatorImpl innerServiceCreator;

    /**
     * Set once in the constructor; setTimeoutAttribute writes through it and
     * getInnerServiceManagerOption exposes it.
     */
    private InnerServiceManagerOption innerServiceManagerOption;

    /**
     * Private, so this runs only once, from getInstance; it also installs the default REST client
     * factory on InnerServiceManager and registers the JAX-RS annotation and success status handlers.
     */
    private InnerServiceCreatorImpl() {
        innerServiceManagerOption = InnerServiceManagerOptionImpl.getInstance();
        // 设置客户端工厂
        InnerServiceManager.getInstance().setDefaultRestfulClientFactory(new RestfulClientFactoryImpl());
        AnnotationHandleFactory.register(JaxRsAnnotationHandle.handles());
        ResponseStatusHandlerFactory.register(SuccessStatusHandler.handlers());
    }

    /**
     * 单例模式创建服务
     *
     * @return InnerServiceCreator实例
     */
    public static InnerServiceCreator getInstance() {
        // The outer check skips the lock once the instance exists. The inner check, inside the
        // lock, stops two threads that both saw null from each building an instance and repeating
        // the handler registrations.
        if (innerServiceCreator == null) {
            synchronized (InnerServiceCreatorImpl.class) {
                if (innerServiceCreator == null) {
                    innerServiceCreator = new InnerServiceCreatorImpl();
                }
            }
        }
        return innerServiceCreator;
    }

    /**
     * 调用底层InnerServiceManager来创建服务
     * @param <T> 服务类型
     * @param serviceType   服务类
     * @return  服务类实例
     */
    @Override
    public <T> T create(Class<T> serviceType) {
        // The three create overloads and extendBusinessException hold no logic of their own; each
        // fetches the InnerServiceManager singleton and delegates to it.
        return InnerServiceManager.getInstance().create(serviceType);
    }

    @Override
    public <T> T create(Class<T> serviceType, MicroServiceInfo serviceInfo) throws FrameworkException {
        return InnerServiceManager.getInstance().create(serviceType, serviceInfo);
    }

    @Override
    public <T> T create(Class<T> serviceType, String type) throws FrameworkException {
        return InnerServiceManager.getInstance().create(serviceType, type);
    }

    @Override
    public void extendBusinessException(Class<? extends InnerServiceBusinessException> clazz) throws FrameworkException {
        InnerServiceManager.getInstance().extendBusinessException(clazz);
    }

    @Override
    public void setTimeoutAttribute(int timeoutConnection, int timeoutRead){
        // If the option object is null, the timeout values are silently dropped instead of raising
        // an error.
        if (null != innerServiceManagerOption) {
            innerServiceManagerOption.setTimeoutAttribute(timeoutConnection,timeoutRead);
        }
    }

    /**
     * Returns the held option object itself, the same one setTimeoutAttribute writes to, so
     * changes made through it share that state.
     */
    public InnerServiceManagerOption getInnerServiceManagerOption() {
        return this.innerServiceManagerOption;
    }
}
