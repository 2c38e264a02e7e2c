/*
 * Answers GET on the health-check path by handing the HttpContext to the injected delegate. The
 * method returns void, so any reply content must come from the delegate through that context.
 */
package com.huawei.cloudsop.trafficcollectorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.TrafficCollectorServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/trafficcollectorservice/v1/healthcheck")
@Target("TrafficCollectorServiceHealth")
public class TrafficCollectorServiceHealth {
    @Autowired
    private TrafficCollectorServiceHealthDelegate delegate;

    @GET
    public void healthCheck(HttpContext context) throws ServiceException {
        delegate.healthCheck(context);
    }
}
