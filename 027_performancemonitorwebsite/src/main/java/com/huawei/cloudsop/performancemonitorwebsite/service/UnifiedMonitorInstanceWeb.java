/*
 * Serves the REST paths under /performancemonitorwebsite/v1/unifiedmonitorinstance for monitor
 * instances, a left tree, sub-instances and templates. Each of the five handlers declares
 * parameter constraints, then forwards the HttpContext and its arguments to the injected delegate,
 * whose string result becomes the response. Three endpoints accept and produce XML as well as
 * JSON; the sub-instance and sub-template ones are JSON only.
 */
package com.huawei.cloudsop.performancemonitorwebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorwebsite.delegate.UnifiedMonitorInstanceWebDelegate;
import com.huawei.cloudsop.performancemonitorwebsite.model.ParamInfo;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/performancemonitorwebsite/v1/unifiedmonitorinstance")
@Target("UnifiedMonitorInstanceWeb")
public class UnifiedMonitorInstanceWeb
{
    
    /**
     * Every handler delegates to this Spring-injected object, which carries all logic beyond the
     * parameter constraints.
     */
    @Autowired
    private UnifiedMonitorInstanceWebDelegate delegate;
    


    @POST
    @Path("/instance")
    @Consumes({ "application/xml","application/json" })
    @Produces({ "application/json", "application/xml", })
    public String queryMonitorInstance(HttpContext context, @Valid @NotNull ParamInfo paramInfo)
        throws ServiceException
    {
        
        return delegate.queryMonitorInstance(context, paramInfo);
    }
    
    @GET
    @Path("/lefttree")
    @Consumes({ "application/xml","application/json" })
    @Produces({ "application/json", "application/xml", })
    public String queryLeftTree(HttpContext context)
        throws ServiceException
    {
        
        return delegate.queryLeftTree(context);
    }
    
    /**
     * Network element id is 1 to 32 digits, which can exceed the range of a long; the same
     * required ParamInfo body as the instance query goes along with it.
     */
    @POST
    @Path("/subinstance/{ne_id}")
    @Consumes({ "application/json", })
    @Produces({ "application/json" })
    public String getSubInstance(HttpContext context,
        @NotNull
        @Pattern(regexp = "^[0-9]*$")
        @Size(min = 1, max = 32) @PathParam("ne_id") String ne_id,
        @Valid @NotNull ParamInfo paramInfo)
        throws ServiceException
    {
        
        return delegate.getSubInstance(context, ne_id, paramInfo);
    }
    
    /**
     * Pattern and size both limit path_id to 1 to 18 digits, so any accepted value fits in a Java
     * long.
     */
    @GET
    @Path("/template/{path_id}")
    @Consumes({ "application/xml","application/json" })
    @Produces({ "application/json", "application/xml", })
    public String queryTemplate(HttpContext context,
        @NotNull
        @Pattern(regexp = "^[0-9]{1,18}$")
        @Size(min = 1, max = 18) @PathParam("path_id") String path_id)
        throws ServiceException
    {
        
        return delegate.queryTemplate(context, path_id);
    }

    
    /**
     * Resource type id follows the same one-to-nine-digit rule as the telemetry endpoints.
     */
    @GET
    @Path("/subtemplate/{res_type_id}")
    @Consumes({ "application/json", })
    @Produces({ "application/json", })
    public String getSubTemplate(HttpContext context,@NotNull
    @Pattern(regexp = "^[0-9]*$")@Size(min = 1, max = 9) @PathParam("res_type_id") String res_type_id)
        throws ServiceException
    {
        
        return delegate.getSubTemplate(context, res_type_id);
    }

}
