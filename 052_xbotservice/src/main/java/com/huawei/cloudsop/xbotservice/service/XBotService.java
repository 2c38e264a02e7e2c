/*
 * Defines the REST resource rooted at /xbotservice/v1, mapping eleven JSON endpoints onto
 * same-named methods of XBotServiceDelegate. Each method forwards the HttpContext plus any query
 * or body values without change and returns whatever the delegate gives back. All behaviour lives
 * in the delegate, and any ServiceException propagates to the framework. Inputs are checked here
 * only by the @NotNull and @Valid annotations.
 */
package com.huawei.cloudsop.xbotservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.DefaultValue;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.xbotservice.delegate.XBotServiceDelegate;
import com.huawei.cloudsop.xbotservice.model.Conversation;
import com.huawei.cloudsop.xbotservice.model.InputParams;
import com.huawei.cloudsop.xbotservice.model.PubModel;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Path("/xbotservice/v1")
@Service("com.huawei.cloudsop.xbotservice.service.XBotService")
@Target(value = "XBotService")
public class XBotService {

  /**
   * Spring injects this field, and every endpoint in this resource depends on it.
   */
  @Autowired
  private XBotServiceDelegate delegate;

  /**
   * This POST takes no body parameter and returns void, so the caller sees only success or a
   * ServiceException.
   */
  @POST
  @Path("/aging")
  @Consumes(value = "application/json")
  @Produces(value = "application/json")
  public void agingOperation(HttpContext context)throws ServiceException {
    delegate.agingOperation(context);
  }

  /**
   * The path matches IntelligentAgent's /chat but sits under this resource's base, so
   * /xbotservice/v1/chat takes a validated Conversation and forwards it to a different delegate
   * class.
   */
  @POST
  @Path("/chat")
  @Consumes(value = "application/json")
  @Produces(value = "application/json")
  public String chat(HttpContext context, @Valid @NotNull Conversation conversation)throws ServiceException {
    return delegate.chat(context, conversation);
  }

  @POST
  @Path("/exportdata")
  @Consumes(value = "application/json")
  @Produces(value = "application/json")
  public String exportData(HttpContext context)throws ServiceException {
    return delegate.exportData(context);
  }

  @GET
  @Path("/exportprogress")
  @Consumes(value = "application/json")
  @Produces(value = "application/json")
  public Object queryExportProgress(HttpContext context, @QueryParam(value = "taskId")@NotNull String taskId)throws ServiceException {
    return delegate.queryExportProgress(context, taskId);
  }

  @GET
  @Path("/hotspot")
  @Consumes(value = "application/json")
  @Produces(value = "application/json")
  public Object getHotspot(HttpContext context)throws ServiceException {
    return delegate.getHotspot(context);
  }

  /**
   * Although this is a POST, both inputs come from query parameters rather than the body, and
   * missing ones take defaults; a bare POST to /isResolved reaches the delegate as sid 0 and
   * resolved false.
   */
  @POST
  @Path("/isResolved")
  @Consumes(value = "application/json")
  @Produces(value = "application/json")
  public String getResolveStatus(HttpContext context, @QueryParam(value = "sid") @NotNull @DefaultValue(value = "0") Integer sid, @QueryParam(value = "resolved") @NotNull @DefaultValue(value = "false") Boolean resolved)throws ServiceException {
    return delegate.getResolveStatus(context, sid, resolved);
  }

  @GET
  @Path("/license")
  @Consumes(value = "application/json")
  @Produces(value = "application/json")
  public String getLicenseStatus(HttpContext context)throws ServiceException {
    return delegate.getLicenseStatus(context);
  }

  @GET
  @Path("/myfavorite")
  @Consumes(value = "application/json")
  @Produces(value = "application/json")
  public Object getMyfavorite(HttpContext context)throws ServiceException {
    return delegate.getMyfavorite(context);
  }

  /**
   * This PUT takes a validated, non-null PubModel body and returns nothing to the caller.
   */
  @PUT
  @Path("/pub-files")
  @Consumes(value = "application/json")
  @Produces(value = "application/json")
  public void fileChangeListener(HttpContext context, @Valid @NotNull PubModel pubModel)throws ServiceException {
    delegate.fileChangeListener(context, pubModel);
  }

  @POST
  @Path("/recommend")
  @Consumes(value = "application/json")
  @Produces(value = "application/json")
  public List<String> recommend(HttpContext context, @Valid @NotNull InputParams inputParams)throws ServiceException {
    return delegate.recommend(context, inputParams);
  }

  /**
   * type is a required integer query parameter, and no range is checked here before it is
   * forwarded.
   */
  @GET
  @Path("/statistics")
  @Consumes(value = "application/json")
  @Produces(value = "application/json")
  public Object getStatistics(HttpContext context, @QueryParam(value = "type")@NotNull Integer type)throws ServiceException {
    return delegate.getStatistics(context, type);
  }

}
