package com.huawei.cloudsop.l2linkdiscoveryservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

/**
 * L2LinkDiscoveryServiceHealthDelegate接口
 *
 */
public interface L2LinkDiscoveryServiceHealthDelegate {
    /**
     * healthCheck方法
     *
     * @param context HttpContext request http 上下文
     * @throws ServiceException ServiceException
     */
    void healthCheck(HttpContext context) throws ServiceException;
}
