/*
 * Exposes two version-2 endpoints: a POST that takes a HistoryDQRequest body and returns the
 * delegate's HistoryDQResponse, and a GET that returns a Long for a table name given in the path.
 * Both pass the request context and their arguments to an injected delegate without
 * transformation.
 */
package com.huawei.cloudsop.perfolapservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.PerfOLAPHistoryDataServiceDelegate;
import com.huawei.cloudsop.perfolapservice.model.HistoryDQRequest;
import com.huawei.cloudsop.perfolapservice.model.HistoryDQResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.perfolapservice.service.PerfOLAPHistoryDataService")
@Path("/perfolapservice/v2")
@Target("PerfOLAPHistoryDataService")
public class PerfOLAPHistoryDataService {
    /**
     * Injected by Spring and used by both endpoints.
     */
    @Autowired
    private PerfOLAPHistoryDataServiceDelegate delegate;

    public PerfOLAPHistoryDataService() {

    }

    @POST
    @Path("/historydata/datas")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public HistoryDQResponse getHistoryData(HttpContext context, @Valid @NotNull HistoryDQRequest request) throws ServiceException {
        return delegate.getHistoryData(context, request);
    }

    /**
     * The result is a boxed Long, so a null from the delegate is passed to the caller unchanged;
     * tablename is handed over exactly as taken from the path.
     */
    @GET
    @Path("/lastdatatime/tablename/{tablename}")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Long getNewModelLatestTime(HttpContext context, @PathParam("tablename") @NotNull String tablename) throws ServiceException {
        return delegate.getNewModelLatestTime(context, tablename);
    }


}
