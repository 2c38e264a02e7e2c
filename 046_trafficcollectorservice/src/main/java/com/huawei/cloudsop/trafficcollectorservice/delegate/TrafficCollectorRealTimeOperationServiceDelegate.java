/*
 * Declares one handler that takes a List of RTPRequest in a single call and answers with one
 * RTPResponse for the whole list.
 */
package com.huawei.cloudsop.trafficcollectorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.model.RTPRequest;
import com.huawei.cloudsop.trafficcollectorservice.model.RTPResponse;

import java.util.List;

public interface TrafficCollectorRealTimeOperationServiceDelegate {
    RTPResponse realTimeOperationHandler(HttpContext context, List<RTPRequest> requests) throws ServiceException;
}
