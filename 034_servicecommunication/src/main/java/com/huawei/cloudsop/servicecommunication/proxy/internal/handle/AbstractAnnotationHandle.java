package com.huawei.cloudsop.servicecommunication.proxy.internal.handle;

/**
 * annotation处理抽象类，这里定义一个模板，提供一个默认实现，用户在自定义annotation时，直接继承该类，重写里面的各个方法。
 */
public abstract class AbstractAnnotationHandle implements AnnotationHandle {
    /**
     * 注册通知，默认不做处理
     */
    public void register() {
    }
}
