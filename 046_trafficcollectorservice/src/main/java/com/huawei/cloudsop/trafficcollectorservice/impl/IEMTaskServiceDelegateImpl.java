/*
 * Runs IEM monitor instance requests through the shared TrafficCollectorStore and reads their
 * sessions back. Jackson converts requests and responses between the IEM models and the
 * collector's own models by property name.
 */
package com.huawei.cloudsop.trafficcollectorservice.impl;

import static com.huawei.cloudsop.trafficcollectorservice.impl.TrafficCollectorStore.MAPPER;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.IEMTaskServiceDelegate;
import com.huawei.cloudsop.trafficcollectorservice.model.IEMInstanceRequest;
import com.huawei.cloudsop.trafficcollectorservice.model.IEMMonitorInstanceResponse;
import com.huawei.cloudsop.trafficcollectorservice.model.MonitorInstanceRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * IEM monitor instances: a request runs as a session of the collector's monitor instances (the IEM models
 * have the same members), and its result is read back by session id.
 */
@Component
public class IEMTaskServiceDelegateImpl implements IEMTaskServiceDelegate {
    @Autowired
    private TrafficCollectorStore store;

    @Override
    public IEMMonitorInstanceResponse iemTaskInstanceConfig(HttpContext context, IEMInstanceRequest request)
        throws ServiceException {
        MonitorInstanceRequest instances = MAPPER.convertValue(request, MonitorInstanceRequest.class);
        // The operation type goes to the store separately from the converted request.
        return MAPPER.convertValue(store.run(instances, request.getOprtype()), IEMMonitorInstanceResponse.class);
    }

    @Override
    public IEMMonitorInstanceResponse iemTaskInstanceConfigStatus(HttpContext context, String sessionId)
        throws ServiceException {
        try {
            // A session id that is not a number is answered as not found (404) rather than as a
            // bad request.
            return MAPPER.convertValue(store.session(Long.parseLong(sessionId)), IEMMonitorInstanceResponse.class);
        } catch (NumberFormatException e) {
            throw new ServiceException("session not found: " + sessionId, 404);
        }
    }
}
