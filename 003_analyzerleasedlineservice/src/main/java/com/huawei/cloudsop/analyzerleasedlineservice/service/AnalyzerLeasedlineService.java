/*
 * Exposes a single GET endpoint at the service's versioned root path and returns the JSON string
 * that the injected delegate produces.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.AnalyzerLeasedlineServiceDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Path("/analyzerleasedlineservice/v1")
@Target("AnalyzerLeasedlineService")
@Service
public class AnalyzerLeasedlineService {
    /**
     * 业务处理实现
     */
    @Autowired
    private AnalyzerLeasedlineServiceDelegate delegate;

    @GET
    @Produces({"application/json"})
    public String getServiceInfo(final HttpContext context) throws ServiceException {
        // The HttpContext is passed through unchanged, so any request data the delegate needs
        // comes from it; a ServiceException thrown by the delegate reaches the caller as is.
        return this.delegate.getServiceInfo(context);
    }
}
