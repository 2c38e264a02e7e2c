/*
 * Maps the event monitor REST API under /svc/sqm_network/v1/eventmonitor onto
 * EventmonitorTestResourceDelegate. Through it, views are listed, read, started, stopped and
 * deleted, tests and IEM templates are saved, and alarm times, thresholds, test ids, UUIDs and
 * top-N indicator data are queried. Each handler binds its path and query values and lets the
 * framework run the Valid and NotNull checks. It then makes exactly one delegate call and returns
 * the result as is. The class keeps no state apart from the injected delegate, so concurrent
 * requests share only that delegate.
 */
package com.huawei.cloudsop.sqmipranservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranservice.delegate.EventmonitorTestResourceDelegate;
import com.huawei.cloudsop.sqmipranservice.model.EventMonitor;
import com.huawei.cloudsop.sqmipranservice.model.EventMonitorCustomize;
import com.huawei.cloudsop.sqmipranservice.model.EventMonitorTestDetail;
import com.huawei.cloudsop.sqmipranservice.model.EventmonitorTest;
import com.huawei.cloudsop.sqmipranservice.model.OperationResult;
import com.huawei.cloudsop.sqmipranservice.model.TestVo;
import com.huawei.cloudsop.sqmipranservice.model.TestVoList;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
@Path("/svc/sqm_network/v1/eventmonitor")
@Lazy(value=false)
@Target(value = "EventmonitorTestResource")
public class EventmonitorTestResource {

    /**
     * Injected as a lazy proxy, so the delegate bean is looked up on the first request rather than
     * when this eagerly created resource is built.
     */
    @Autowired
    @Lazy
    private EventmonitorTestResourceDelegate delegate;

    /**
     * The flowViewId path segment must be numeric to bind to the long parameter.
     */
    @GET
    @Path("/alarmTimesArray/{flowViewId}")
    public List<Long> getAlarmByName(HttpContext httpContext,
            @NotNull @PathParam(value = "flowViewId") long flowViewId)
            throws ServiceException {

        return delegate.getAlarmByName(httpContext, flowViewId);
    }

    /**
     * Accepts XML or JSON and can answer in either. The path variable is spelled flowViewID here,
     * and the PathParam name must keep that exact spelling.
     */
    @GET
    @Path("/customize/{flowViewID}")
    @Consumes(
            {"application/xml", "application/json"})
    @Produces(
            {"application/json", "application/xml"})
    public List<EventMonitorCustomize> getCustomizeInfo(HttpContext httpContext,
            @NotNull @PathParam(value = "flowViewID") long flowViewID)
            throws ServiceException {

        return delegate.getCustomizeInfo(httpContext, flowViewID);
    }

    /**
     * testType comes from the path and testId from the query string. Unlike testType, testId has
     * no NotNull annotation.
     */
    @GET
    @Path("/em/{testType}")
    public List<EventmonitorTest> getEventmonitorTest(HttpContext httpContext,
            @NotNull @PathParam(value = "testType") String testType,
            @QueryParam(value = "testId") long testId)
            throws ServiceException {

        return delegate.getEventmonitorTest(httpContext, testType, testId);
    }

    /**
     * The TestVoList body is marked Valid, so the constraints inside it are checked before the
     * delegate runs. For example, POST .../iemtemplate/save/X passes the event name X together
     * with that list.
     */
    @POST
    @Path("/iemtemplate/save/{eventName}")
    @Consumes(
            {"application/json", "application/xml"})
    @Produces(
            {"application/json", "application/xml"})
    public OperationResult saveIemTemplate(HttpContext httpContext,
            @NotNull @PathParam(value = "eventName") String eventName,
            @Valid TestVoList iemTestList)
            throws ServiceException {

        return delegate.saveIemTemplate(httpContext, eventName, iemTestList);
    }

    /**
     * Takes a testType path segment and a validated TestVo body, and routes them to saveImportIem.
     */
    @POST
    @Path("/import/tests/{testType}")
    @Consumes(
            {"application/json", "application/xml"})
    @Produces(
            {"application/json", "application/xml"})
    public OperationResult saveImportIem(HttpContext httpContext,
            @NotNull @PathParam(value = "testType") String testType,
            @Valid TestVo vo)
            throws ServiceException {

        return delegate.saveImportIem(httpContext, testType, vo);
    }

    /**
     * XML is the only type it consumes and JSON the only type it produces. Both viewId and
     * nodebInvId are required by NotNull.
     */
    @GET
    @Path("/nodebAttachedTests")
    @Consumes(
            {"application/xml"})
    @Produces(
            {"application/json"})
    public List<EventMonitorTestDetail> getNodebAttachedTests(HttpContext httpContext,
            @NotNull @QueryParam(value = "viewId") long viewId,
            @NotNull @QueryParam(value = "nodebInvId") String nodebInvId)
            throws ServiceException {

        return delegate.getNodebAttachedTests(httpContext, viewId, nodebInvId);
    }

