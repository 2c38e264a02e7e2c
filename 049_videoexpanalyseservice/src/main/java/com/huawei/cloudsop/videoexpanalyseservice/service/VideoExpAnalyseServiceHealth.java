/*
 * Answers health checks under the healthcheck path by calling the injected delegate with the
 * request context.
 */
package com.huawei.cloudsop.videoexpanalyseservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.videoexpanalyseservice.delegate.VideoExpAnalyseServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/videoexpanalyseservice/v1/healthcheck")
@Target("VideoExpAnalyseServiceHealth")
public class VideoExpAnalyseServiceHealth
{
    /**
     * Spring-injected; the check depends on it.
     */
    @Autowired
    private VideoExpAnalyseServiceHealthDelegate delegate;
    
    /**
     * 健康检查
     * 
     * @param httpContext HttpContext
     * @throws ServiceException ServiceException
     */
    @GET
    public void healthCheck(HttpContext httpContext)
    		throws ServiceException
    {
    	// Returns nothing, so a healthy result is a normal completion, and a failure shows as the
    	// ServiceException thrown by the delegate.
    	delegate.healthCheck(httpContext);
    }
    
}
