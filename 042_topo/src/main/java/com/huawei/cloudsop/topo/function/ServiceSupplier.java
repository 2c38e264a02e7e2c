package com.huawei.cloudsop.topo.function;

import com.huawei.bsp.remoteservice.exception.ServiceException;

/**
 * 带业务异常处理的Supplier抽象
 *
 * @param <T> 对象类型
 */
@FunctionalInterface
public interface ServiceSupplier<T> {

    /**
     * 生产对象
     *
     * @return 对象
     * @throws ServiceException 异常
     */
    T get() throws ServiceException;

}
