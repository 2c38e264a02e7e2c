/*
 * Returns details of one base station: a GET on /anlyidn5gservice/v1/nodeb-detail/nodebDetail
 * passes the id query parameter to the injected delegate and returns its BasestationDetailInfo as
 * JSON.
 */
package com.huawei.cloudsop.anlyidn5gservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.BasestationDetailServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.BasestationDetailInfo;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/anlyidn5gservice/v1/nodeb-detail/nodebDetail")
@Target(
    "BasestationDetailService"
)
public class BasestationDetailService {
    /**
     * Spring-injected delegate holding the lookup logic.
     */
    @Autowired
    private BasestationDetailServiceDelegate delegate;



    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public BasestationDetailInfo getBasestationDetail(HttpContext context,
        @QueryParam("id") @Size(max = 255, min = 0) @NotNull String id) throws ServiceException {
        // id is limited to 255 characters and may be empty; this method does not handle an empty
        // or unknown id itself and passes it on as given.
        return this.delegate.getBasestationDetail(context, id);
    }

}
