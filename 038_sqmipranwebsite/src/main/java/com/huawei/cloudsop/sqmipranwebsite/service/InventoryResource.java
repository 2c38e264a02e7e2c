/*
 * Exposes three POST inventory queries under /sqmnetworkwebsite/v1. Each one takes a
 * QueryInvRequest JSON body and passes it, with the HttpContext, straight to a delegate. The body
 * must be present and must pass cascaded @Valid checks before the delegate runs.
 */
package com.huawei.cloudsop.sqmipranwebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranwebsite.delegate.InventoryResourceDelegate;
import com.huawei.cloudsop.sqmipranwebsite.model.Page;
import com.huawei.cloudsop.sqmipranwebsite.model.PageInfo;
import com.huawei.cloudsop.sqmipranwebsite.model.QueryInvRequest;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
@Path("/sqmnetworkwebsite/v1")
@Lazy(false)
@Target("InventoryResource")
public class InventoryResource
{
  @Autowired
  @Lazy
  private InventoryResourceDelegate delegate;

  /**
   * Returns a Page, as /inventories does, and the same request type serves all three paths.
   */
  @POST
  @Path("/devinfo")
  @Consumes({"application/json"})
  @Produces({"application/json"})
  public Page queryDevInfo(HttpContext httpcontext, @Valid @NotNull QueryInvRequest queryInvRequest)
    throws ServiceException
  {
    return this.delegate.queryDevInfo(httpcontext, queryInvRequest);
  }

  /**
   * Unlike the other two operations, this one returns PageInfo rather than Page.
   */
  @POST
  @Path("/interfaceinfo")
  @Consumes({"application/json"})
  @Produces({"application/json"})
  public PageInfo queryInterfaceInfo(HttpContext httpcontext, @Valid @NotNull QueryInvRequest queryInvRequest)
    throws ServiceException
  {
    return this.delegate.queryInterfaceInfo(httpcontext, queryInvRequest);
  }

  @POST
  @Path("/inventories")
  @Consumes({"application/json"})
  @Produces({"application/json"})
  public Page queryInventories(HttpContext httpcontext, @Valid @NotNull QueryInvRequest queryInvRequest)
    throws ServiceException
  {
    return this.delegate.queryInventories(httpcontext, queryInvRequest);
  }
}
