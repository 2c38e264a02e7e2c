/*
 * Exposes one GET endpoint that returns an overview for a given timestamp. The timestamp goes
 * directly to an injected delegate, which builds the OverviewInfo response.
 */
package com.huawei.cloudsop.anlyidn5gservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.RegionResourceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.OverviewInfo;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/anlyidn5gservice/v1/region/overview")
@Target("RegionResource")
public class RegionResource {

    /**
     * Spring-injected delegate that computes the overview.
     */
    @Autowired
    private RegionResourceDelegate delegate ;

    /**
     * The timestamp must be 0 or greater. The Max of Long.MAX_VALUE sets no limit beyond what the
     * long type already allows.
     */
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public OverviewInfo getOverviewInfo(HttpContext context,@Max( value = Long.MAX_VALUE) @Min( value = 0) @NotNull  @QueryParam(value = "timestamp")  long  timestamp) throws ServiceException{
        return delegate.getOverviewInfo(context,timestamp);
    }


}
