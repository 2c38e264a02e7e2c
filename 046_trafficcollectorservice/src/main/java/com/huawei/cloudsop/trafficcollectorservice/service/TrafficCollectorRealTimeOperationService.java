/*
 * Receives real-time operation notifications as a single POST and passes them straight to the
 * injected delegate, which produces the one RTPResponse. The resource keeps no state beyond that
 * Spring-injected delegate.
 */
package com.huawei.cloudsop.trafficcollectorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.TrafficCollectorRealTimeOperationServiceDelegate;
import com.huawei.cloudsop.trafficcollectorservice.model.RTPRequest;
import com.huawei.cloudsop.trafficcollectorservice.model.RTPResponse;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/utraffic/svc-sysconfig/v1/realtimeoperation/notify")
@Target("TrafficCollectorRealTimeOperationService")
public class TrafficCollectorRealTimeOperationService {
    @Autowired
    private TrafficCollectorRealTimeOperationServiceDelegate delegate;

    @POST
    @Consumes("application/json")
    @Produces("application/json")
    public RTPResponse realTimeOperationHandler(final HttpContext context,
            @Valid @NotNull final List<RTPRequest> rtpRequestList) throws ServiceException {
        return delegate.realTimeOperationHandler(context, rtpRequestList);
    }
}
