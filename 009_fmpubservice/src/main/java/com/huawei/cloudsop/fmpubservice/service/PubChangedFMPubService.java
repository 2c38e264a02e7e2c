/*
 * Accepts POST /fmpubservice/v1/repository/modules/pub with a JSON body bound to PubFilesObj. It
 * passes that object and the HttpContext to PubChangedFMPubServiceDelegate.fileChanged, so all
 * handling happens in the delegate.
 */
package com.huawei.cloudsop.fmpubservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.fmpubservice.delegate.PubChangedFMPubServiceDelegate;
import com.huawei.cloudsop.fmpubservice.model.PubFilesObj;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.fmpubservice.service.PubChangedFMPubService")
@Path("/fmpubservice/v1/repository/modules/pub")
@Target(value = "PubChangedFMPubService")
public class PubChangedFMPubService {

    @Autowired
    private PubChangedFMPubServiceDelegate delegate;

    /**
     * The method returns void, so the caller gets no body back, and any ServiceException from the
     * delegate passes through uncaught.
     */
    @POST
    @Consumes("application/json")
    @Produces("application/json")
    public void fileChanged(HttpContext httpContext, PubFilesObj pubFilesObj) throws ServiceException {
        delegate.fileChanged(httpContext, pubFilesObj);
    }
}
