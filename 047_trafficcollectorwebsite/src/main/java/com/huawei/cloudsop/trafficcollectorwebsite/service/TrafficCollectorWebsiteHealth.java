/*
 * Serves the healthcheck path under /trafficcollectorwebsite/v1 by calling
 * TrafficCollectorWebsiteHealthDelegate with the request context.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorwebsite.delegate.TrafficCollectorWebsiteHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/trafficcollectorwebsite/v1/healthcheck")
@Target("TrafficCollectorWebsiteHealth")
public class TrafficCollectorWebsiteHealth {

    @Autowired
    private TrafficCollectorWebsiteHealthDelegate delegate;

    @GET
    public void healthCheck(HttpContext context) throws ServiceException {
        this.delegate.healthCheck(context);
    }
}
