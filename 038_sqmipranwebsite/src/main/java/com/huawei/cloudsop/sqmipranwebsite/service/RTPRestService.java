/*
 * Accepts POSTs at /app/sqm_network/v1/rtp/result and forwards the result text, with the
 * HttpContext, to a delegate, sending no response body.
 */
package com.huawei.cloudsop.sqmipranwebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranwebsite.delegate.RTPRestServiceDelegate;

import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
@Path("/app/sqm_network/v1/rtp/result")
@Lazy(false)
@Target("RTPRestService")
public class RTPRestService
{
  @Autowired
  @Lazy
  private RTPRestServiceDelegate delegate;

  @POST
  @Consumes({"application/json"})
  @Produces({"application/json"})
  public void receive(HttpContext httpcontext, @Size(min=1,max=2048) @QueryParam("result") String result)
    throws ServiceException
  {
    this.delegate.receive(httpcontext, result);
  }
}
