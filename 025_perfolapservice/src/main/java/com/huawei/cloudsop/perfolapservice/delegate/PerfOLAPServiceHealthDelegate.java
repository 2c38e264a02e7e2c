package com.huawei.cloudsop.perfolapservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

/**
 * 性能OLAP服务健康检测抽象接口
 *
 */
public interface PerfOLAPServiceHealthDelegate {
    /**
     * 健康检测服务
     *
     * @param requestContext
     *            请求上下文信息，用于提取请求中必须上下文信息
     * @throws ServiceException 服务异常则抛出提示信息
     *
     */
    public void healthCheck(HttpContext requestContext)
            throws ServiceException;
}
