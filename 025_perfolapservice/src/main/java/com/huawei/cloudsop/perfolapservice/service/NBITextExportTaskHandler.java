/*
 * Receives a POST whose last path segment carries a period and passes it with the request context
 * to an injected delegate, returning no body. The period parameter declares a range of 0 to 1440
 * inclusive.
 */
package com.huawei.cloudsop.perfolapservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.NBITextExportTaskHandlerDelegate;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.perfolapservice.service.NBITextExportTaskHandler")
@Path("/perfolapservice/v1/nbi/text/export-tasks")
@Target("NBITextExportTaskHandler")
public class NBITextExportTaskHandler {
    /**
     * Spring-injected after construction; handle dereferences it on every call.
     */
    @Autowired
    private NBITextExportTaskHandlerDelegate delegate;

    public NBITextExportTaskHandler() {

    }

    /**
     * The period is bound from the path segment as an int, so POST .../export-tasks/60 gives 60,
     * which is inside the declared 0 to 1440 range, while 1441 is outside it; any ServiceException
     * from the delegate propagates to the caller.
     */
    @POST
    @Path("/{period}")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public void handle(HttpContext context, @PathParam("period") @Max(1440L) @Min(0L) @NotNull int period) throws ServiceException {
        delegate.handle(context, period);
    }


}
