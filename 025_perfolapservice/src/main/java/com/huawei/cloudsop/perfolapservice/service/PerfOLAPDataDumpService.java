/*
 * Offers three export endpoints under one base path: a POST that turns a NewExportRequest body
 * into a String result, a GET that returns a String for an exportId, and a GET that returns
 * ReportData for an exportId with start, end and an optional filetype. Each method passes its
 * arguments, unchanged and in the same order, to the same-named delegate method and returns what
 * it gives back.
 */
package com.huawei.cloudsop.perfolapservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.PerfOLAPDataDumpServiceDelegate;
import com.huawei.cloudsop.perfolapservice.model.NewExportRequest;
import com.huawei.cloudsop.perfolapservice.model.ReportData;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.perfolapservice.service.PerfOLAPDataDumpService")
@Path("/perfolapservice/v1/analyzer/datas/history/data")
@Target("PerfOLAPDataDumpService")
public class PerfOLAPDataDumpService {
    /**
     * Injected by Spring; every endpoint below forwards through it.
     */
    @Autowired
    private PerfOLAPDataDumpServiceDelegate delegate;

    public PerfOLAPDataDumpService() {

    }

    @GET
    @Path("/exportstatus")
    @Consumes({"application/json"})
    public String queryTask(HttpContext context, @QueryParam("exportId") String exportId) throws ServiceException {
        return delegate.queryTask(context, exportId);
    }

    /**
     * start and end are primitive ints bound from query parameters and passed on without any range
     * or ordering check here, so start greater than end reaches the delegate as is; filetype is
     * optional.
     */
    @GET
    @Path("/file")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public ReportData getCsvData(HttpContext context, @QueryParam("exportId") @NotNull String exportId, @QueryParam("start") @NotNull int start, @QueryParam("end") @NotNull int end, @QueryParam("filetype") String filetype) throws ServiceException {
        return delegate.getCsvData(context, exportId, start, end, filetype);
    }

    @POST
    @Path("/file")
    @Consumes({"application/json"})
    public String createExportTask(HttpContext context, @Valid @NotNull NewExportRequest exportParam) throws ServiceException {
        return delegate.createExportTask(context, exportParam);
    }


}
