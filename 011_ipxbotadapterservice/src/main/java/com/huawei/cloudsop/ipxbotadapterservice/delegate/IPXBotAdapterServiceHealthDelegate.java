/*
 * Contract for the health check: the implementation gets the request's HttpContext and reports a
 * failed check by throwing ServiceException.
 */
package com.huawei.cloudsop.ipxbotadapterservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface IPXBotAdapterServiceHealthDelegate
{
    /**
     * 功能描述:健康检查 入参:[ctx] 返回数据:void
     *
     * @throws ServiceException
     *             抛出异常
     */
    public void healthCheck(HttpContext ctx) throws ServiceException;
}
