/*
 * Serves test results at GET /app/sqm_network/v1/testrstmgr/testresult/{rstIndex}/{testId}. It
 * hands the context, both path values and an optional fields filter to an injected, lazily
 * resolved delegate, and returns the delegate's String unchanged.
 */
package com.huawei.cloudsop.sqmipranwebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranwebsite.delegate.TestResultMgrServiceDelegate;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
@Path("/app/sqm_network/v1/testrstmgr/testresult")
@Lazy(value = false)
@Target("TestResultMgrService")
public class TestResultMgrService {
    @Autowired
    @Lazy
    private TestResultMgrServiceDelegate delegate;

    /**
     * rstIndex must be a non-negative int and testId a non-negative long. fields is optional and
     * at most 255 characters, so an absent or empty value passes through to the delegate, which
     * alone interprets it.
     */
    @GET
    @Path("/{rstIndex}/{testId}")
    @Produces("application/json")
    @Consumes("application/json")
    public String getTestResults(
        HttpContext context, @Max(2147483647L) @Min(0L) @NotNull @PathParam("rstIndex") int rstIndex,
        @Max(9223372036854775807L) @Min(0L) @NotNull @PathParam("testId") long testId, @Size(max = 255, min = 0) @QueryParam("fields") String fields)
        throws ServiceException {
        return this.delegate.getTestResults(context, rstIndex, testId, fields);
    }
}
