/*
 * Lists edge device types under the serviceedgedevice path by returning the delegate's list of
 * strings unchanged.
 */
package com.huawei.cloudsop.videoexpanalyseservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.videoexpanalyseservice.delegate.ServiceEdgeDeviceResourceDelegate;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/videoexpanalyseservice/v1/serviceedgedevice")
@Target("ServiceEdgeDeviceResource")
public class ServiceEdgeDeviceResource
{
   /**
    * Spring-injected, and the single handler depends on it.
    */
   @Autowired
   private ServiceEdgeDeviceResourceDelegate delegate;
   /**
    * 查询边缘设备类型列表
    * 
    * @param httpcontext 上下文
    * @return List
    * @throws ServiceException ServiceException
    */
   @GET
   public List<String> getEdgeDeviceType(
      HttpContext httpcontext) throws ServiceException
   {
      // Unlike the other handlers it declares no media types and takes no parameters, so the list
      // is whatever the delegate returns for the given context.
      return delegate.getEdgeDeviceType(httpcontext);
   }
}
