/*
 * Exposes real-server registration on the lvs-config path as three HTTP operations: a GET
 * returning the delegate's list of RealServerInfo, a JSON POST taking one RealServerInfo body, and
 * a DELETE keyed by regionId, typeId and backendIp. Each method forwards its arguments and the
 * HttpContext to the injected RegisterRsInfoDelegate, returns its result unchanged, and lets any
 * ServiceException reach the caller.
 */
package com.huawei.cloudsop.singlelvsservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.singlelvsservice.delegate.RegisterRsInfoDelegate;
import com.huawei.cloudsop.singlelvsservice.model.RealServerInfo;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.singlelvsservice.service.RegisterRsInfo")
@Path("/ies/unirclvsservice/v1/lvs-config")
@Target("RegisterRsInfo")
        /**
         * Service for register RealServer
         */
public class RegisterRsInfo {

    /**
     * Spring-injected and the only state here; every handler delegates to it.
     */
    @Autowired
    private RegisterRsInfoDelegate delegate;

    @GET
    @Consumes({ "application/json" })
    @Produces({ "application/json" })
    public List<RealServerInfo> queryAllRealServer(HttpContext context) throws ServiceException{
        return this.delegate.queryAllRealServer(context);
    }

    @POST
    @Consumes({ "application/json" })
    @Produces({ "application/json" })
    public String registerRsInfo(HttpContext context, @Valid RealServerInfo realServerInfo) throws ServiceException {
        return this.delegate.registerRsInfo(context,realServerInfo);
    }

    @DEL
    @Produces({ "application/json" })
    public String deleteLvsAndRsInfo(HttpContext context, @NotNull @QueryParam("regionId") String regionId,
                                     @NotNull @QueryParam("typeId") String typeId,
                                     @NotNull @QueryParam("backendIp") String backendIp) throws ServiceException {

        return this.delegate.deleteLvsAndRsInfo(context,regionId, typeId, backendIp);
    }

}
