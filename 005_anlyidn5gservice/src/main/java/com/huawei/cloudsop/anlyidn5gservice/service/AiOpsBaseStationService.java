/*
 * Exposes REST endpoints under /anlyidn5gservice/v1/aiops/basestation/report for base station
 * metric reports. A JSON query condition is posted to the root path or to /export, and a GET on
 * /filestatus looks up a file by name. Each endpoint hands its arguments straight to one injected
 * delegate and returns the delegate's result unchanged, so the class keeps no state besides that
 * delegate.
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
import com.huawei.cloudsop.anlyidn5gservice.delegate.AiOpsBaseStationServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.RestResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/anlyidn5gservice/v1/aiops/basestation/report")
@Target(
    "AiOpsBaseStationService"
)
public class AiOpsBaseStationService {
    /**
     * Injected by Spring; every endpoint below forwards to it, so all real behaviour lives in the
     * delegate.
     */
    @Autowired
    private AiOpsBaseStationServiceDelegate delegate;

    /**
     * query base station metric data
     *
     * @param context the object is HttpContext
     * @return RestResponse
     * @throws ServiceException ServiceException
     * @param queryCondition the object is String
     */


    @POST
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public RestResponse getServiceInfo(HttpContext context,
        @Valid @Size(max = 2000, min = 0) @NotNull String queryCondition) throws ServiceException {
        // The body is taken as a raw string of at most 2000 characters, and an empty string meets
        // the size bound; this method does no parsing of its own.
        return this.delegate.getServiceInfo(context, queryCondition);
    }



    @POST
    @Path("/export")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String exportServiceReport(HttpContext context,
        @Valid @Size(max = 2000, min = 0) @NotNull String queryCondition) throws ServiceException {
        // Takes the same 2000-character query string as getServiceInfo and returns the delegate's
        // String result as the response body.
        return this.delegate.exportServiceReport(context, queryCondition);
    }



    @GET
    @Path("/filestatus")
    @Consumes({"application/xml", "application/json"})
    @Produces({"application/json", "application/xml"})
    public String getFileStatus(HttpContext context,
        @Size(max = 255, min = 0) @QueryParam("fileName") @NotNull String fileName) throws ServiceException {
        // The file name comes from the fileName query parameter, is capped at 255 characters and
        // may be empty, since the minimum size is 0.
        return this.delegate.getFileStatus(context, fileName);
    }
}
