/*
 * Maps a GET on the healthcheck path to the delegate and returns no body.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 健康检查
 * 
 */
@Service
@Path("/mbbtransperfanlyservice/v1/healthcheck")
@Target(value = "MBBTransPerfAnlyServiceHealth")
public class MBBTransPerfAnlyServiceHealth {

    @Autowired
    private com.huawei.cloudsop.mbbtransperfanlyservice.delegate.MBBTransPerfAnlyServiceHealthDelegate delegate;

    /**
     * No media type is declared because nothing is returned. A ServiceException thrown by the
     * delegate is the only way this method reports failure.
     */
    @GET
    public void healthCheck(HttpContext context) throws ServiceException {
        delegate.healthCheck(context);
    }
}
