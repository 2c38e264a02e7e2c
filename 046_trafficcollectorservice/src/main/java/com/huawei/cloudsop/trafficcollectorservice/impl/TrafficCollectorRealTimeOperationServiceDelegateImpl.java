/*
 * Tracks real-time collection tasks in a set of running task ids. A batch is first checked whole,
 * so one operation other than "start" or "stop" fails it with 400 before any task changes. Then
 * the requests are applied in order: a start always succeeds and marks the task running, while a
 * stop succeeds only for a running task and clears it.
 */
package com.huawei.cloudsop.trafficcollectorservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.TrafficCollectorRealTimeOperationServiceDelegate;
import com.huawei.cloudsop.trafficcollectorservice.model.RTPRequest;
import com.huawei.cloudsop.trafficcollectorservice.model.RTPResponse;

import org.springframework.stereotype.Component;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Real-time collection tasks: "start" runs a task, "stop" ends a running one; stopping a task that is not
 * running fails for that task.
 */
@Component
public class TrafficCollectorRealTimeOperationServiceDelegateImpl
    implements TrafficCollectorRealTimeOperationServiceDelegate {
    /**
     * Ids of the started tasks; read and written only inside the synchronized handler.
     */
    private final Set<String> running = new HashSet<>();

    @Override
    public synchronized RTPResponse realTimeOperationHandler(HttpContext context, List<RTPRequest> requests)
        throws ServiceException {
        for (RTPRequest request : requests) {
            if (!"start".equals(request.getOperation()) && !"stop".equals(request.getOperation())) {
                throw new ServiceException("operation must be start or stop: " + request.getOperation(), 400);
            }
        }
        RTPResponse response = new RTPResponse();
        for (RTPRequest request : requests) {
            boolean start = "start".equals(request.getOperation());
            if (start) {
                running.add(request.getTaskId());
            }
            // remove runs only for stops and tells whether the task was running: after start A, a
            // first stop A succeeds and a second fails; in one batch [start A, stop A] both
            // succeed.
            boolean done = start || running.remove(request.getTaskId());
            (done ? response.getSuccessList() : response.getFailedList()).add(request.getTaskId());
        }
        return response;
    }
}
