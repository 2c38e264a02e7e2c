package com.huawei.cloudsop.topo.concurrent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

/**
 * 并发请求控制类，标注在Rest方法上，如果最大堆内存 >= 300MB,将不会控制请求，否则将使用配置的并发信息来控制请求
 * forceEnabled: true 表示如果最大堆内存 >= 300MB ,仍要控制请求
 * value：代表信号量的key
 * timeOut: 超时时间
 * timeOutUnit: 超时时间的单位
 *
 */

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ConcurrencyController {
    /**
     * 默认的并发控制器的key
     */
    String value() default "global";

    /**
     * 是否强制控制并发
     */
    boolean forceEnabled() default false;

    /**
     * 超时时间
     */
    long timeOut() default 30;

    /**
     * 超时时间的单位
     */
    TimeUnit timeOutUnit() default TimeUnit.SECONDS;
}
