/*
 * Answers GET requests on /trafficcollectorwebsite/v1 with a string from
 * TrafficCollectorWebsiteDelegate and passes the request's HttpContext through unchanged.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorwebsite.delegate.TrafficCollectorWebsiteDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/trafficcollectorwebsite/v1")
@Target("TrafficCollectorWebsite")
public class TrafficCollectorWebsite {

    @Autowired
    private TrafficCollectorWebsiteDelegate delegate;

    @GET
    @Produces("application/json")
    public String getServiceInfo(HttpContext context) throws ServiceException {
        return this.delegate.getServiceInfo(context);
    }
}
