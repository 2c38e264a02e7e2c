/*
 * Exposes one POST endpoint that takes a list of link requests and returns a list of
 * link-information responses. The list goes directly to an injected delegate, with no processing
 * here.
 */
package com.huawei.cloudsop.anlyidn5gservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.QueryIGPLinkInfoDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.GetInfoByIGPLinkResponse;
import com.huawei.cloudsop.anlyidn5gservice.model.IGPLinkRequest;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * QueryIGPLinkInfo resource
 *
 */
@Service
@Path("/anlyidn5gservice/v1/queryigplink")
@Target("QueryIGPLinkInfo")
public class QueryIGPLinkInfo {

    /**
     * Spring-injected delegate that builds the responses.
     */
    @Autowired
    private QueryIGPLinkInfoDelegate delegate ;

    /**
     * The body may be XML or JSON, and the response may be produced in either. NotNull rejects a
     * missing list but not an empty one, and Valid applies each element's declared constraints.
     */
    @POST
    @Consumes({"application/xml", "application/json"})
    @Produces({"application/json", "application/xml"})
    public List<GetInfoByIGPLinkResponse> genIGPLinkInfo(HttpContext context,  @Valid @NotNull List<IGPLinkRequest> request) throws ServiceException{
        return delegate.genIGPLinkInfo(context,request);
    }


}