    /**
     * Returns the delegate's map of string keys to Boolean flags for the given event name,
     * unchanged.
     */
    @GET
    @Path("/query/importIem")
    @Consumes(
            {"application/json"})
    @Produces(
            {"application/json"})
    public Map<String, Boolean> queryImportIem(HttpContext httpContext,
            @NotNull @QueryParam(value = "eventName") String eventName)
            throws ServiceException {

        return delegate.queryImportIem(httpContext, eventName);
    }

    /**
     * A PUT with no body: the view id in the path is its only input. stopView below follows the
     * same pattern at /stop/{viewId}.
     */
    @PUT
    @Path("/start/{viewId}")
    public void startView(HttpContext httpContext,
            @NotNull @PathParam(value = "viewId") long viewId)
            throws ServiceException {

        delegate.startView(httpContext, viewId);
    }

    @PUT
    @Path("/stop/{viewId}")
    public void stopView(HttpContext httpContext,
            @NotNull @PathParam(value = "viewId") long viewId)
            throws ServiceException {

        delegate.stopView(httpContext, viewId);
    }

    /**
     * viewId is a query value here, not a path segment, and has no NotNull annotation.
     */
    @GET
    @Path("/testIds")
    public Map<String, List<Long>> getTestIdsByView(HttpContext httpContext,
            @QueryParam(value = "viewId") long viewId)
            throws ServiceException {

        return delegate.getTestIdsByView(httpContext, viewId);
    }

    /**
     * Takes the same request shape as saveImportIem, a testType path segment plus a Valid TestVo
     * body, but goes to a different delegate method. The /tests and /import/tests URLs lead to
     * different handling.
     */
    @POST
    @Path("/tests/{testType}")
    @Consumes(
            {"application/json", "application/xml"})
    @Produces(
            {"application/json", "application/xml"})
    public OperationResult saveEventmonitorTest(HttpContext httpContext,
            @NotNull @PathParam(value = "testType") String testType,
            @Valid TestVo eventmonitorTest)
            throws ServiceException {

        return delegate.saveEventmonitorTest(httpContext, testType, eventmonitorTest);
    }

    /**
     * Returns the delegate's map of threshold names to Double values for the view given in the
     * query.
     */
    @GET
    @Path("/thresholds")
    public Map<String, Double> getThresholds(HttpContext httpContext,
            @QueryParam(value = "viewId") long viewId)
            throws ServiceException {

        return delegate.getThresholds(httpContext, viewId);
    }

    /**
     * The route segment is topNIndicatorInfoy, exactly as written. indicatorId, startTime and
     * endTime are required but are forwarded as strings and not parsed here.
     */
    @GET
    @Path("/topNIndicatorInfoy/{flowViewId}")
    public Map<String, List<Map<String, String>>> queryQualityTopNIndicatorInfo(HttpContext httpContext,
            @NotNull @PathParam(value = "flowViewId") long flowViewId,
            @NotNull @QueryParam(value = "indicatorId") String indicatorId,
            @NotNull @QueryParam(value = "startTime") String startTime,
            @NotNull @QueryParam(value = "endTime") String endTime)
            throws ServiceException {

        return delegate.queryQualityTopNIndicatorInfo(httpContext, flowViewId, indicatorId, startTime, endTime);
    }

    @GET
    @Path("/uuids")
    public List<String> getUuidsByName(HttpContext httpContext,
            @QueryParam(value = "viewId") long viewId)
            throws ServiceException {

        return delegate.getUuidsByName(httpContext, viewId);
    }

    /**
     * /view with an eventName query and /view/{viewId} are separate routes. GET /view?eventName=A
     * reaches this method, while GET /view/42 reaches getViewById.
     */
    @GET
    @Path("/view")
    public Map<String, Boolean> getEventMonitorByName(HttpContext httpContext,
            @QueryParam(value = "eventName") String name)
            throws ServiceException {

        return delegate.getEventMonitorByName(httpContext, name);
    }

    @GET
    @Path("/view/{viewId}")
    public EventMonitor getViewById(HttpContext httpContext,
            @NotNull @PathParam(value = "viewId") long viewId)
            throws ServiceException {

        return delegate.getViewById(httpContext, viewId);
    }

    /**
     * Shares the /view/{viewId} path with getViewById and is told apart from it only by the DELETE
     * method. For example, DELETE .../view/42 calls delView with 42.
     */
    @DEL
    @Path("/view/{viewId}")
    public void delView(HttpContext httpContext,
            @NotNull @PathParam(value = "viewId") long viewId)
            throws ServiceException {

        delegate.delView(httpContext, viewId);
    }

    /**
     * The query name is flowViewID, with a capital ID, matching getCustomizeInfo's path name. The
     * return type is a boxed Long, so a null from the delegate is passed back as is.
     */
    @GET
    @Path("/viewId")
    public Long getViewIdByFlow(HttpContext httpContext,
            @QueryParam(value = "flowViewID") long flowViewID)
            throws ServiceException {

        return delegate.getViewIdByFlow(httpContext, flowViewID);
    }

    /**
     * Takes nothing beyond the HTTP context and returns the delegate's whole list of views.
     */
    @GET
    @Path("/views")
    public List<EventMonitor> getEventMonitors(HttpContext httpContext)
            throws ServiceException {

        return delegate.getEventMonitors(httpContext);
    }
}
