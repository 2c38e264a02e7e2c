/*
 * Maps two HTTP operations on the lvsinfo path to ConfigurationDelegate: a JSON POST carrying an
 * LvsInfo body, and a DELETE taking regionId and typeId query parameters. Each handler forwards
 * its arguments and the HttpContext unchanged, returns the delegate's String as the response, and
 * lets any ServiceException reach the caller.
 */
package com.huawei.cloudsop.singlelvsservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.singlelvsservice.delegate.ConfigurationDelegate;
import com.huawei.cloudsop.singlelvsservice.model.LvsInfo;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.singlelvsservice.service.Configuration")
@Path("/ies/unirclvsservice/v1/configuration/lvsinfo")
@Target("Configuration")
public class Configuration {
    /**
     * Spring-injected; the handlers hold no other state and hand all work to it.
     */
    @Autowired
    private ConfigurationDelegate delegate;

    @POST
    @Consumes({ "application/json" })
    @Produces({ "application/json" })
    public String addLvsInfo(HttpContext context, @Valid LvsInfo lvsInfo) throws ServiceException {
        return this.delegate.addLvsInfo(context,lvsInfo);
    }
    @DEL
    @Produces({ "application/json" })
    public String deleteLvsInfo(HttpContext context,@NotNull @QueryParam("regionId") String regionId,
                                @NotNull @QueryParam("typeId") String typeId) throws ServiceException {
        return this.delegate.deleteLvsInfo(context,regionId, typeId);
    }

}
