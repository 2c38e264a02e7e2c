/*
 * Groups twelve query endpoints under one base path: nine GETs take the whole query as a single
 * string in the request query parameter, and three POSTs take a JSON body bound to Request or
 * NewModelRequest. Each method forwards the context and its arguments to the same-named delegate
 * method and returns its result, so the content and format of the request string are never parsed
 * here. No parameter in this class is marked @NotNull, so absent inputs reach the delegate.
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
import com.huawei.cloudsop.perfolapservice.delegate.PerfOLAPHpServiceDelegate;
import com.huawei.cloudsop.perfolapservice.model.NewModelRequest;
import com.huawei.cloudsop.perfolapservice.model.NewModelResponse;
import com.huawei.cloudsop.perfolapservice.model.Request;
import com.huawei.cloudsop.perfolapservice.model.Response;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.perfolapservice.service.PerfOLAPHpService")
@Path("/utraffic/svc-history")
@Target("PerfOLAPHpService")
public class PerfOLAPHpService {
    /**
     * Spring-injected; every endpoint in this class forwards through it.
     */
    @Autowired
    private PerfOLAPHpServiceDelegate delegate;

    public PerfOLAPHpService() {

    }

    /**
     * The request string is passed exactly as received, with no parsing or checks in this method.
     */
    @GET
    @Path("/v1/datas")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Response doGetDatas(HttpContext context, @QueryParam("request") String request) throws ServiceException {
        return delegate.doGetDatas(context, request);
    }

    /**
     * Same forwarding pattern as doGetDatas, under the analyze/report route.
     */
    @GET
    @Path("/v1/datas/analyze/report")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Response doGetAnalyzeReport(HttpContext context, @QueryParam("request") String request) throws ServiceException {
        return delegate.doGetAnalyzeReport(context, request);
    }

    /**
     * Same single-string forwarding, returning the delegate's Response for the detail route.
     */
    @GET
    @Path("/v1/datas/detail")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Response doGetDatasDetail(HttpContext context, @QueryParam("request") String request) throws ServiceException {
        return delegate.doGetDatasDetail(context, request);
    }

    /**
     * Forwards the raw request string for the history data route.
     */
    @GET
    @Path("/v1/datas/history/data")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Response getHistoryDatas(HttpContext context, @QueryParam("request") String request) throws ServiceException {
        return delegate.getHistoryDatas(context, request);
    }

    @POST
    @Path("/v1/datas/iemdata")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Response getDatas(HttpContext context, @Valid Request request) throws ServiceException {
        return delegate.getDatas(context, request);
    }

    /**
     * Forwards the raw request string for the limit-data route.
     */
    @GET
    @Path("/v1/datas/limitdatas")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Response getLimitDatas(HttpContext context, @QueryParam("request") String request) throws ServiceException {
        return delegate.getLimitDatas(context, request);
    }

    /**
     * The v1 OLAP route takes a query string; the v2 route below takes a JSON body instead.
     */
    @GET
    @Path("/v1/datas/olap")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Response doGetDatasByOlap(HttpContext context, @QueryParam("request") String request) throws ServiceException {
        return delegate.doGetDatasByOlap(context, request);
    }

    /**
     * Forwards the raw request string and returns a Response for the report route.
     */
    @GET
    @Path("/v1/datas/report")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Response doGetReport(HttpContext context, @QueryParam("request") String request) throws ServiceException {
        return delegate.doGetReport(context, request);
    }

    /**
     * Takes a second query parameter, path, bound to _path, and returns a String rather than a
     * Response; both values go to the delegate in the order request, then path.
     */
    @GET
    @Path("/v1/datas/reportcsv")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String doGetReportCSV(HttpContext context, @QueryParam("request") String request, @QueryParam("path") String _path) throws ServiceException {
        return delegate.doGetReportCSV(context, request, _path);
    }

    /**
     * Shares the Request body type with getDatas, so changing Request's constraints affects both
     * endpoints.
     */
    @POST
    @Path("/v1/datas/topndata")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Response getTopNDatas(HttpContext context, @Valid Request request) throws ServiceException {
        return delegate.getTopNDatas(context, request);
    }

    /**
     * Returns a String rather than a Response object, as doGetReportCSV does.
     */
    @GET
    @Path("/v1/datas/userDefineReport")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String doGetUserDefineReport(HttpContext context, @QueryParam("request") String request) throws ServiceException {
        return delegate.doGetUserDefineReport(context, request);
    }

    /**
     * The only v2 route; it uses NewModelRequest and NewModelResponse instead of Request and
     * Response.
     */
    @POST
    @Path("/v2/datas/olap")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public NewModelResponse doGetNewModelDatasByOlap(HttpContext context, @Valid NewModelRequest request) throws ServiceException {
        return delegate.doGetNewModelDatasByOlap(context, request);
    }


}
