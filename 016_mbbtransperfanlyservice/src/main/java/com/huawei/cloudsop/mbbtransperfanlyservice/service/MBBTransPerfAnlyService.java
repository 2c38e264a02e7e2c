/*
 * Serves a GET on the bare service root path and returns whatever String the delegate produces,
 * declared as JSON.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 服务信息查询
 * 
 */
@Service
@Path("/mbbtransperfanlyservice/v1")
@Target(value = "MBBTransPerfAnlyService")
public class MBBTransPerfAnlyService {

    /**
     * Injected by Spring; required before any request is served.
     */
    @Autowired
    private com.huawei.cloudsop.mbbtransperfanlyservice.delegate.MBBTransPerfAnlyServiceDelegate delegate;

    /**
     * Takes only the HTTP context, so the result depends solely on the delegate.
     */
    @GET
    @Produces(value = { "application/json" })
    public String getServiceInfo(HttpContext context) throws ServiceException {
        return delegate.getServiceInfo(context);
    }
}
