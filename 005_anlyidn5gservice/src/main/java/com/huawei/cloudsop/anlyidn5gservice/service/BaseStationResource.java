/*
 * Serves base station data under /anlyidn5gservice/v1/basestation. GET /dataflowdetail/{flowtype}
 * returns flow data for one node over a time window, and GET /list returns matching base stations
 * as a list of key-value maps. Each method forwards its parameters to the injected delegate, which
 * builds the result.
 */
package com.huawei.cloudsop.anlyidn5gservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.BaseStationResourceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.FlowDataInfo;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/anlyidn5gservice/v1/basestation")
@Target(
    "BaseStationResource"
)
public class BaseStationResource {
    /**
     * Injected by Spring and shared by both endpoints.
     */
    @Autowired
    private BaseStationResourceDelegate delegate;



    @GET
    @Path("/dataflowdetail/{flowtype}")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public FlowDataInfo getDataFlow(HttpContext context, @QueryParam("starttime") @NotNull
            @Max(9223372036854775807L)
            @Min(0L) long starttime, @QueryParam("endtime") @NotNull
            @Max(9223372036854775807L)
            @Min(0L) long endtime,
        @QueryParam("nodebId") @Size(max = 200, min = 0) @NotNull String nodeID,
        @PathParam("flowtype") @Pattern(
            regexp = "nodeb|flow_sctp|flow_gtp|nodeb_ptn|flow_sctp_ptn|flow_gtp_ptn") @NotNull String flowtype)
        throws ServiceException {
        // flowtype comes from the URL path and must be exactly one of six names, so
        // /dataflowdetail/flow_gtp_ptn matches while /dataflowdetail/gtp does not. The query
        // parameter nodebId is bound to nodeID. starttime and endtime need only be non-negative,
        // and nothing here requires endtime to follow starttime.
        return this.delegate.getDataFlow(context, starttime, endtime, nodeID, flowtype);
    }



    @GET
    @Path("/list")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public List<Map<String, Object>> getBaseStations(HttpContext context, @QueryParam("ipOrName") @Size(
        max = 255, min = 0
    ) @Pattern(regexp = "(\\S){1,255}") @NotNull String ipOrName,
        @QueryParam("time") @Max(9223372036854775807L)
        @Min(0L) @NotNull long time) throws ServiceException {
        return this.delegate.getBaseStations(context, ipOrName, time);
    }
}
