/*
 * Exposes two JSON POST endpoints under /v1/Intelligent-agent. Each one passes the request context
 * and the validated body straight to the injected IntelligentAgentDelegate and returns its result
 * unchanged, so the class keeps no state beyond that delegate.
 */
package com.huawei.cloudsop.xbotservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.xbotservice.delegate.IntelligentAgentDelegate;
import com.huawei.cloudsop.xbotservice.model.Conversation;
import com.huawei.cloudsop.xbotservice.model.InputParams;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Path("/v1/Intelligent-agent")
@Service("com.huawei.cloudsop.xbotservice.service.IntelligentAgent")
@Target(value = "IntelligentAgent")
public class IntelligentAgent {

  /**
   * Spring injects this field, and both endpoints call through it.
   */
  @Autowired
  private IntelligentAgentDelegate delegate;

  /**
   * This endpoint is served at /v1/Intelligent-agent/chat, and the Conversation body must be
   * present and pass bean validation before the delegate is called.
   */
  @POST
  @Path("/chat")
  @Consumes(value = "application/json")
  @Produces(value = "application/json")
  public String chat(HttpContext context, @Valid @NotNull Conversation conversation)throws ServiceException {
    return delegate.chat(context, conversation);
  }

  /**
   * Recommend works the same way: a non-null, validated InputParams body is forwarded, and the
   * delegate's list of strings is returned as JSON.
   */
  @POST
  @Path("/recommend")
  @Consumes(value = "application/json")
  @Produces(value = "application/json")
  public List<String> recommend(HttpContext context, @Valid @NotNull InputParams inputParams)throws ServiceException {
    return delegate.recommend(context, inputParams);
  }
}
