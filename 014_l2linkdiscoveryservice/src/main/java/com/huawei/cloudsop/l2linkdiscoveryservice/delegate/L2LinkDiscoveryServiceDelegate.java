package com.huawei.cloudsop.l2linkdiscoveryservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

/**
 * L2LinkDiscoveryServiceDelegate接口
 *
 */
public interface L2LinkDiscoveryServiceDelegate {
    /**
     * getServiceInfo方法
     *
     * @param context HttpContext request http 上下文
     * @return 返回值 String getServiceInfo(HttpContext context)
     * @throws ServiceException ServiceException
     */
    String getServiceInfo(HttpContext context) throws ServiceException;
}
