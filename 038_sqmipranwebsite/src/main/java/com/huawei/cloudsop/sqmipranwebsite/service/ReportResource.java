/*
 * Accepts POSTs of an AreaQualityReport JSON body at /sqmnetworkwebsite/v1/areaqualityreport and
 * returns the String the delegate produces for it.
 */
package com.huawei.cloudsop.sqmipranwebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranwebsite.delegate.ReportResourceDelegate;
import com.huawei.cloudsop.sqmipranwebsite.model.AreaQualityReport;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
@Path("/sqmnetworkwebsite/v1/areaqualityreport")
@Lazy(false)
@Target("ReportResource")
public class ReportResource
{
  /**
   * Resolved lazily through a proxy on first use.
   */
  @Autowired
  @Lazy
  private ReportResourceDelegate delegate;

  @POST
  @Consumes({"application/json"})
  @Produces({"application/json"})
  public String createReport(HttpContext httpcontext, @Valid @NotNull AreaQualityReport vo)
    throws ServiceException
  {
    return this.delegate.createReport(httpcontext, vo);
  }
}
