/*
 * Exposes two HTTP endpoints under the v1 flow-topology base path. Each endpoint passes its
 * arguments unchanged to an injected delegate, which builds the result. The GET endpoint returns a
 * topology as a JSON string for an id, a time, a flow type and a domain type. The POST endpoint
 * returns performance data for a topology sent in the request body. The class keeps no state other
 * than the delegate.
 */
package com.huawei.cloudsop.anlyidn5gservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.FlowTopoServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.TopoInfo;
import com.huawei.cloudsop.anlyidn5gservice.model.TopoPerfData;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * FlowTopoService resource
 *
 */
@Service
@Path("/anlyidn5gservice/v1/flowtopo")
@Target("FlowTopoService")
public class FlowTopoService {

    /**
     * Spring injects this when the bean is created, and both endpoints forward to it.
     */
    @Autowired
    private FlowTopoServiceDelegate delegate ;

    /**
     * A Pattern must match the whole value, so flowtype must be exactly BaseStation, SctpFlow or
     * GtpFlow, and domainType must be ptn or ipran. Both allowed domain values fit within the Size
     * limit of 5.
     */
    @GET
    @Path("/info4nodeb")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String getFlowTopo(HttpContext context,@Size( max = 255, min = 0) @NotNull  @QueryParam(value = "id")  String  id,@Max( value = Long.MAX_VALUE) @Min( value = 0)  @NotNull  @QueryParam(value = "time")  long  time,@javax.validation.constraints.Pattern( regexp = "BaseStation|SctpFlow|GtpFlow") @NotNull  @QueryParam(value = "flowtype")  String  flowtype,@Size( max = 5, min = 0) @javax.validation.constraints.Pattern( regexp = "ptn|ipran") @NotNull  @QueryParam(value = "domainType")  String  domainType) throws ServiceException{
        return delegate.getFlowTopo(context,id,time,flowtype,domainType);
    }


    /**
     * Unlike the GET endpoint, time here must be at least 1, and neither time nor domainType is
     * marked NotNull. Valid extends validation to the constraints declared on the TopoInfo body.
     */
    @POST
    @Path("/perfdata")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public TopoPerfData getPerfData(HttpContext context,@Valid  TopoInfo  flowTopoInfo,@Max( value = Long.MAX_VALUE) @Min( value = 1)  @QueryParam(value = "time")  long  time,@Size( max = 5, min = 0) @javax.validation.constraints.Pattern( regexp = "ptn|ipran")  @QueryParam(value = "domainType")  String  domainType) throws ServiceException{
        return delegate.getPerfData(context,flowTopoInfo,time,domainType);
    }


}
