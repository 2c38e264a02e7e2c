package com.huawei.cloudsop.topo.function;

import com.huawei.bsp.remoteservice.exception.ServiceException;

/**
 * 带业务异常处理的Consumer抽象
 *
 * @param <T> 处理对象类型
 */
@FunctionalInterface
public interface ServiceConsumer<T> {

    /**
     * 处理方法
     *
     * @param param 参数
     * @throws ServiceException 异常
     */
    void accept(T param) throws ServiceException;
}
