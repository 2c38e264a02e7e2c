/*
 * Exposes the unified monitor-instance REST resource under
 * /performancemonitorservice/v1/unifiedinstance, mapping HTTP verbs on the /instance, /lefttree,
 * /resource, /subinstance, /subtemplate, /telemetry/instance and /template paths to handler
 * methods. Each handler passes the request context and its path, query or body parameters
 * unchanged to the injected delegate and returns the delegate's result. No handler keeps state of
 * its own. Bean Validation annotations on the parameters declare the limits: positive numeric ids,
 * or digit-only strings of bounded length.
 */
package com.huawei.cloudsop.performancemonitorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.delegate.UnifiedMonitorInstanceDelegate;
import com.huawei.cloudsop.performancemonitorservice.model.InstanceInfo;
import com.huawei.cloudsop.performancemonitorservice.model.ParamInfo;
import com.huawei.cloudsop.performancemonitorservice.model.PathInfo;
import com.huawei.cloudsop.performancemonitorservice.model.TableData;
import com.huawei.cloudsop.performancemonitorservice.model.TemplateInfo;
import com.huawei.cloudsop.performancemonitorservice.model.UpdateInfo;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 
 * Rest层controller
 *
 */
@Service
@Path("/performancemonitorservice/v1/unifiedinstance")
@Target("UnifiedMonitorInstance")
public class UnifiedMonitorInstance {
    
    /**
     * The delegate is the only collaborator, and every endpoint forwards to it, so it must be
     * injected before any request is served.
     */
    @Autowired
    private UnifiedMonitorInstanceDelegate delegate;
    
    
    /**
     * 获取监控实例
     *
     */
    @GET
    @Path("/instance")
    @Consumes({"application/xml", "application/json"})
    @Produces({"application/json", "application/xml"})
    public String getMonitorInstances(HttpContext context)
        throws ServiceException {
        // Unlike the POST on the same path, this takes no body and returns the delegate's string
        // as is.
        return delegate.getMonitorInstances(context);
    }
    
    /**
     * 通过网元id资源类型id获取监控实例
     *
     */
    @POST
    @Path("/instance")
    @Consumes({"application/xml", "application/json"})
    @Produces({"application/json", "application/xml"})
    public TableData queryMonitorInstance(HttpContext context, @Valid @NotNull ParamInfo paramInfo)
        throws ServiceException {
        // This differs from the GET on /instance only by verb. The ParamInfo body is marked @Valid
        // and @NotNull, so its nested constraints are checked and a missing body is rejected.
        return delegate.queryMonitorInstance(context, paramInfo);
    }
    
    /**
     * 监控实例编辑
     *
     */
    @PUT
    @Path("/instance/{res_type_id}")
    @Consumes({"application/xml", "application/json"})
    @Produces({"application/json", "application/xml"})
    public String updateMonitorInstance(HttpContext context, @Max(Long.MAX_VALUE) @Min(1)
        @NotNull @PathParam("res_type_id") Long resTypeId, @Valid @NotNull List<UpdateInfo> updateInfoList)
        throws ServiceException {
        // PUT, POST and DELETE on /instance/{res_type_id} share this path and are told apart by
        // verb. @Min(1) with @Max(Long.MAX_VALUE) admits any positive long: 0 or -5 fail, while 1
        // passes.
        return delegate.updateMonitorInstance(context, resTypeId, updateInfoList);
    }
    
    /**
     * 创建监控实例
     *
     */
    @POST
    @Path("/instance/{res_type_id}")
    @Consumes({"application/xml", "application/json"})
    @Produces({"application/json", "application/xml"})
    public String createMonitorInstance(HttpContext context, @Max(Long.MAX_VALUE) @Min(1)
        @NotNull @PathParam("res_type_id") Long resTypeId, @Valid @NotNull List<InstanceInfo> instanceInfoList)
        throws ServiceException {
        // The @Valid list cascades validation into each InstanceInfo element, and a null list is
        // rejected. These annotations do not exclude an empty list.
        return delegate.createMonitorInstance(context, resTypeId, instanceInfoList);
    }
    
