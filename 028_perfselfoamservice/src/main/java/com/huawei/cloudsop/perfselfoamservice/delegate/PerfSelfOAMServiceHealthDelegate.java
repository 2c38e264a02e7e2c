package com.huawei.cloudsop.perfselfoamservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

/**
 * Self-OAM服务接口委托类
 */
public interface PerfSelfOAMServiceHealthDelegate
{
    /**
     * healthcheck接口
     *
     * @param context
     *            roa的http上下文
     * @throws ServiceException 健康检查失败
     */
    void healthCheck(HttpContext context) throws ServiceException;

}
