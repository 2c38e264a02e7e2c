/*
 * Exposes a single GET endpoint for the license check. It takes only the request context and
 * returns whatever Integer the injected delegate produces.
 */
package com.huawei.cloudsop.anlyidn5gservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.LicenseCheckServiceDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * LicenseCheckService resource
 *
 */
@Service
@Path("/anlyidn5gservice/v1/licensecheck")
@Target("LicenseCheckService")
public class LicenseCheckService {

    /**
     * Spring-injected delegate that computes the license result.
     */
    @Autowired
    private LicenseCheckServiceDelegate delegate ;

    /**
     * The method has no Path of its own, so it answers at the class-level path itself.
     */
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Integer licenseCheck(HttpContext context) throws ServiceException{
        return delegate.licenseCheck(context);
    }


}
