/*
 * Handles export tasks under /analyzerleasedlineservice/v1/exporttask: an aging trigger, a manual
 * export request and a progress query. Each handler forwards its validated inputs to the injected
 * delegate, and the String results of the manual export and the progress query come straight from
 * it.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.ExportServiceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.DataQueryDto;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Path("/analyzerleasedlineservice/v1/exporttask")
@Target("ExportService")
@Service
public class ExportService {
    /**
     * 事务委托类
     */
    @Autowired
    private ExportServiceDelegate delegate;

    @POST
    @Consumes({"application/json"})
    @Produces({"application/json"})
    @Path("/age")
    public void ageManage(final HttpContext context) throws ServiceException {
        // Carries no parameters or body, so what gets aged is decided entirely by the delegate.
        this.delegate.ageManage(context);
    }

    /**
     * Each of the three identifier parameters needs 1 to 36 letters, digits, hyphens or
     * underscores, so an empty value fails here, unlike the 0-minimum patterns elsewhere in this
     * service. The body reuses DataQueryDto, the same type that the history data query accepts.
     */
    @POST
    @Path("/manual")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String manualExport(
        final HttpContext context, 
        @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{1,36}")
        @NotNull
        @QueryParam("exportFileType")
        final String exportFileType, 
        @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{1,36}")
        @NotNull
        @QueryParam("exportBusinessType")
        final String exportBusinessType,
        @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{1,36}")
        @NotNull
        @QueryParam("reportId")
        final String reportId,
        @NotNull
        @Valid
        final DataQueryDto queryCondition) throws ServiceException {
        return this.delegate.manualExport(context, exportFileType, exportBusinessType, reportId, queryCondition);
    }

    /**
     * taskRecordid must be exactly 64 characters from the same character set, so a value of 63 or
     * 65 characters is rejected before the delegate is called.
     */
    @GET
    @Path("/process")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String queryProcess(
        final HttpContext context, 
        @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{64}")
        @NotNull
        @QueryParam("taskRecordid")
        final String taskRecordid) throws ServiceException {
        return this.delegate.queryProcess(context, taskRecordid);
    }
}
