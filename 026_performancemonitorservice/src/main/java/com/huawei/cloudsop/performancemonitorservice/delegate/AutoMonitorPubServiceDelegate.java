package com.huawei.cloudsop.performancemonitorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.model.PubResult;

/**
 * Publishes a performance template. The result is a raw JSON string that callers parse themselves.
 */
public interface AutoMonitorPubServiceDelegate {

    /**
     * 性能监控发布性能模板
     *
     * @param httpContext httpContext
     * @param pubFlag pubFlag
     * @return Result (JSONpath:$)
     * @throws ServiceException 异常
     */
    String updateTemplate(HttpContext httpContext,PubResult pubFlag) throws ServiceException;

}
