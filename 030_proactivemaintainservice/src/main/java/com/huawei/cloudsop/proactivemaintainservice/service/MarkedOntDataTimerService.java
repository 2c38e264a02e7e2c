/*
 * Exposes one POST endpoint whose last path segment names a task type, declares a length bound on
 * that segment, and passes it with the HTTP context to MarkedOntDataTimerServiceDelegate, which
 * carries out the task; nothing is returned to the caller.
 */
package com.huawei.cloudsop.proactivemaintainservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.MarkedOntDataTimerServiceDelegate;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * MarkedOntDataTimerService
 *
 */
@Service
@Path("/proactivemaintainservice/v1/markedontdatatimer")
@Target("MarkedOntDataTimerService")
public class MarkedOntDataTimerService {
    /**
     * Spring-injected delegate that does all the work; this class only binds and validates the
     * path segment.
     */
    @Autowired
    private MarkedOntDataTimerServiceDelegate delegate;

    /**
     *  doNaieDataTimerTask ONT标记定时任务
     * @param preContext preContext
     * @param taskType taskType
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/{taskType}")
    @Consumes("application/json")
    @Produces("application/json")
    public void doNaieDataTimerTask(HttpContext preContext,
                                  @PathParam("taskType") @Size(max = 255, min = 1) @NotNull String taskType)
            throws ServiceException {
        // The @PathParam name must match the {taskType} template exactly or the segment will not
        // bind. The @Size bound declares 1 to 255 characters, so an empty segment or one of 256
        // characters falls outside it. A ServiceException from the delegate passes straight to the
        // caller.
        delegate.doNaieDataTimerTask(preContext, taskType);
    }
}
