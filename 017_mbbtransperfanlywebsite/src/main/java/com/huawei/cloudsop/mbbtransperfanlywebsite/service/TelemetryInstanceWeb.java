/*
 * Groups three JSON POST endpoints for network telemetry instances: query instances, create or
 * stop an instance, and read threshold status. Each one checks its inputs through declared
 * constraints and forwards them, with the HTTP context, to one injected delegate that does the
 * work. The query endpoint also accepts and produces XML.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.TelemetryInstanceWebDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.NETelemetryInstanceReq;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.NETelemetryInstanceResp;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.NEThresholdStatus;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OperTelemetryInstanceReq;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.ThresholdCondition;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 网络指标控制接口
 *
 */
@Service
@Path("/mbbtransperfanlywebsite/otnsubhealth/v1/telemetryinstance")
@Target(value = "TelemetryInstanceWeb")
public class TelemetryInstanceWeb {

    /**
     * Injected delegate behind all three telemetry endpoints.
     */
    @Autowired
    private TelemetryInstanceWebDelegate delegate;

    /**
     * 查询网络遥测实例
     * 
     * @param httpContext
     * @param req 网络遥测实例查询请求参数
     * @return 网络遥测实例信息
     * @throws ServiceException
     */
    @Path("/instance")
    @POST
    @Consumes({"application/xml", "application/json" })
    @Produces({"application/json", "application/xml" })
    public NETelemetryInstanceResp queryTelemetryInstance(HttpContext httpContext,
            @Valid @NotNull final NETelemetryInstanceReq req) throws ServiceException {
        // The query uses POST so that the criteria travel in the NETelemetryInstanceReq body. The
        // body must be present and is validated field by field through @Valid.
        return delegate.queryTelemetryInstance(httpContext, req);
    }

    /**
     * 创建/关闭网络实例
     * @param httpContext
     * @param action 操作类型，create或stop
     * @param operTelemetryInstanceReq 参见{@link OperTelemetryInstanceReq }
     * @throws ServiceException
     */
    @Path("/instance/operation")
    @POST
    @Consumes("application/json")
    @Produces("application/json")
    public void operateTelemetryInstance(HttpContext httpContext, 
            @QueryParam("action") @Pattern(regexp = "^(create|stop)$") @NotNull final String action,
            @Valid @NotNull final OperTelemetryInstanceReq operTelemetryInstanceReq) throws ServiceException {
        // action must match exactly "create" or "stop", case-sensitively, so "Create" or "start"
        // fails. The delegate receives the string unchanged. Nothing is returned, so a
        // ServiceException is the only failure signal.
        delegate.operateTelemetryInstance(httpContext, action, operTelemetryInstanceReq);
    }
    
    /**
     * 获取阈值状态
     * @param httpContext
     * @param type 取值1到3
     * @param needError
     * @param condition 参见{@link ThresholdCondition }
     * @return 阈值状态
     * @throws ServiceException
     */
    @Path("/thresholdstatus")
    @POST
    @Consumes("application/json")
    @Produces("application/json")
    public NEThresholdStatus getThresholdStatus(HttpContext httpContext, @QueryParam("type") @Max(3) @Min(1) @NotNull final int type,
            @QueryParam("needError") @NotNull final boolean needError,
            @Valid @NotNull final ThresholdCondition condition) throws ServiceException {
        // type is limited to the inclusive range 1 to 3, so 2 passes and 0 or 4 fails. needError
        // and the validated ThresholdCondition body go to the delegate unchanged.
        return delegate.getThresholdStatus(httpContext, type, needError, condition);
    }
}
