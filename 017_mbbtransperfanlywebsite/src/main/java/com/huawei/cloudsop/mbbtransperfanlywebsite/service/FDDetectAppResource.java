/*
 * Starts detection tasks on a port and reads back their results. A POST starts a task for a port
 * given by portFDN. Two GETs return an FDDetectDetailAppResp, either the latest result for that
 * port (optionally narrowed by status) or the result for a sorID path value. Each handler forwards
 * its checked parameters unchanged to one injected delegate, and the GETs can read and answer XML
 * as well as JSON.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.FDDetectAppResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.FDDetectDetailAppResp;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.FDDetectTaskAppResp;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/mbbtransperfanlywebsite/otnsubhealth/v1/fddetect")
@Target("FDDetectAppResource")
public class FDDetectAppResource {

    @Autowired
    private FDDetectAppResourceDelegate delegate;

    /**
     * portFDN must hold 1 to 255 characters from letters, digits, '=', ',', '|' and '-'. For
     * example, "a=1,b=2|c-3" passes, but a space or underscore makes it fail.
     */
    @POST
    @Path("/task")
    @Consumes("application/json")
    @Produces("application/json")
    public FDDetectTaskAppResp startDetectTask(HttpContext context,
            @QueryParam("portFDN") @Size(max = 255, min = 1) @Pattern(regexp = "[a-zA-Z0-9=,\\|\\-]+") @NotNull String portFDN)
            throws ServiceException {
        return delegate.startDetectTask(context, portFDN);
    }

    @GET
    @Path("/taskdetail")
    @Consumes({"application/xml", "application/json"})
    @Produces({"application/json", "application/xml"})
    public FDDetectDetailAppResp queryLatestDetectResult(HttpContext context,
            @QueryParam("portFDN") @Size(max = 255, min = 1) @Pattern(regexp = "[a-zA-Z0-9=,\\|\\-]{0,255}") @NotNull String portFDN,
            @QueryParam("status") @Size(max = 32, min = 0) @Pattern(regexp = "[0-9,\\-]{0,32}") String status)
            throws ServiceException {
        return delegate.queryLatestDetectResult(context, portFDN, status);
    }

    /**
     * sorID is 1 to 255 letters, digits, hyphens or underscores. Unlike portFDN, it allows
     * underscores but not '=', ',' or '|'.
     */
    @GET
    @Path("/taskdetail/{sorID}")
    @Consumes({"application/xml", "application/json"})
    @Produces({"application/json", "application/xml"})
    public FDDetectDetailAppResp queryDetectResultBySorID(HttpContext context,
            @PathParam("sorID") @Size(max = 255, min = 1) @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,255}") @NotNull String sorID)
            throws ServiceException {
        return delegate.queryDetectResultBySorID(context, sorID);
    }
}
