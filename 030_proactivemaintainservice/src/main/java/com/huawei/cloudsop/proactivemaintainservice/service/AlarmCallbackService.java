/*
 * Exposes REST PUT endpoints that accept JSON lists of alarm records and pass each list unchanged
 * to an injected delegate. The class holds no logic or state besides the delegate, so processing
 * and storage are left to the delegate, and neither method returns a body.
 */
package com.huawei.cloudsop.proactivemaintainservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.AlarmCallbackServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.AlarmRecord;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/proactivemaintainservice/v1/subscribedAlarms")
@Target("AlarmCallbackService")
public class AlarmCallbackService {

    /**
     * Spring injects the delegate; every endpoint in this class forwards to it.
     */
    @Autowired
    private AlarmCallbackServiceDelegate delegate;


    @PUT
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public void putAlarms(HttpContext context, @Valid List<AlarmRecord> subscribedAlarms) throws ServiceException {
        // Forwards the request context and the whole list in a single call, and any
        // ServiceException from the delegate propagates to the caller.
        delegate.putAlarms(context, subscribedAlarms);
    }

    /**
     * This path sits under the class path, giving
     * /proactivemaintainservice/v1/subscribedAlarms/subscribedU2000Alarms, and it routes to a
     * separate delegate method.
     */
    @PUT
    @Path("/subscribedU2000Alarms")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public void putU2000Alarms(HttpContext context, @Valid List<AlarmRecord> subscribedAlarms) throws ServiceException {
        delegate.putU2000Alarms(context, subscribedAlarms);
    }
}
