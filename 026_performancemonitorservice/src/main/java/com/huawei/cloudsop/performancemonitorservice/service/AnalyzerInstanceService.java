/*
 * Exposes five POST endpoints under one base path and forwards each call unchanged to one injected
 * delegate, returning whatever the delegate returns. Each endpoint takes a JSON body, and some
 * also take a path or query value. The class keeps no state besides the delegate, and no endpoint
 * depends on another being called first. Validation annotations declare the input rules, and a
 * ServiceException from the delegate passes straight out to the caller.
 */
package com.huawei.cloudsop.performancemonitorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.delegate.AnalyzerInstanceServiceDelegate;
import com.huawei.cloudsop.performancemonitorservice.model.InstanceReqVo;
import com.huawei.cloudsop.performancemonitorservice.model.MetricReqVo;
import com.huawei.cloudsop.performancemonitorservice.model.OperationHistoryRequest;
import com.huawei.cloudsop.performancemonitorservice.model.OperationHistoryResponse;
import com.huawei.cloudsop.performancemonitorservice.model.PTNMetricReqVo;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean so the delegate can be injected. The class path is the prefix of
 * every method path below, so queryInstance answers
 * /performancemonitorservice/v1/ifit/instancemgmt/instances.
 */
@Service
@Path("/performancemonitorservice/v1/ifit")
@Target("AnalyzerInstanceService")
public class AnalyzerInstanceService {
    /**
     * Shared by all five endpoints. It is injected into the field, so it is set only when Spring
     * builds the bean, and an instance created with new would hold null here.
     */
    @Autowired
    private AnalyzerInstanceServiceDelegate delegate;
    
    /**
     * 方法功能描述：查询不同类型的资源实例ID
     * @param context
     * @param instanceReqVo
     * @return
     * @throws ServiceException
     * 
     */
    @POST
    @Path("/instancemgmt/instances")
    @Consumes("application/json")
    @Produces("application/json")
    public String queryInstance(HttpContext context, @Valid @NotNull InstanceReqVo instanceReqVo) throws ServiceException {
        // The body is declared required, and @Valid carries validation into its fields. The JSON
        // string built by the delegate goes back as is.
        return delegate.queryInstance(context, instanceReqVo);
    }
    
    /**
     * 方法功能描述：查询操作历史
     * @param context
     * @param operationHistoryRequest
     * @return
     * @throws ServiceException
     */
    @POST
    @Path("/instancemgmt/operationhistory")
    @Consumes("application/json")
    @Produces("application/json")
    public OperationHistoryResponse queryOperationHistory(HttpContext context,
    		@Valid @NotNull OperationHistoryRequest operationHistoryRequest) throws ServiceException {
    	// Shares its request body type with the detail endpoint below, but takes no task
    	// identifier, so any narrowing of the history comes from the body alone.
    	return delegate.queryOperationHistory(context, operationHistoryRequest);

    }
    
    /**
     * 方法功能描述：查询正在执行的任务详情
     * @param context
     * @param taskId
     * @param operationHistoryRequest
     * @return
     * @throws ServiceException
     */
    @POST
    @Path("/instancemgmt/operationhistory/{taskId}")
    @Consumes("application/json")
    @Produces("application/json")
    public OperationHistoryResponse queryOperationHistoryDetail(HttpContext context,
    		@Size(max = 16) @Pattern(regexp = "^[0-9]*$") @NotNull @PathParam("taskId") String taskId,
    		@Valid @NotNull OperationHistoryRequest operationHistoryRequest) throws ServiceException {
    	// The task id comes from the URL and is declared as at most 16 digits, so 12345 fits but
    	// abc or a 17-digit id does not. The pattern also matches an empty run, so only @NotNull
    	// excludes a missing value.
    	return delegate.queryOperationHistoryDetail(context, taskId, operationHistoryRequest);
    }
    
    /**
     * 方法功能描述：监控具体指标
     * @param context
     * @param actionId
     * @param metricReqVo
     * @return
     * @throws ServiceException
     */
    @POST
    @Path("/metrics/action")
    @Consumes("application/json")
    @Produces("application/json")
    public String monitorMetrics(HttpContext context, 
    		@NotNull @QueryParam("action-id") String actionId,
    		@Valid @NotNull MetricReqVo metricReqVo) throws ServiceException{
    	// action-id is a required query parameter, as in /metrics/action?action-id=x. It is
    	// forwarded as a raw string together with the validated metric body.
    	return delegate.monitorMetrics( context, actionId, metricReqVo);
    }
    
    /**
     * 方法功能描述：监控PTN具体指标
     * @param context
     * @param actionId
     * @param ptnMetricReqVo
     * @return
     * @throws ServiceException
     */
    @POST
    @Path("/metrics/ptnAction")
    @Consumes("application/json")
    @Produces("application/json")
    public String monitorPTNMetrics(HttpContext context, 
    		@NotNull @QueryParam("action-id") String actionId,
    		@Valid @NotNull PTNMetricReqVo ptnMetricReqVo) throws ServiceException{
    	// Has the same shape as the general metric endpoint but uses its own path, its own
    	// delegate method and the PTN body type.
    	return delegate.monitorPTNMetrics(context, actionId, ptnMetricReqVo);
    }
}
