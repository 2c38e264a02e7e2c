/*
 * Answers a single GET at the class path that reports whether the environment supports
 * second-level granularity. It returns whatever EnvCfgResp the injected delegate builds and takes
 * no input besides the request context.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.EnvCfgQueryServiceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.EnvCfgResp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 环境功能配置查询接口
 *
 */
@Service
@Path("/mbbtransperfanlyservice/otnsubhealth/v1/supportsecondlevel")
@Target("EnvCfgQueryService")
public class EnvCfgQueryService {
    /**
     * This is the sole collaborator, injected by Spring after construction.
     */
    @Autowired
    private EnvCfgQueryServiceDelegate delegate;


    /**
     * 查询配置环境是否支持秒级
     *
     * @param context HttpContext
     * @return 配置环境是否支持秒级
     * @throws ServiceException 服务异常
     */
    @Consumes("application/json")
    @Produces("application/json")
    @GET
    public EnvCfgResp querySupportSecondLevel(HttpContext context) throws ServiceException {

        // Nothing is validated here because the endpoint takes no parameters. Any failure reaches
        // the caller as the delegate's ServiceException.
        return delegate.querySupportSecondLevel( context);
    }

}
