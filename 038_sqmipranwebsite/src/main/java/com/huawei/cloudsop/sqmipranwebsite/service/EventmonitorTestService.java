/*
 * Exposes the event-monitor REST operations under /app/sqm_network/v1/eventmonitor, each one a
 * thin entry point. Path and query parameters are checked by their validation annotations. Each
 * method then passes the HttpContext and its arguments straight to one shared delegate and returns
 * whatever it returns, and a ServiceException propagates as thrown. No method holds state of its
 * own, so all behaviour, including what the String results contain, comes from the delegate.
 */
package com.huawei.cloudsop.sqmipranwebsite.service;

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
import com.huawei.cloudsop.sqmipranwebsite.delegate.EventmonitorTestServiceDelegate;
import com.huawei.cloudsop.sqmipranwebsite.model.EventMonitorTestDetail;
import com.huawei.cloudsop.sqmipranwebsite.model.OperationResult;
import com.huawei.cloudsop.sqmipranwebsite.model.TestVo;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
@Path("/app/sqm_network/v1/eventmonitor")
@Lazy(false)
@Target("EventmonitorTestService")
public class EventmonitorTestService
{
  @Autowired
  @Lazy
  private EventmonitorTestServiceDelegate delegate;

  @Path("/customize/{flowViewID}")
  @GET
  @Consumes({"application/xml", "application/json"})
  @Produces({"application/json", "application/xml"})
  public String getCustomizeInfo(HttpContext httpcontext, @Max(9223372036854775807L) @Min(0L) @NotNull @PathParam("flowViewID") long flowViewID)
    throws ServiceException
  {
    return this.delegate.getCustomizeInfo(httpcontext, flowViewID);
  }

  @Path("/import/tests/{testType}")
  @POST
  @Consumes({"application/xml", "application/json"})
  @Produces({"application/json", "application/xml"})
  public OperationResult createImportTest(HttpContext httpcontext, @Pattern(regexp="ICMPJITTER|ICMPTRACE|TWAMP") @NotNull @PathParam("testType") String testType, @Valid @NotNull TestVo test)
    throws ServiceException
  {
    return this.delegate.createImportTest(httpcontext, testType, test);
  }

  /**
   * nodebInvId allows size 0, but the digits-only pattern needs at least one digit, so an empty
   * value is rejected and 0042 is accepted.
   */
  @Path("/nodebAttachedTests")
  @GET
  @Consumes({"application/json"})
  @Produces({"application/json"})
  public List<EventMonitorTestDetail> getNodebAttachedTests(HttpContext httpcontext, @Max(9223372036854775807L) @Min(0L) @NotNull @QueryParam("viewId") long viewId, @Pattern(regexp="\\d+") @Size(min=0,max=255) @NotNull @QueryParam("nodebInvId") String nodebInvId)
    throws ServiceException
  {
    return this.delegate.getNodebAttachedTests(httpcontext, viewId, nodebInvId);
  }

  /**
   * eventName may be empty, since its size range starts at 0 and it has no pattern, so only null
   * and strings over 255 characters are rejected.
   */
  @Path("/query/importIem")
  @GET
  @Consumes({"application/json"})
  @Produces({"application/json"})
  public Map<String, Boolean> queryImportIem(HttpContext httpcontext, @Size(min=0,max=255) @NotNull @QueryParam("eventName") String eventName)
    throws ServiceException
  {
    return this.delegate.queryImportIem(httpcontext, eventName);
  }

  /**
   * start and stop are both PUT operations that differ only in path and delegate method, and
   * neither returns a body.
   */
  @Path("/start/{viewId}")
  @PUT
  @Consumes({"application/xml", "application/json"})
  @Produces({"application/json", "application/xml"})
  public void startView(HttpContext httpcontext, @Max(9223372036854775807L) @Min(0L) @NotNull @PathParam("viewId") long viewId)
    throws ServiceException
  {
    this.delegate.startView(httpcontext, viewId);
  }

  @Path("/stop/{viewId}")
  @PUT
  @Consumes({"application/xml", "application/json"})
  @Produces({"application/json", "application/xml"})
  public void stopView(HttpContext httpcontext, @Max(9223372036854775807L) @Min(0L) @NotNull @PathParam("viewId") long viewId)
    throws ServiceException
  {
    this.delegate.stopView(httpcontext, viewId);
  }

