/*
 * Exposes a GET endpoint at /trafficcollectorservice/v1/instance/count that returns an instance
 * count as JSON. Its one method reads resourceTypeId, period and modelType from the query string
 * and declares bean-validation limits on them. It then passes them unchanged, with the request
 * context, to the injected InstanceCountServiceDelegate, which produces the result. The class
 * keeps no state of its own apart from that Spring-injected delegate.
 */
package com.huawei.cloudsop.trafficcollectorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.InstanceCountServiceDelegate;
import com.huawei.cloudsop.trafficcollectorservice.model.InstanceCountResp;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用于获取实例个数
 */
@Service
@Path("/trafficcollectorservice/v1/instance/count")
@Target("InstanceCountService")
public class InstanceCountService {
    /**
     * delegate服务
     */
    @Autowired
    private InstanceCountServiceDelegate delegate;

    /**
     * 通过ResSpecName获取实例个数
     *
     * @param context http context信息
     * @param resourceTypeId 指定ResSpecId
     * @param period 时间段
     * @param modelType P/C
     * @return 实例个数
     */
    @GET
    @Produces("application/json")
    public InstanceCountResp getInstanceCount(HttpContext context,
            @NotNull @QueryParam("resourceTypeId") @Size(min = 0, max = 36) String resourceTypeId,
            @NotNull @QueryParam("period") @Min(0) @Max(Long.MAX_VALUE) long period,
            @NotNull @QueryParam("modelType") @Size(min = 0, max = 36) String modelType) throws ServiceException {
        // The arguments keep their order. The strings are declared to be at most 36 characters
        // long and period to be non-negative, so period=3600 passes through as-is. Any
        // ServiceException from the delegate reaches the caller.
        return delegate.getInstanceCount(context, resourceTypeId, period, modelType);
    }
}
