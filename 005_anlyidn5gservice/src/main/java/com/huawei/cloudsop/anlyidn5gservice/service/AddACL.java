package com.huawei.cloudsop.anlyidn5gservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.AddACLDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.AddACLResInfo;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * REST resource at /anlyidn5gservice/v1/acl. Each request is passed unchanged to AddACLDelegate,
 * which does all the work.
 */
@Service
@Path("/anlyidn5gservice/v1/acl")
@Target("AddACL")
public class AddACL {
    @Autowired
    private AddACLDelegate delegate;

    /**
     * the method is add acl
     *
     * @param context the object is HttpContext
     * @param devId the object is long
     * @param devIp the object is String
     * @param port the object is int
     * @return result of AddACLResInfo
     * @throws ServiceException ServiceException
     */


    @POST
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public AddACLResInfo addACL(HttpContext context,
        @QueryParam("devId") @Max(9223372036854775807L) @Min(0L) @NotNull long devId,
        @QueryParam("devIp") @Size(max = 39, min = 7) @Pattern(regexp = "[0-9A-Za-z.:]{7,39}") @NotNull String devIp,
        @QueryParam("port") @Max(23L) @Min(22L) @NotNull int port) throws ServiceException {
        return delegate.addACL(context, devId, devIp, port);
    }

}
