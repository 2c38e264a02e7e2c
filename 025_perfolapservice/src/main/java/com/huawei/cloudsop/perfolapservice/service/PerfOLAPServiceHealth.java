/*
 * Provides a health-check GET that forwards only the request context to the delegate and returns
 * no body; any ServiceException the delegate throws propagates out of healthCheck.
 */
package com.huawei.cloudsop.perfolapservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.PerfOLAPServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.perfolapservice.service.PerfOLAPServiceHealth")
@Path("/perfolapservice/v1/healthcheck")
@Target("PerfOLAPServiceHealth")
public class PerfOLAPServiceHealth {
    /**
     * Spring-injected and used by healthCheck.
     */
    @Autowired
    private PerfOLAPServiceHealthDelegate delegate;

    public PerfOLAPServiceHealth() {

    }

    @GET
    public void healthCheck(HttpContext context) throws ServiceException {
        delegate.healthCheck(context);
    }


}
