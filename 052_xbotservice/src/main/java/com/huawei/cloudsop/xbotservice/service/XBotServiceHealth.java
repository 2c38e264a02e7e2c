/*
 * Answers GET /xbotservice/v1/healthcheck by calling the injected XBotServiceHealthDelegate, and
 * it signals failure only when the delegate throws ServiceException.
 */
package com.huawei.cloudsop.xbotservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.xbotservice.delegate.XBotServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Path("/xbotservice/v1/healthcheck")
@Service("com.huawei.cloudsop.xbotservice.service.XBotServiceHealth")
@Target(value = "XBotServiceHealth")
public class XBotServiceHealth {

  @Autowired
  private XBotServiceHealthDelegate delegate;

  /**
   * Mapped on the class path itself, with no sub-path and no consumes or produces annotations, so
   * it takes no body and returns no payload.
   */
  @GET
  public void healthCheck(HttpContext context)throws ServiceException {
    delegate.healthCheck(context);
  }

}
