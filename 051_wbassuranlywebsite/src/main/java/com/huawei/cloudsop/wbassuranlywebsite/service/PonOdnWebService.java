package com.huawei.cloudsop.wbassuranlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.PonOdnWebServiceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.Topo;
import com.huawei.cloudsop.wbassuranlywebsite.model.TopoCondition;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * PUT on the base path runs the manual ODN topo sync, and POST on the same path reads the basic
 * topo. Only the HTTP method tells the two apart.
 */
@Service
@Path("/wbassuranlywebsite/v1/odnbase/topo/data")
@Target("PonOdnWebService")
public class PonOdnWebService {
    @Autowired
    private PonOdnWebServiceDelegate delegate;
    
    /**
     * method for manual sync of the odn topo
     * @param context context
     * @return returns the result
     * @throws ServiceException serviceException
     */
    @PUT
    @Consumes("application/json")
    @Produces("application/json")
    public String manualSyncOdnTopo(HttpContext context) throws ServiceException {
        // This takes no body or parameters of its own. The context is passed on unchanged.
        return delegate.manualSyncOdnTopo(context);
    }
    
    /**
     * method for get odn basic topo
     * @param servContxt servContxt
     * @param condition  condition
     * @return returns the result
     * @throws ServiceException  serviceException
     */
    @POST
    @Consumes("application/json")
    @Produces("application/json")
    public Topo getOdnBasicTopo(HttpContext servContxt, @Valid @NotNull TopoCondition condition)
            throws ServiceException {
        // @Valid applies TopoCondition's own constraints to the body, in addition to the null
        // check.
        return delegate.getOdnBasicTopo(servContxt, condition);
    }
    
}
