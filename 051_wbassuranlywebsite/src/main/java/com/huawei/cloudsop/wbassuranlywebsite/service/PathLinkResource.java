/*
 * Offers one GET handler at the path base. It checks its query parameters against declared
 * constraints and forwards them unchanged, with the request context, to the injected delegate. The
 * delegate's String is returned as the response.
 */
package com.huawei.cloudsop.wbassuranlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.PathLinkResourceDelegate;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/wbassuranlywebsite/v1/path")
@Target("PathLinkResource")
public class PathLinkResource {
    @Autowired
    private PathLinkResourceDelegate delegate;

    /**
     * req is required and 1 to 1024 characters long. queryType must be 1 to 5 inclusive, so 0 or 6
     * is out of range. userUuid and eventId are optional and may be null or empty.
     */
    @GET
    @Consumes("application/json")
    @Produces("application/json")
    public String getAllLinks(HttpContext servContxt,
            @Size(max = 1024, min = 1) @NotNull @QueryParam("req") String req,
            @Max(5) @Min(1) @NotNull @QueryParam("queryType") int queryType,
            @Size(max = 255, min = 0) @QueryParam("userUuid") String userUuid,
            @Size(max = 255, min = 0) @QueryParam("eventId") String eventId) throws ServiceException {
        return delegate.getAllLinks(servContxt, req, queryType, userUuid, eventId);
    }
}
