package com.huawei.cloudsop.ringservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ringservice.delegate.RingServiceSyncDelegate;
import com.huawei.cloudsop.ringservice.model.SyncResult;
import com.huawei.cloudsop.ringservice.model.SyncTask;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * ROA Services. <br>
 */

@Service
@Path("/ringService/v1/collectors/action/sync")
@Target("RingServiceSync")
public class RingServiceSync {
    /**
     * This path spells "ringService" with a capital S, unlike the other services. URL paths are
     * case-sensitive, so callers must match it exactly.
     */
    @Autowired
    private RingServiceSyncDelegate delegate;

    /**
     * Run a sync task
     *
     * @param context request
     * @param request Sync task data object
     * @return result SyncResult
     * @throws ServiceException exception in case of failure
     */
    @POST
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public SyncResult sync(HttpContext context, @Valid SyncTask request) throws ServiceException {
        // There is @Valid but no @NotNull, so a missing body can reach the delegate as null. When
        // present, it is passed on unchanged.
        return this.delegate.sync(context, request);
    }
}
