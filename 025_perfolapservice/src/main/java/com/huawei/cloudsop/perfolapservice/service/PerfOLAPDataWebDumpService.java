/*
 * Serves task-based export of historical performance data addressed by resource type: a POST
 * creates a task from a CreateExportTaskReq body, one GET returns a FileExportRep for a task and
 * another GET handles a task's files. Every route is keyed by the resType path segment and, for
 * the GETs, a taskID segment. Each method forwards its arguments unchanged to the same-named
 * delegate method, adding nothing beyond the declared size constraints.
 */
package com.huawei.cloudsop.perfolapservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.PerfOLAPDataWebDumpServiceDelegate;
import com.huawei.cloudsop.perfolapservice.model.CreateExportTaskReq;
import com.huawei.cloudsop.perfolapservice.model.FileExportRep;
import com.huawei.cloudsop.perfolapservice.model.TaskDetails;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.perfolapservice.service.PerfOLAPDataWebDumpService")
@Path("/v1/performance/historical-datas")
@Target("PerfOLAPDataWebDumpService")
public class PerfOLAPDataWebDumpService {
    /**
     * Spring-injected; shared by all three endpoints.
     */
    @Autowired
    private PerfOLAPDataWebDumpServiceDelegate delegate;

    public PerfOLAPDataWebDumpService() {

    }

    /**
     * Returns nothing even though a JSON response type is declared; the delegate receives the
     * HttpContext together with resType (1 to 36 characters) and taskID (1 to 100 characters).
     */
    @GET
    @Path("/downloadfiles/restype/{resType}/export-tasks/{taskID}/files")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public void exportFile(HttpContext context, @PathParam("resType") @Size(max = 36,min = 1) @NotNull String resType, @PathParam("taskID") @Size(max = 100,min = 1) @NotNull String taskID) throws ServiceException {
        delegate.exportFile(context, resType, taskID);
    }

    @POST
    @Path("/restype/{resType}/export-tasks")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public TaskDetails createExportTask(HttpContext context, @Valid @NotNull CreateExportTaskReq exportParam, @PathParam("resType") @Size(max = 36,min = 1) @NotNull String resType, @QueryParam("fileType") @Size(max = 16,min = 0) String fileType) throws ServiceException {
        return delegate.createExportTask(context, exportParam, resType, fileType);
    }

    /**
     * Uses the same resType and taskID bounds as exportFile, so a 100-character taskID is within
     * both declarations and a 101-character one is outside both.
     */
    @GET
    @Path("/restype/{resType}/export-tasks/{taskID}/status")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public FileExportRep queryTask(HttpContext context, @PathParam("resType") @Size(max = 36,min = 1) @NotNull String resType, @PathParam("taskID") @Size(max = 100,min = 1) @NotNull String taskID) throws ServiceException {
        return delegate.queryTask(context, resType, taskID);
    }


}
