/*
 * Exposes ring-management REST operations: discover all rings, change port-to-ring relations, list
 * the ports on a ring, and read ring details. Every endpoint returns a String and forwards
 * directly to one injected delegate, which builds that string. The class adds only routing and
 * parameter constraints. Unlike the sibling resources, its base path has no otnsubhealth segment.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.RingAppMgrServiceJMSResDelegate;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 环管理的rest服务
 * </p>
 *
 */
@Service
@Path("/mbbtransperfanlywebsite/v1/ring")
@Target(value = "RingAppMgrServiceJMSRes")
public class RingAppMgrServiceJMSRes {
    /**
     * Injected delegate shared by all four ring endpoints.
     */
    @Autowired
    private RingAppMgrServiceJMSResDelegate delegate;

    /**
     * 发现所有的光传输网络中和PTN网络中的环
     * 
     * @param httpContext HTTP上下文
     * @return 返回字符串
     * @throws ServiceException
     */
    @Path("/discoverallring")
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String discoverAllRing(final HttpContext httpContext) throws ServiceException {
    	// Takes no input besides the HTTP context, so the delegate alone decides what discovery
    	// covers and what the returned string contains.
    	return this.delegate.discoverAllRing(httpContext);
    }


    /**
     * 修改端口与环的关系，更改一个或者多个端口与环的关系
     * 
     * @param httpContext HTTP上下文
     * @param mdyPortlist 待修改的端口与环关系列表
     * @return 返回字符串
     * @throws ServiceException
     */
    @Path("/port")
    @POST
    @Produces({"application/json"})
    public String mdyPort2RingInfo(final HttpContext httpContext,
                    @QueryParam("modiList")@Size(max = 256000, min = 0) 
                    String mdyPortlist) throws ServiceException {
        // The modification list arrives as the modiList query parameter, not in the body, and its
        // length is capped at 256000 characters. It has no @NotNull and min is 0, so it may reach
        // the delegate as null or "". No @Consumes is declared on this endpoint.
        return this.delegate.mdyPort2RingInfo(httpContext, mdyPortlist);

    }
    
    /**
     * 查询环上的端口信息
     * 
     * @param httpContext HTTP上下文
     * @param ringuuid 环UUID
     * @return 返回字符串
     * @throws ServiceException
     */
    @Path("/port/{ringuuid}")
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String queryPortByRingId(final HttpContext httpContext,
    		@NotNull @Size(max = 128, min = 1)
             @PathParam("ringuuid")String ringuuid) throws ServiceException {
    	// POST /port and GET /port/{ringuuid} are told apart by the HTTP method and the extra path
    	// segment. Here ringuuid must be 1 to 128 characters long.
    	return this.delegate.queryPortByRingId(httpContext,ringuuid);
    }
    
    
    /**
     * 查询环的信息
     * @param ringuuid
     * @return String 环信息
     * @throws ServiceException
     */
    @Path("/ringinfo/{ringuuid}")
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String queryRingInfo(final HttpContext httpContext , 
    		@NotNull @Size(max = 512, min = 1)
    		@PathParam("ringuuid")String ringuuid) throws ServiceException {

    	// The same ringuuid path parameter may be up to 512 characters here, against 128 for the
    	// port query. A 200-character value therefore passes this endpoint but not
    	// /port/{ringuuid}.
    	return this.delegate.queryRingInfo(httpContext,ringuuid);
    	
    }

}
