/*
 * Two GET endpoints under /utraffic/svc-caculator/v1/resmapping look up EMS mapping data for a
 * resource specification id taken from the URL path. Both read the same res_spec_id path segment,
 * which is declared non-null. Both forward it with the HttpContext to the injected
 * TrafficCollectorAdapterServiceDelegate, and the class adds no logic or state beyond that
 * delegate. One endpoint yields a single String and the other a List of Strings, both produced as
 * JSON.
 */
package com.huawei.cloudsop.trafficcollectorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.TrafficCollectorAdapterServiceDelegate;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 提供数据同步接口
 */
@Service
@Path("/utraffic/svc-caculator/v1/resmapping")
@Target("TrafficCollectorAdapterService")
public class TrafficCollectorAdapterService {
    /**
     * TrafficCollectorAdapterService delegate服务
     */
    @Autowired
    private TrafficCollectorAdapterServiceDelegate delegate;

    /**
     * 根据resSpecId查询EMS指标meanName
     *
     * @param context   HttpContext
     * @param resSpecId   资源规格id
     * @return String
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/indicatorid/{res_spec_id}")
    @Consumes("application/json")
    @Produces("application/json")
    public String getEMSIndicatorID(HttpContext context, @NotNull @PathParam("res_spec_id") String resSpecId)
            throws ServiceException {
        // For a request to /indicatorid/{res_spec_id}, the path value goes to the delegate as-is
        // as resSpecId. The delegate's String is returned directly, with no further handling.
        return delegate.getEMSIndicatorID(context, resSpecId);
    }

    /**
     * 根据resSpecID查询EMS meanInstId（EMS性能查询中的instID）
     *
     * @param context HttpContext
     * @param resSpecId resspecid
     * @return List<String>
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/resourceid/{res_spec_id}")
    @Consumes("application/json")
    @Produces("application/json")
    public List<String> getEMSResourceID(HttpContext context, @NotNull @PathParam("res_spec_id") String resSpecId)
            throws ServiceException {
        // This route differs from the one above only in its path segment and its list result. The
        // list comes back from the delegate unchanged, and any ServiceException it throws reaches
        // the caller.
        return delegate.getEMSResourceID(context, resSpecId);
    }
}
