/*
 * Exposes reading and updating of configuration entries as REST handlers under the config path.
 * Both handlers pass the request context and the raw query value straight to an injected delegate
 * and return its result unchanged, so lookup, parsing and storage all happen there.
 */
package com.huawei.cloudsop.videoexpanalyseservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.videoexpanalyseservice.delegate.ConfigResourceDelegate;
import com.huawei.cloudsop.videoexpanalyseservice.model.VideoKeyValueEntry;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/videoexpanalyseservice/v1/config")
@Target("ConfigResource")
public class ConfigResource
{
   /**
    * Injected by Spring after construction, and each handler dereferences it, so the class only
    * works when taken from the Spring container.
    */
   @Autowired
   private ConfigResourceDelegate delegate;
   
   /**
    * 根据key获取配置信息
    * 
    * @param httpcontext HttpContext
    * @param key 配置项key
    * @return 配置信息列表
    * @throws ServiceException ServiceException
    */
   @GET
   @Consumes("application/json")
   @Produces("application/json")
   public List<VideoKeyValueEntry> getConfigByKey(HttpContext httpcontext,
      @QueryParam("key") String key)
      throws ServiceException
   {
      // The key is passed on as received, which includes null when the query omits it; any
      // ServiceException from the delegate propagates to the caller.
      return delegate.getConfigByKey(httpcontext, key);
   }
   
   /**
    * 修改配置信息值
    * @param httpcontext HttpContext
    * @param keyValueEntry 配置项
    * @return 修改结果
    * @throws ServiceException ServiceException
    */
   @PUT
   @Consumes("application/json")
   @Produces("application/json")
   public Boolean modifyConfig(HttpContext httpcontext,
      @NotNull @QueryParam("keyValueEntry") String keyValueEntry)
      throws ServiceException
   {
      // The entry arrives as one query string rather than a body and is forwarded unparsed, and
      // its non-null constraint applies only when validation runs.
      return delegate.modifyConfig(httpcontext, keyValueEntry);
   }
}
