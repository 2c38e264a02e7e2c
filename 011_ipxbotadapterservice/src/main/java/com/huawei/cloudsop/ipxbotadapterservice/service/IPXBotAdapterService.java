/*
 * Exposes the IPX BOT adapter as REST endpoints under /ipxbotadapterservice/v1: seven GET queries
 * and two POST actions. Each handler passes its HttpContext and bound parameters to the injected
 * delegate and returns the delegate's String as the response body. All lookup and remote-call
 * logic therefore sits behind IPXBotAdapterServiceDelegate. Query parameters marked @NotNull and
 * bodies marked @Valid @NotNull are constraint-checked before the handler body runs, when
 * validation is active. A ServiceException from the delegate goes straight out of the handler.
 */
package com.huawei.cloudsop.ipxbotadapterservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ipxbotadapterservice.delegate.IPXBotAdapterServiceDelegate;
import com.huawei.cloudsop.ipxbotadapterservice.model.DiagnoseParam;
import com.huawei.cloudsop.ipxbotadapterservice.model.PortParam;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.ipxbotadapterservice.service.IPXBotAdapterService")
@Path("/ipxbotadapterservice/v1")
@Target("IPXBotAdapterService")
public class IPXBotAdapterService {

    /**
     * Field-injected by Spring and dereferenced by every handler, so the class works only as a
     * container-managed bean, not when built with new.
     */
    @Autowired
    private IPXBotAdapterServiceDelegate delegate;

    /**
     * 功能描述: 调用IPX BOT查询空闲端口(含端口状态) 输入参数:[httpContext, nativeId] 返回数据:java.lang.String
     *
     * @throws ServiceException
     */
    @GET
    @Path("/idleport")
    @Consumes("application/json")
    @Produces("application/json")
    public String getIdelPort(HttpContext httpContext, @NotNull @QueryParam("nativeId") String nativeId)
        throws ServiceException {
        // The nativeId query value is passed to the delegate unchanged.
        return this.delegate.getIdelPort(httpContext, nativeId);
    }

    /**
     * 功能描述: 调用IPX BOT查询错插端口状态 输入参数:[httpContext, sessionId] 返回数据:java.lang.String
     *
     * @throws ServiceException
     */
    @GET
    @Path("/misinsertion-status")
    @Consumes("application/json")
    @Produces("application/json")
    public String getMisInsertPort(HttpContext httpContext, @NotNull @QueryParam("sessionId") String sessionId)
        throws ServiceException {
        // The sessionId query value is passed to the delegate unchanged.
        return this.delegate.getMisInsertPort(httpContext, sessionId);
    }

    /**
     * 功能描述: 调用IPX BOT查询トレイル下而对应的物理接口 输入参数: [httpContext, trailNativeId, trailType] 返回数据:java.lang.String
     *
     * @throws ServiceException
     */
    @GET
    @Path("/physicalport")
    @Consumes("application/json")
    @Produces("application/json")
    public String getPhysicalPort(HttpContext httpContext, @QueryParam("trailNativeId") String trailNativeId,
        @QueryParam("trailType") String trailType) throws ServiceException {
        // Unlike the other query endpoints, neither parameter is @NotNull, so a request lacking
        // trailNativeId or trailType reaches the delegate with null in its place.
        return this.delegate.getPhysicalPort(httpContext, trailNativeId, trailType);
    }

    /**
     * 功能描述: 调用IPX BOT查询ping结果 输入参数: [httpContext, sessionId] 返回数据:java.lang.String
     *
     * @throws ServiceException
     */
    @GET
    @Path("/pingresults")
    @Consumes("application/json")
    @Produces("application/json")
    public String getPingResult(HttpContext httpContext, @NotNull @QueryParam("sessionId") String sessionId)
        throws ServiceException {
        // Ping, misinsertion-status and tracert lookups share one shape: a required sessionId is
        // their only query input.
        return this.delegate.getPingResult(httpContext, sessionId);
    }

    /**
     * 功能描述: 调用IPX BOT校验错插端口纠正 输入参数: [httpContext, portParam] 返回数据:void
     *
     * @throws ServiceException
     */
    @POST
    @Path("/port/action/check")
    @Consumes("application/json")
    @Produces("application/json")
    public void checkMisInsertPort(HttpContext httpContext, @Valid @NotNull PortParam portParam)
        throws ServiceException {
        // Returns void, so a successful check gives an empty response; a rejected or failed check
        // can show only as an exception thrown out of the delegate.
        this.delegate.checkMisInsertPort(httpContext, portParam);
    }

    /**
     * 功能描述: 调用IPX BOT查询tracert结果 输入参数: [httpContext, sessionId] 返回数据:java.lang.String
     *
     * @throws ServiceException
     */
    @GET
    @Path("/tracertresults")
    @Consumes("application/json")
    @Produces("application/json")
    public String getTracertResult(HttpContext httpContext, @NotNull @QueryParam("sessionId") String sessionId)
        throws ServiceException {
        // Same pattern as getPingResult, only pointed at the tracert result for the given session.
        return this.delegate.getTracertResult(httpContext, sessionId);
    }

    /**
     * 功能描述: 调用IPX BOT隧道诊断 输入参数:[httpContext, diagnoseParam] 返回数据:java.lang.String
     *
     * @throws ServiceException
     */
    @POST
    @Path("/tunnel/action/diagnose")
    @Consumes("application/json")
    @Produces("application/json")
    public String tunnelDiagnose(HttpContext httpContext, @Valid @NotNull DiagnoseParam diagnoseParam)
        throws ServiceException {
        // The JSON body is bound to DiagnoseParam, and @Valid cascades into its constrained fields
        // before the object is handed over.
        return this.delegate.tunnelDiagnose(httpContext, diagnoseParam);
    }

    /**
     * 功能描述: 调用IPX BOT查询PW绑定隧道信息 输入参数:[httpContext, trailNativeId, type] 返回数据:java.lang.String
     *
     * @throws ServiceException
     */
    @GET
    @Path("/tunnel/pwbinding")
    @Consumes("application/json")
    @Produces("application/json")
    public String getPwBindingTunnel(HttpContext httpContext, @NotNull @QueryParam("trailNativeId") String trailNativeId,
        @NotNull @QueryParam("type") String type) throws ServiceException {
        // Both trailNativeId and type are required here, in contrast to getPhysicalPort, which
        // takes a trail id and type too but leaves both optional.
        return this.delegate.getPwBindingTunnel(httpContext, trailNativeId, type);
    }

    /**
     * 功能描述: 调用IPX BOT查询加载业务信息 输入参数:[httpContext, nativeId, signalType, type] 返回数据:java.lang.String
     *
     * @throws ServiceException
     */
    @GET
    @Path("/tunnel/vrfbinding")
    @Consumes("application/json")
    @Produces("application/json")
    public String getVrfBindingTunnel(HttpContext httpContext, @NotNull @QueryParam("nativeId") String nativeId,
        @NotNull @QueryParam("signalType") String signalType, @NotNull @QueryParam("type") String type)
        throws ServiceException {
        // The three Strings are passed by position; a swap of nativeId, signalType or type would
        // still compile, so the order must track the delegate signature.
        return this.delegate.getVrfBindingTunnel(httpContext, nativeId,signalType,type);
    }

}
