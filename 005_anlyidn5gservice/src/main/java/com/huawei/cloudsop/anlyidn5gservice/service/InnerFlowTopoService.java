/*
 * Exposes two POST endpoints under the v2 inner flow-topology base path, each forwarding directly
 * to an injected delegate. One returns performance data for a topology over a time window, and the
 * other returns a topology response for a request that can describe several flow paths. No logic
 * runs here beyond the declared parameter constraints.
 */
package com.huawei.cloudsop.anlyidn5gservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.InnerFlowTopoServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.Idn5gFlowTopoResp;
import com.huawei.cloudsop.anlyidn5gservice.model.MultiFlowPathReq;
import com.huawei.cloudsop.anlyidn5gservice.model.TopoInfo;
import com.huawei.cloudsop.anlyidn5gservice.model.TopoPerfData;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * InnerFlowTopoService resource
 *
 */
@Service
@Path("/anlyidn5gservice/v2/inner/flowtopo")
@Target("InnerFlowTopoService")
public class InnerFlowTopoService {

    /**
     * Spring-injected target of both endpoints.
     */
    @Autowired
    private InnerFlowTopoServiceDelegate delegate ;

    /**
     * This endpoint takes a startTime and an endTime instead of the single time used by the v1
     * perfdata endpoint. Both are declared to be at least 1, but nothing here checks that
     * startTime comes before endTime.
     */
    @POST
    @Path("/innerperfdata")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public TopoPerfData innerGetPerfData(HttpContext context,@Valid  TopoInfo  flowTopoInfo,@Max( value = Long.MAX_VALUE) @Min( value = 1)  @QueryParam(value = "startTime")  long  startTime,@Max( value = Long.MAX_VALUE) @Min( value = 1)  @QueryParam(value = "endTime")  long  endTime,@Size( max = 5, min = 0) @javax.validation.constraints.Pattern( regexp = "ptn|ipran")  @QueryParam(value = "domainType")  String  domainType) throws ServiceException{
        return delegate.innerGetPerfData(context,flowTopoInfo,startTime,endTime,domainType);
    }


    /**
     * The MultiFlowPathReq body is cascaded through Valid. When domainType is given, it must be
     * ptn or ipran, matched as a whole string.
     */
    @POST
    @Path("/innertopo")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Idn5gFlowTopoResp innerGetTopo(HttpContext context,@Valid  MultiFlowPathReq multiFlowPathReq,@Size( max = 5, min = 0) @javax.validation.constraints.Pattern( regexp = "ptn|ipran")  @QueryParam(value = "domainType")  String  domainType) throws ServiceException{
        return delegate.innerGetTopo(context,multiFlowPathReq,domainType);
    }


}