  @Path("/testIds")
  @GET
  @Consumes({"application/xml", "application/json"})
  @Produces({"application/json", "application/xml"})
  public String getTestIdsByView(HttpContext httpcontext, @Max(9223372036854775807L) @Min(0L) @NotNull @QueryParam("viewId") long viewId)
    throws ServiceException
  {
    return this.delegate.getTestIdsByView(httpcontext, viewId);
  }

  /**
   * Takes the same parameters and checks as createImportTest, but is served at /tests and routed
   * to the delegate's createTest.
   */
  @Path("/tests/{testType}")
  @POST
  @Consumes({"application/xml", "application/json"})
  @Produces({"application/json", "application/xml"})
  public OperationResult createTest(HttpContext httpcontext, @Pattern(regexp="ICMPJITTER|ICMPTRACE|TWAMP") @NotNull @PathParam("testType") String testType, @Valid @NotNull TestVo test)
    throws ServiceException
  {
    return this.delegate.createTest(httpcontext, testType, test);
  }

  @Path("/thresholds")
  @GET
  @Consumes({"application/xml", "application/json"})
  @Produces({"application/json", "application/xml"})
  public String getThresholds(HttpContext httpcontext, @Max(9223372036854775807L) @Min(0L) @NotNull @QueryParam("viewId") long viewId)
    throws ServiceException
  {
    return this.delegate.getThresholds(httpcontext, viewId);
  }

  @Path("/uuids")
  @GET
  @Consumes({"application/xml", "application/json"})
  @Produces({"application/json", "application/xml"})
  public String getUuidsByName(HttpContext httpcontext, @Max(9223372036854775807L) @Min(0L) @NotNull @QueryParam("viewId") long viewId)
    throws ServiceException
  {
    return this.delegate.getUuidsByName(httpcontext, viewId);
  }

  /**
   * /view looks up by an eventName query value, while /view/{viewId} takes a numeric id in the
   * path.
   */
  @Path("/view")
  @GET
  @Consumes({"application/xml", "application/json"})
  @Produces({"application/json", "application/xml"})
  public String getEventMonitorByName(HttpContext httpcontext, @Size(min=0,max=255) @NotNull @QueryParam("eventName") String eventName)
    throws ServiceException
  {
    return this.delegate.getEventMonitorByName(httpcontext, eventName);
  }

  @Path("/view/{viewId}")
  @GET
  @Consumes({"application/xml", "application/json"})
  @Produces({"application/json", "application/xml"})
  public String getViewById(HttpContext httpcontext, @Max(9223372036854775807L) @Min(0L) @NotNull @PathParam("viewId") long viewId)
    throws ServiceException
  {
    return this.delegate.getViewById(httpcontext, viewId);
  }

  /**
   * Shares the /view/{viewId} path with getViewById, and the HTTP method alone, DEL versus GET,
   * decides which one runs.
   */
  @Path("/view/{viewId}")
  @DEL
  @Consumes({"application/xml", "application/json"})
  @Produces({"application/json", "application/xml"})
  public void delView(HttpContext httpcontext, @Max(9223372036854775807L) @Min(0L) @NotNull @PathParam("viewId") long viewId)
    throws ServiceException
  {
    this.delegate.delView(httpcontext, viewId);
  }

  @Path("/viewId")
  @GET
  @Consumes({"application/xml", "application/json"})
  @Produces({"application/json", "application/xml"})
  public String getViewIdByFlow(HttpContext httpcontext, @Max(9223372036854775807L) @Min(0L) @NotNull @QueryParam("flowViewID") long flowViewID)
    throws ServiceException
  {
    return this.delegate.getViewIdByFlow(httpcontext, flowViewID);
  }

  /**
   * The only operation here with no parameter besides the HttpContext.
   */
  @Path("/views")
  @GET
  @Consumes({"application/xml", "application/json"})
  @Produces({"application/json", "application/xml"})
  public String getEventMonitors(HttpContext httpcontext)
    throws ServiceException
  {
    return this.delegate.getEventMonitors(httpcontext);
  }
}
