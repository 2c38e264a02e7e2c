package com.huawei.cloudsop.topo.function;

import com.huawei.bsp.remoteservice.exception.ServiceException;

/**
 * 带业务异常处理的Function抽象
 *
 * @param <T> 对象类型
 * @param <R> 返回类型
 */
@FunctionalInterface
public interface ServiceFunction<T, R> {

    /**
     * 处理过程接口
     *
     * @param param 参数
     * @return 处理结果
     * @throws ServiceException 错误信息
     */
    R apply(T param) throws ServiceException;

}
