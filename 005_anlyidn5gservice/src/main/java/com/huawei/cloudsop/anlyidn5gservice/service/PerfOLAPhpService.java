/*
 * Exposes two POST endpoints under the v1 svc-history datas path. The olap endpoint returns a map
 * of responses for a list of query requests. The port endpoint returns nested time-series maps for
 * a list of port requests. Both endpoints pass their list body directly to the same injected
 * delegate and add nothing themselves.
 */
package com.huawei.cloudsop.anlyidn5gservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.PerfOLAPhpServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.GetDatasByOlapResponse;
import com.huawei.cloudsop.anlyidn5gservice.model.OlapRequest;
import com.huawei.cloudsop.anlyidn5gservice.model.PortRequest;
import com.huawei.cloudsop.anlyidn5gservice.model.TimeQuato;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/anlyidn5gservice/svc-history/v1/datas")
@Target("PerfOLAPhpService")
public class PerfOLAPhpService {

    /**
     * Spring-injected delegate shared by both endpoints.
     */
    @Autowired
    private PerfOLAPhpServiceDelegate delegate ;

    /**
     * Results are keyed by string in the returned map. Valid checks the declared constraints of
     * each OlapRequest in the list.
     */
    @POST
    @Path("/olap")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Map<String,GetDatasByOlapResponse> doGetDatasByOlap(HttpContext context,@Valid  List<OlapRequest> request) throws ServiceException{
        return delegate.doGetDatasByOlap(context,request);
    }

    /**
     * This endpoint has the same signature and result shape as PerfOLAPInnerService.getPortData,
     * but it is reached under this class's base path and served by this class's delegate.
     */
    @POST
    @Path("/port")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Map<String,Map<String,List<TimeQuato>>> getPortData(HttpContext context,@Valid  List<PortRequest> portRequest) throws ServiceException{
        return delegate.getPortData(context,portRequest);
    }
}
