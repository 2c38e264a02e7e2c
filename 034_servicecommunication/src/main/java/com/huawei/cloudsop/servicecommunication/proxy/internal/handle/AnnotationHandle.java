package com.huawei.cloudsop.servicecommunication.proxy.internal.handle;

import com.huawei.cloudsop.servicecommunication.proxy.internal.Operation;

import java.lang.annotation.Annotation;

/**
 * annotation处理接口，把请求参数写入到 request中，可以方便用户自定义annotation，
 * 实现自定义功能如下：
 * ->   需要定义自己的annotation
 * -> 继承annotationHandle 处理上述自定义annotation中的属性，和参数
 * 在注册标签里面添加自定义annotation，并注册
 */
public interface AnnotationHandle {
    /**
     * 用户自定义annotation处理逻辑
     *
     * @param annotation      annotation变量
     * @param operation       operation参数
     * @param params          请求参数
     */
     void handle(Annotation annotation, Operation operation, Object params);
}
