package com.huawei.cloudsop.ringservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ringservice.delegate.RingServiceDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Query ring service information
 * <br>
 *
 */
@Service
@Path("/ringservice/v1")
@Target("RingService")
public class RingService {
    /**
     * This service is bound to the bare /ringservice/v1 path. The other /ringservice/v1 services
     * use longer subpaths.
     */
    @Autowired
    private RingServiceDelegate delegate;

    /**
     * get ring service information
     *
     * @param context request context
     * @return result
     * @throws ServiceException exception in case of failure
     */
    @GET
    @Produces({"application/json"})
    public String getServiceInfo(HttpContext context)
            throws ServiceException {
        // This reads no body. The delegate's string is returned as is.
        return this.delegate.getServiceInfo(context);
    }

}
