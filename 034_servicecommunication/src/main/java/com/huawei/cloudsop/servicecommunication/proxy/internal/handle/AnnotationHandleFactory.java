/*
 * Keeps a process-wide registry from annotation type to the handle that writes that annotation's
 * argument into an Operation, plus one shared default handle that serializes the argument as the
 * request body. Registration goes through the static register method and lookups go through the
 * singleton from getInstance. Both use the same static concurrent map, so handles registered at
 * any time are visible to every caller.
 */
package com.huawei.cloudsop.servicecommunication.proxy.internal.handle;

import com.huawei.bsp.log.Logger;
import com.huawei.bsp.log.OssLogFactory;

import java.lang.annotation.Annotation;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * annotation处理handle工厂类，该类维护了一个map，主要用于注册中，对开发者自定义的annotation，如果用户自定义的
 * annotation，把自定义的annotationHandle和自定义的标签键值参数传入进行注册；
 */
public final class AnnotationHandleFactory {
    private static final Logger LOG = OssLogFactory.getLogger(AnnotationHandleFactory.class);

    private static final AnnotationHandleFactory INSTANCE = new AnnotationHandleFactory();

    /**
      * key:annotation类型  value：annotation具体实现，也就是用于处理annotation的handle
      */
    private static final Map<Class<?>, AnnotationHandle> STORAGE = new ConcurrentHashMap<>();

    /**
     * 默认处理逻辑
     */
    private final AnnotationHandle defaultAnnotationHandle = new BodyAnnotationHandle();

    private AnnotationHandleFactory() {
    }

    /**
     * map中注册已存在和自定义的annotationHandle
     *
     * @param annotationHandles 要注册的map
     * @return 注册成功，返回true
     */
    public static boolean register(Map<Class<?>, AnnotationHandle> annotationHandles) {
        // A handle registered for an annotation type that is already present replaces the earlier
        // one, so the last registration wins; a null key or handle makes the concurrent map throw
        // NullPointerException.
        STORAGE.putAll(annotationHandles);
        for (Map.Entry<Class<?>, AnnotationHandle> entry : annotationHandles.entrySet()) {
            LOG.info("Register annotation {} {} success", entry.getKey(), entry.getValue());
        }
        return true;
    }

    /**
     * 获取annotationHandleFactory
     *
     * @return RestfulClient的annotationHandleFactory
     */
    public static AnnotationHandleFactory getInstance() {
        return INSTANCE;
    }

    /**
     * 根据标签找到对应的handle
     *
     * @param annotation 标签类型
     * @return 对应的handle
     */
    public AnnotationHandle createAnnotationHandle(Annotation annotation) {
        // Looks up by annotationType() and not by the runtime class of the annotation instance; an
        // unregistered type gives null, and the default handle is reachable only through
        // createDefaultAnnotationHandle.
        return STORAGE.get(annotation.annotationType());
    }

    /**
     * 创建一个默认的annotationHandle
     *
     * @return 默认的annotationHandle
     */
    public AnnotationHandle createDefaultAnnotationHandle() {
        return defaultAnnotationHandle;
    }
}
