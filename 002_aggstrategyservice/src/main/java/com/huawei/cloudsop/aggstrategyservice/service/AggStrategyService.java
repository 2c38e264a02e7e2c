/*
 * Serves GET requests at /aggstrategyservice/v1 with a JSON body of service information, handing
 * the whole request context to the injected AggStrategyServiceDelegate and returning its string
 * unchanged.
 */
package com.huawei.cloudsop.aggstrategyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.aggstrategyservice.delegate.AggStrategyServiceDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * AggStrategy Get Service
 */
@Service
@Path("/aggstrategyservice/v1")
@Target("AggStrategyService")
public class AggStrategyService {

    /**
     * Spring sets this by field injection after construction, and getServiceInfo depends on it
     * being set.
     */
    @Autowired
    private AggStrategyServiceDelegate delegate;

    /**
     * get service info
     * @param httpContext httpContext
     * @return service info
     * @throws ServiceException remote service exception
     */
    @GET
    @Produces("application/json")
    public String getServiceInfo(HttpContext httpContext) throws ServiceException {
        // A ServiceException from the delegate propagates out unchanged.
        return delegate.getServiceInfo(httpContext);
    }

}
