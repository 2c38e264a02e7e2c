/*
 * Serves the configuration endpoints under /anlymodelservice/v1/cfg. Each is a POST that binds a
 * @Valid JSON request object and forwards it with the HTTP context to
 * AnlyModelConfigServiceDelegate. Every method returns the delegate's String as the JSON body and
 * lets ServiceException pass through. The only state is the injected delegate, so calls are
 * independent of one another.
 */
package com.huawei.cloudsop.anlymodelservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.delegate.AnlyModelConfigServiceDelegate;
import com.huawei.cloudsop.anlymodelservice.model.ConfigInvQueryReq;
import com.huawei.cloudsop.anlymodelservice.model.ConfigQueryByObjectReq;
import com.huawei.cloudsop.anlymodelservice.model.ConfigQueryReq;
import com.huawei.cloudsop.anlymodelservice.model.ConfigReq;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 配置 北向接口 Service
 */
@Service
@Path("/anlymodelservice/v1/cfg")
@Target("AnlyModelConfigService")
public class AnlyModelConfigService {
    @Autowired
    private AnlyModelConfigServiceDelegate delegate;

    @POST
    @Path("/configInvs")
    @Consumes("application/json")
    @Produces("application/json")
    public String queryInvsByConfigNames(HttpContext context, @Valid ConfigInvQueryReq req) throws ServiceException {
        // Looks up inventories by configuration name; the criteria come in a ConfigInvQueryReq
        // body rather than query parameters, so any input limits live in that class.
        return  delegate.queryInvsByConfigNames(context, req);
    }

    @POST
    @Path("/configs")
    @Consumes("application/json")
    @Produces("application/json")
    public String queryConfigData(HttpContext context, @Valid ConfigQueryReq req) throws ServiceException {
        return delegate.queryConfigData(context, req);
    }

    @POST
    @Path("/configs/action")
    @Consumes("application/json")
    @Produces("application/json")
    public String configs(HttpContext context,@Valid ConfigReq req) throws ServiceException {
        // Posted to /configs/action, a separate path from the /configs query, so applying
        // configurations and reading them never share a route.
        return delegate.configs(context, req);
    }

    @POST
    @Path("/objectConfigs")
    @Consumes("application/json")
    @Produces("application/json")
    public String queryConfigDataByObjectConfigName(HttpContext context,
            @Valid ConfigQueryByObjectReq req) throws ServiceException {
        // Queries configuration data keyed by object configuration name at /objectConfigs; apart
        // from the @Valid on the body, this method performs no checks of its own.
        return delegate.queryConfigDataByObjectConfigName(context, req);
    }

}
