/*
 * Routes two export endpoints under /analyzerleasedlinewebsite/v1/exporttask to the injected
 * delegate and returns its String results unchanged. A manual export takes three identifiers in
 * the query string and a DataQueryDto body. A progress query takes a single record id.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.ExportServiceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.DataQueryDto;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/analyzerleasedlinewebsite/v1/exporttask")
@Target("ExportServiceWeb")
public class ExportServiceWeb {
    /**
     * Both endpoints rely on this injected delegate for all of their behavior.
     */
    @Autowired
    private ExportServiceWebDelegate delegate;
    @POST
    @Path("/manual")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String manualExport(HttpContext context, @QueryParam("exportFileType")@NotNull@Pattern(regexp = "[a-zA-Z0-9\\-\\_]{1,36}")String exportFileType, @QueryParam("exportBusinessType")@NotNull@Pattern(regexp = "[a-zA-Z0-9\\-\\_]{1,36}")String exportBusinessType, @QueryParam("reportId")@NotNull@Pattern(regexp = "[a-zA-Z0-9\\-\\_]{1,36}")String reportId, @NotNull@Valid DataQueryDto queryCondition)
        throws ServiceException {
        return this.delegate.manualExport(context, exportFileType, exportBusinessType, reportId, queryCondition);
    }
    @GET
    @Path("/process")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String queryProcess(HttpContext context, @QueryParam("taskRecordid")@NotNull@Pattern(regexp = "[a-zA-Z0-9\\-\\_]{64}")String taskRecordid)
        throws ServiceException {
        return this.delegate.queryProcess(context, taskRecordid);
    }
}
