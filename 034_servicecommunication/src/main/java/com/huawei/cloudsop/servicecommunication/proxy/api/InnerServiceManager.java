/*
 * Process-wide registry that builds and caches dynamic proxies for service interfaces. It also
 * holds the restful client factory used to send calls, a per-thread HTTP timeout option, and a
 * table of extra business exception classes looked up by class name. create(Class) caches one
 * InnerServiceProxy per interface. create with a type string caches one InnerServiceForCapProxy
 * per interface-and-type key. create with MicroServiceInfo builds a new proxy on every call and
 * caches nothing. The default client factory can be set only once.
 */
package com.huawei.cloudsop.servicecommunication.proxy.api;

import com.huawei.bsp.log.Logger;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.remoteservice.exception.InnerServiceBusinessException;
import com.huawei.cloudsop.servicecommunication.api.microservice.model.MicroServiceInfo;
import com.huawei.cloudsop.servicecommunication.model.exception.DuplicateExtendException;
import com.huawei.cloudsop.servicecommunication.proxy.internal.InnerServiceForCapProxy;
import com.huawei.cloudsop.servicecommunication.proxy.internal.InnerServiceProxy;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Inner service代理管理类
 */
public final class InnerServiceManager {
    private static final Logger LOG = OssLogFactory.getLogger(InnerServiceManager.class);

    private static final InnerServiceManager INSTANCE = new InnerServiceManager();

    private final Map<Class<?>, Object> storage = new ConcurrentHashMap<>();

    private final Map<String, Object> withTypeStorage = new ConcurrentHashMap<>();

    /**
     * Per-interface client factories. This class only reads the map, so an interface with no entry
     * gets the default factory.
     */
    private final Map<Class<?>, RestfulClientFactory> restClientStorage = new ConcurrentHashMap<>();

    private final Map<Class<?>, RestfulClientFactory> restHttp2ClientStorage = new HashMap<>();

    private RestfulClientFactory defaultRestfulClientFactory;

    /**
     * Per-thread timeout setting. A value set on one thread is not seen by other threads, and it
     * stays on its thread until removeCustomerHttpOption is called there.
     */
    private final ThreadLocal<HttpOption> customerHttpOption = new ThreadLocal<>();

    /**
     * Maps a fully qualified class name to the registered exception class. It is a plain HashMap,
     * and both methods that touch it are synchronized on this manager.
     */
    private final Map<String, Class<? extends InnerServiceBusinessException>> exceptionStore = new HashMap<>();

    /**
     * Lock used only by setDefaultRestfulClientFactory, so two concurrent first calls cannot both
     * see null and both assign.
     */
    private Object factoryLock = new Object();

    private InnerServiceManager() {

    }

    public static InnerServiceManager getInstance() {
        return INSTANCE;
    }

    /**
     * 代理创建
     *
     * @param serviceType 请求类
     * @return T
     */
    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> serviceType) {
        LOG.debug("Begin to create proxy, {}", serviceType);
        // Fast path: a cached proxy is returned without taking any lock.
        T result = (T) storage.get(serviceType);
        Object className = serviceType.getName();
        if (null == result) {
            // On a cache miss the map is checked again inside the lock. A proxy already stored by
            // a thread that held the lock first is then returned instead of being built again.
            synchronized (className) {
                result = (T) storage.get(serviceType);
                if (null != result) {
                    return result;
                }
                LOG.info("Begin to add proxy,{}", serviceType);
                InnerServiceProxy<T> innerServiceProxy = new InnerServiceProxy<>(serviceType);
                result = innerServiceProxy.getInstance();
                LOG.info("Put to store proxy,{}", result);
                storage.put(serviceType, result);
                LOG.info("Put to store proxy,{} success", result);
            }
        }
        return result;
    }

    /**
     * 代理创建
     *
     * @param serviceType 请求类
     * @param serviceInfo 创建地址
     * @return T 请求类
     */
    public <T> T create(Class<T> serviceType, MicroServiceInfo serviceInfo) {
        // No cache here: each call builds and returns a new proxy object for the given service
        // information.
        return new InnerServiceProxy<T>(serviceType, serviceInfo).getInstance();
    }

    /**
     * 代理创建
     *
     * @param serviceType 请求类
     * @param type        请求类型
     * @return T 请求类
     */
    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> serviceType, String type) {
        // The key joins the canonical name and the type. For example, interface a.b.Svc with type
        // "cap" gives "a.b.Svc_cap", so each type gets its own cached proxy while the lock below
        // is still taken per interface name.
        T result = (T) withTypeStorage.get(generateKey(serviceType, type));
        Object className = serviceType.getName();
        if (null == result) {
            synchronized (className) {
                result = (T) withTypeStorage.get(generateKey(serviceType, type));
                if (null != result) {
                    return result;
                }
                // The type string only selects the cache slot; the proxy itself is built from the
                // interface alone.
                InnerServiceForCapProxy<T> innerServiceProxy = new InnerServiceForCapProxy<>(serviceType);
                result = innerServiceProxy.getInstance();
                withTypeStorage.put(generateKey(serviceType, type), result);
            }
        }
        return result;
    }

    /**
     * 根据类型获取rest工厂类，未找到时返回默认工厂类
     *
     * @param serviceType 服务类型
     * @return RestfulClientFactory RestfulClient对应的工厂创建类
     */
    public RestfulClientFactory getRestfulClientFactoryByServiceType(Class<?> serviceType) {
        // Falls back to the default factory, which is null until setDefaultRestfulClientFactory
        // has been given a non-null value.
        RestfulClientFactory restfulClientFactory = restClientStorage.get(serviceType);
        if (null != restfulClientFactory) {
            return restfulClientFactory;
        }

        return defaultRestfulClientFactory;
    }

    public void setCustomerHttpOption(HttpOption httpOption) {
        customerHttpOption.set(httpOption);
    }

    public HttpOption getCustomerHttpOption() {
        return customerHttpOption.get();
    }

    public void removeCustomerHttpOption() {
        customerHttpOption.remove();
    }

    public RestfulClientFactory getDefaultRestfulClientFactory() {
        return defaultRestfulClientFactory;
    }

    public void setDefaultRestfulClientFactory(RestfulClientFactory defaultRestfulClientFactory) {
        synchronized (factoryLock) {
            // The first non-null value wins and later calls are ignored. A call that passes null
            // leaves the field null, so a later call can still set it.
            if (null == this.defaultRestfulClientFactory) {
                this.defaultRestfulClientFactory = defaultRestfulClientFactory;
            }
        }
    }

    /**
     * 扩展异常
     *
     * @param clazz 异常类
     * @throws DuplicateExtendException 重复扩展异常
     */
    public synchronized void extendBusinessException(Class<? extends InnerServiceBusinessException> clazz)
            throws DuplicateExtendException {
        // Duplicates are detected by class name. Registering the same class a second time throws
        // and leaves the first entry unchanged.
        if (exceptionStore.containsKey(clazz.getName())) {
            LOG.error("Duplicate extends exception:{}", clazz);
            throw new DuplicateExtendException();
        }
        exceptionStore.put(clazz.getName(), clazz);
    }

    /**
     * 根据类全限定名查找异常class
     *
     * @param className 异常名称
     * @return Class 异常对应的class对象
     */
    public synchronized Class<? extends InnerServiceBusinessException> findClassByExceptionName(String className) {
        // Returns null for a name that was never registered.
        return exceptionStore.get(className);
    }

    private String generateKey(Class<?> serviceType, String type) {
        return serviceType.getCanonicalName() + "_" + type;
    }
}
