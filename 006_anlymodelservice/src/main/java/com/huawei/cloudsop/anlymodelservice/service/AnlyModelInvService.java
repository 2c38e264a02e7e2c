/*
 * Offers the resource inventory endpoints under /anlymodelservice/v1/res. POST /inventory and POST
 * /metadata-detail each bind a @Valid JSON body and delegate to AnlyModelInvServiceDelegate.
 * Results come back as Strings exactly as the delegate builds them. ServiceException is not caught
 * here, so error mapping happens outside this class.
 */
package com.huawei.cloudsop.anlymodelservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.delegate.AnlyModelInvServiceDelegate;
import com.huawei.cloudsop.anlymodelservice.model.InvQueryReq;
import com.huawei.cloudsop.anlymodelservice.model.MetadataReqDto;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *资源对接 北向接口 Service
 **/
@Service
@Path("/anlymodelservice/v1/res")
@Target("AnlyModelInvService")
public class AnlyModelInvService {

    @Autowired
    private AnlyModelInvServiceDelegate delegate;

    /**
     * 查询inventory
     *
     * @param context
     * @param req
     * @return
     * @throws ServiceException
     */
    @POST
    @Path("/inventory")
    @Consumes("application/json")
    @Produces("application/json")
    public String queryInventoryData(HttpContext context, @Valid InvQueryReq req) throws ServiceException {
        // The InvQueryReq body is checked against its own constraints before this call; this
        // method adds no filtering or paging of its own.
        return delegate.queryInventoryData(context, req);
    }
    /**
     * 查询资源元数据
     *
     * @param context
     * @param metadataReq
     * @return
     * @throws ServiceException
     */
    @POST
    @Path("/metadata-detail")
    @Consumes("application/json")
    @Produces("application/json")
    public String queryMetadataDetail(HttpContext context, @Valid MetadataReqDto metadataReq) throws ServiceException {
        // Metadata detail is fetched through the same delegate instance as inventory data, so both
        // endpoints share that delegate's behaviour and state.
        return delegate.queryMetadataDetail(context,metadataReq);
    }
}
