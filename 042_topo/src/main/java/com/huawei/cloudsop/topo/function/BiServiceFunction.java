package com.huawei.cloudsop.topo.function;

import com.huawei.bsp.remoteservice.exception.ServiceException;

/**
 * 带业务异常处理的Function抽象
 *
 * @param <T> 对象1
 * @param <U> 对象2
 * @param <R> 结果对象
 */
@FunctionalInterface
public interface BiServiceFunction<T, U, R> {

    /**
     * 处理过程接口
     *
     * @param param1 参数1
     * @param param2 参数2
     * @return 处理结果
     * @throws ServiceException 错误信息
     */
    R apply(T param1, U param2) throws ServiceException;

}
