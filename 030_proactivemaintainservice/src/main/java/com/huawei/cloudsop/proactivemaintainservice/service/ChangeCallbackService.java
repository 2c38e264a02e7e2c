/*
 * Receives a single change record as a JSON POST and hands it to the injected delegate, returning
 * no body. The class holds no state or logic apart from that delegate.
 */
package com.huawei.cloudsop.proactivemaintainservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.ChangeCallbackServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.ChangeRecord;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/proactivemaintainservice/v1/change/subscribed")
@Target("ChangeCallbackService")
public class ChangeCallbackService {

    @Autowired
    private ChangeCallbackServiceDelegate delegate;


    /**
     * The record is marked for validation before being forwarded unchanged; any ServiceException
     * from the delegate propagates out of this method.
     */
    @POST
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public void postChangeDetail(HttpContext context, @Valid ChangeRecord subscribedChange) throws ServiceException {
        delegate.postChangeDetail(context, subscribedChange);
    }

}
