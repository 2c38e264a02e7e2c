/*
 * Exposes diagnosis endpoints under /anlyidn5gservice/v1/diagnose. Two GETs read diagnosis results
 * by issue ids and interface indicators by fault id, and a POST on /fault-recover/rerouting passes
 * an issue id and a type. Every method forwards its query parameters to the injected delegate and
 * returns its result, and the class holds no other state.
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
import com.huawei.cloudsop.anlyidn5gservice.delegate.DiagnoseServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.RestResponse;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/anlyidn5gservice/v1/diagnose")
@Target(
        "DiagnoseService"
)
public class DiagnoseService {
    /**
     * Spring-injected delegate used by all three endpoints.
     */
    @Autowired
    private DiagnoseServiceDelegate delegate;

    /**
     * get interface diagnose information by issueids
     *
     * @param context the object is HttpContext
     * @param ids the object is String
     * @return result of RestResponse
     * @throws ServiceException ServiceException
     */


    @GET
    @Path("/diagnose-detail")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public RestResponse getDiagnoseResultsByIssueIds(HttpContext context,
            @QueryParam("ids") @Size(max = 25600, min = 0) @NotNull String ids) throws ServiceException {
        // ids arrives as a single string of up to 25600 characters and is passed on whole; any
        // splitting into separate ids does not happen in this method.
        return this.delegate.getDiagnoseResultsByIssueIds(context, ids);
    }


    /**
     * get interface indicators by faultId
     *
     * @param context the object is HttpContext
     * @param faultId the object is String
     * @return result of RestResponse
     * @throws ServiceException ServiceException
     */


    @GET
    @Path("/diagnose-detail/interface-indicators")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public RestResponse getIndicatorsByFaultId(HttpContext context,
            @QueryParam("faultId") @Size(max = 128, min = 0) @NotNull String faultId) throws ServiceException {
        // faultId is capped at 128 characters and may be empty.
        return this.delegate.getIndicatorsByFaultId(context, faultId);
    }



    @POST
    @Path("/fault-recover/rerouting")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String recoverByRerouting(HttpContext context,
            @QueryParam("issueId") @Size(max = 64, min = 0) @Pattern(regexp = "[\\w-]+") @NotNull String issueId,
        @QueryParam("type") @Size(max = 64, min = 0) @NotNull String type) throws ServiceException {
        // issueId must be one or more word characters or hyphens and at most 64 characters long,
        // so "abc-12_x" passes while "a.b" or an empty value fails. type has only the 64-character
        // limit and no pattern.
        return this.delegate.recoverByRerouting(context, issueId, type);
    }

}
