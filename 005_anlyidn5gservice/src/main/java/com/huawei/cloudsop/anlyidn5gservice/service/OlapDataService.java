/*
 * Exposes one POST endpoint under the v2 svc-history path that returns query data for a request
 * body. The body is passed directly to an injected delegate, which builds the response.
 */
package com.huawei.cloudsop.anlyidn5gservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.OlapDataServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.OlapDataNewRequest;
import com.huawei.cloudsop.anlyidn5gservice.model.OlapDataResponse;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/anlyidn5gservice/svc-history/v2/datas/olap")
@Target("OlapDataService")
public class OlapDataService {

    /**
     * Spring-injected delegate that answers the query.
     */
    @Autowired
    private OlapDataServiceDelegate delegate ;

    /**
     * The body may be XML or JSON, but the response is declared only as JSON. Valid extends
     * validation to the constraints declared on the request object.
     */
    @POST
    @Consumes({"application/xml", "application/json"})
    @Produces({"application/json"})
    public OlapDataResponse getOlapData(HttpContext context,@Valid  OlapDataNewRequest request) throws ServiceException {
        return delegate.getOlapData(context,request);
    }
}