    /**
     * 删除监控实例
     *
     */
    @DEL
    @Path("/instance/{res_type_id}")
    @Consumes({"application/xml", "application/json"})
    @Produces({"application/json", "application/xml"})
    public String deleteMonitorInstance(HttpContext context, @Max(Long.MAX_VALUE) @Min(1)
        @NotNull @PathParam("res_type_id") Long resTypeId, @Valid @NotNull List<String> instanceIdList)
        throws ServiceException {
        // Ids arrive as plain strings in the body. Only the list itself must be non-null, since
        // the strings carry no element constraints here.
        return delegate.deleteMonitorInstance(context, resTypeId, instanceIdList);
    }
    
    /**
     * 查询左侧树
     *
     */
    @GET
    @Path("/lefttree")
    @Consumes({"application/xml", "application/json"})
    @Produces({"application/json", "application/xml"})
    public List<PathInfo> queryLeftTree(HttpContext context)
        throws ServiceException {
        // The framework serializes the returned PathInfo list according to the declared @Produces
        // types.
        return delegate.queryLeftTree(context);
    }
    
    /**
     * 通过业务实例查对象名
     *
     */
    @POST
    @Path("/resource/{res_type_id}/{offset}")
    @Consumes("application/json")
    @Produces("application/json")
    public String getResourceKeys(HttpContext context, @Max(Integer.MAX_VALUE)
        @Min(1) @NotNull @PathParam("res_type_id") Integer resTypeId, @Max(Integer.MAX_VALUE) @Min(0) 
        @NotNull @PathParam("offset") Integer offset, @Valid @NotNull List<Long> ljIds)
        throws ServiceException {
        // Unlike the Long ids above, resTypeId is an Integer here. Offset may be 0, while
        // resTypeId must be at least 1, so /resource/5/0 is valid.
        return delegate.getResourceKeys(context, resTypeId, offset, ljIds);
    }
    
    /**
     * 通过网元id分页查询子网或IPMA成员
     *
     */
    @POST
    @Path("/subinstance/{ne_id}")
    @Consumes("application/json")
    @Produces("application/json")
    public TableData getSubInstance(HttpContext context, @Size(max = 32, min = 1)
        @Pattern(regexp = "^[0-9]*$") @NotNull @PathParam("ne_id") String neId, @Valid @NotNull ParamInfo paramInfo)
        throws ServiceException {
        // The pattern ^[0-9]*$ alone would admit an empty string, so @Size min 1 is what requires
        // at least one digit, for example "12345". At most 32 characters are allowed.
        return delegate.getSubInstance(context, neId, paramInfo);
    }
    
    /**
     * 通过业务实例查子网或成员类型
     *
     */
    @GET
    @Path("/subtemplate/{res_type_id}")
    @Consumes("application/json")
    @Produces("application/json")
    public String getSubTemplate(HttpContext context, @Size(max = 9, min = 1) @Pattern(regexp = "^[0-9]*$")
        @NotNull @PathParam("res_type_id") String resTypeId)
        throws ServiceException {
        // resTypeId is a digit string of at most 9 characters, so its value always fits in an int;
        // the largest is "999999999".
        return delegate.getSubTemplate(context, resTypeId);
    }

    /**
     * 根据资源类型获取telemetry监控实例数量
     *
     */
    @GET
    @Path("/telemetry/instance")
    @Consumes({"application/xml", "application/json"})
    @Produces({"application/json", "application/xml"})
    public String getTelemetryInstanceCount(HttpContext context,
        @Size(max = 9, min = 1) @Pattern(regexp = "^[0-9]{1,9}$") @NotNull
        @QueryParam("resType") String resType)
        throws ServiceException {
        // resType comes from the query string, not the path, as in /telemetry/instance?resType=42.
        // The pattern's {1,9} bound repeats the @Size limit.
        return delegate.getTelemetryInstanceCount(context, resType);
    }
    
    /**
     * 根据路径id获取模板
     *
     */
    @GET
    @Path("/template/{path_id}")
    @Consumes({"application/xml", "application/json"})
    @Produces({"application/json", "application/xml"})
    public TemplateInfo queryTemplate(HttpContext context,
        @Size(max = 18, min = 1) @Pattern(regexp = "^[0-9]{1,18}$") @NotNull
        @PathParam("path_id") String pathId)
        
        throws ServiceException {
        // pathId allows up to 18 digits, so every accepted value fits in a signed long: eighteen
        // nines is below Long.MAX_VALUE.
        return delegate.queryTemplate(context, pathId);
    }
}
