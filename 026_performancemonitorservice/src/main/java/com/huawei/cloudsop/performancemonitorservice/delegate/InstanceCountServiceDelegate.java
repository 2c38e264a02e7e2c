package com.huawei.cloudsop.performancemonitorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.model.InstanceCountResp;

/**
 * Counts monitoring instances. uuid is a boxed Long and can arrive as null. The filter arguments
 * are plain strings checked by the implementation.
 */
public interface InstanceCountServiceDelegate {
    /**
     * 查询性能监控实例数量
     * @param httpContext httpContext
     * @param filterType filterType
     * @param fieldType fieldType
     * @param uuid uuid
     * @param ansycKey ansycKey
     * @return InstanceCountResp Instance Count (JSONpath:$)
     * @throws ServiceException ServiceException
     */
    InstanceCountResp getInstanceCount(HttpContext httpContext, String filterType, String fieldType, Long uuid, String ansycKey)
        throws ServiceException;

}
