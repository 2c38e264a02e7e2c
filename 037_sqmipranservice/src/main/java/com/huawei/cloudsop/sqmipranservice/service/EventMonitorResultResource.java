/*
 * Takes event monitor results by POST at /svc/sqm_network/v1/eventmonitorresult/result and hands
 * them to EventMonitorResultResourceDelegate.
 */
package com.huawei.cloudsop.sqmipranservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranservice.delegate.EventMonitorResultResourceDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
@Path("/svc/sqm_network/v1/eventmonitorresult/result")
@Lazy(value=false)
@Target(value="EventMonitorResultResource")
public class EventMonitorResultResource {

    @Autowired
    @Lazy
    private EventMonitorResultResourceDelegate delegate;

    /**
     * The result comes in the query parameter result, not in the request body, and reaches the
     * delegate as one unparsed string. Unlike most parameters in the sibling resources, it has no
     * NotNull check.
     */
    @POST
    public void receive(HttpContext httpContext,
            @QueryParam(value = "result") String resultPara)
            throws ServiceException {

        delegate.receive(httpContext, resultPara);
    }
}
