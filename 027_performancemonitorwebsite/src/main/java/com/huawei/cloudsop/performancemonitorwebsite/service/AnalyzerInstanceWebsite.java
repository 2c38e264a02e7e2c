/*
 * Exposes five POST endpoints under /performancemonitorwebsite/v1/ifit that query instances and
 * operation history and request metric monitoring. Each endpoint passes the HTTP context and its
 * arguments unchanged to the injected delegate and returns the delegate's result as is. The only
 * state is that delegate, so the endpoints need no particular call order. Argument rules are
 * declared only through the parameter annotations, and remote failures surface as the delegate's
 * ServiceException.
 */
package com.huawei.cloudsop.performancemonitorwebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorwebsite.delegate.AnalyzerInstanceWebsiteDelegate;
import com.huawei.cloudsop.performancemonitorwebsite.model.InstanceReqVo;
import com.huawei.cloudsop.performancemonitorwebsite.model.MetricReqVo;
import com.huawei.cloudsop.performancemonitorwebsite.model.OperationHistoryRequest;
import com.huawei.cloudsop.performancemonitorwebsite.model.OperationHistoryResponse;
import com.huawei.cloudsop.performancemonitorwebsite.model.PTNMetricReqVo;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 提供查询实例，操作记录和指标监控的接口<br/>
 *
 */
@Service
@Path("/performancemonitorwebsite/v1/ifit")
@Target("AnalyzerInstanceWebsite")
public class AnalyzerInstanceWebsite
{
    /**
     * Spring fills this field. Every endpoint below calls it, so the handlers depend on injection
     * having happened before the first request.
     */
    @Autowired
    private AnalyzerInstanceWebsiteDelegate delegate;

    /**
     * 查询实例<br/>
     * 
     * @param ctx ConSumer的http请求上下文
     * @param req 查询的请求消息体
     * @return String 包含实例信息的response字符串
     * @throws ServiceException 远程调用异常
     * @see AnalyzerInstanceWebsiteDelegate#queryInstance
     */
    @POST()
    @Path("/instancemgmt/instances")
    @Consumes({ "application/json" })
    @Produces( { "application/json" })
    public String queryInstance(HttpContext ctx,
        @Valid @NotNull InstanceReqVo req) throws ServiceException
    {
        // The route is the class path joined with the method path,
        // /performancemonitorwebsite/v1/ifit/instancemgmt/instances. The JSON InstanceReqVo body
        // is marked @NotNull and @Valid, so its own field constraints are declared to apply too.
        return this.delegate.queryInstance(ctx,req);
    }

    /**
     * 查询操作记录<br/>
     * 
     * @param ctx ConSumer的http请求上下文
     * @param req 查询请求消息体
     * @return 操作记录
     * @throws ServiceException 远程调用异常
     * @see AnalyzerInstanceWebsiteDelegate#queryOperationHistory
     */
    @POST()
    @Path("/instancemgmt/operationhistory")
    @Consumes({ "application/json" })
    @Produces( { "application/json" })
    public OperationHistoryResponse queryOperationHistory(HttpContext ctx,
            @Valid @NotNull OperationHistoryRequest req) throws ServiceException {
        // Returns the delegate's typed OperationHistoryResponse for the framework to serialize to
        // JSON, unlike queryInstance, which passes back a ready string.
        return this.delegate.queryOperationHistory(ctx,req);
    }

    /**
     * 查询操作记录详情信息<br/>
     * 
     * @param ctx ConSumer的http请求上下文
     * @param taskId 任务id
     * @param req 查询请求消息体
     * @return 操作记录
     * @throws ServiceException 远程调用异常
     * @see AnalyzerInstanceWebsiteDelegate#queryOperationHistoryDetail
     */
    @POST()
    @Path("/instancemgmt/operationhistory/{taskId}")
    @Consumes({ "application/json" })
    @Produces( { "application/json" })
    public OperationHistoryResponse queryOperationHistoryDetail(HttpContext ctx,
            @Size(max = 16) @Pattern(regexp = "^[0-9]*$") @NotNull @PathParam("taskId") String taskId,
            @Valid @NotNull OperationHistoryRequest req) throws ServiceException {
        // taskId comes from the URL segment and is limited to digits, at most 16 characters. So
        // /instancemgmt/operationhistory/1024 matches, while 12a or a 17-digit id does not. The
        // filters travel in the same request type that the list query uses.
        return this.delegate.queryOperationHistoryDetail(ctx,taskId,req);
    }

    /**
     * 监控指标<br/>
     * 
     * @param ctx ConSumer的http请求上下文
     * @param action 需要监控的指标action
     * @param req 查询请求消息体
     * @return 返回监控数据
     * @throws ServiceException 远程调用异常
     * @see AnalyzerInstanceWebsiteDelegate#monitorMetrics
     */
    @POST()
    @Path("/metrics/action")
    @Consumes({ "application/json" })
    @Produces( { "application/json" })
    public String monitorMetrics(HttpContext ctx,
        @NotNull @QueryParam("action-id") String action,
        @Valid @NotNull MetricReqVo req) throws ServiceException
    {
        // The action-id query parameter selects the metric action. It only has to be present, with
        // no length or pattern limit, before it is passed on with the MetricReqVo.
        return this.delegate.monitorMetrics(ctx,action,req);
    }
    
    /**
     * 监控PTN指标<br/>
     * 
     * @param ctx ConSumer的http请求上下文
     * @param action 需要监控的指标action
     * @param req 查询请求消息体
     * @return 返回监控数据
     * @throws ServiceException 远程调用异常
     * @see AnalyzerInstanceWebsiteDelegate#monitorPTNMetrics
     */
    @POST()
    @Path("/metrics/ptnAction")
    @Consumes({ "application/json" })
    @Produces( { "application/json" })
    public String monitorPTNMetrics(HttpContext ctx,
        @NotNull @QueryParam("action-id") String action,
        @Valid @NotNull PTNMetricReqVo req) throws ServiceException
    {
        // Uses the same action-id parameter as monitorMetrics, but a separate path
        // (/metrics/ptnAction) and a PTNMetricReqVo body, so PTN requests reach their own delegate
        // method.
        return this.delegate.monitorPTNMetrics(ctx,action,req);
    }
}
