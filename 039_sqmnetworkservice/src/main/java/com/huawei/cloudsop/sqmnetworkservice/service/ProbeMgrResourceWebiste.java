/*
 * Serves the web-facing probe management API under an /app path. Each request goes to
 * ProbeMgrResourceWebisteDelegate, and the handler returns its result, which is mostly a ready
 * serialized string. Unlike the service-to-service resource, request bodies are bound to typed
 * models (ProbeInterface, ExternalProbe, ProbeNTPClockVO, Param), and query and path values carry
 * bean validation bounds. Listing endpoints take no page parameter. Paths shared between handlers,
 * such as /interface and /ntpclock, are told apart by the HTTP verb only.
 */
package com.huawei.cloudsop.sqmnetworkservice.service;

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
import com.huawei.cloudsop.sqmnetworkservice.delegate.ProbeMgrResourceWebisteDelegate;
import com.huawei.cloudsop.sqmnetworkservice.model.ExternalProbe;
import com.huawei.cloudsop.sqmnetworkservice.model.Param;
import com.huawei.cloudsop.sqmnetworkservice.model.ProbeInterface;
import com.huawei.cloudsop.sqmnetworkservice.model.ProbeNTPClockVO;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 探针管理
 */
@Service
@Path("/app/sqm_probemgr/v1/probemgr")
@Target("ProbeMgrResourceWebiste")
public class ProbeMgrResourceWebiste {
    /**
     * Injected by Spring and shared by every handler; none of them works without it.
     */
    @Autowired
    private ProbeMgrResourceWebisteDelegate delegate;

    /**
     * 根据探针id和vrf名称查询关于vrf名称及对应的接口
     */
    @Path("/IfWithVrf")
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String queryIfWithVrf(HttpContext context, @QueryParam("externalProbeId") @Min(0L) @Max(Long.MAX_VALUE)
        long externalProbeId, @QueryParam("vrfNames") @Size(min = 0, max = 255) String vrfNames)
        throws ServiceException {
        // The bounds declare the accepted input: externalProbeId at least 0 and vrfNames at most
        // 255 characters. @Max(Long.MAX_VALUE) adds nothing beyond the long range, and a minimum
        // size of 0 admits an empty string.
        return delegate.queryIfWithVrf(context, externalProbeId, vrfNames);
    }

    /**
     * 获取历史带宽趋势值
     */
    @Path("/ifAvgSpeed")
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String getIfAvgSpeed(HttpContext context, @QueryParam("externalProbeId") @Min(0L) @Max(Long.MAX_VALUE)
        long externalProbeId, @QueryParam("interfaceName") @Size(min = 0, max = 32) String interfaceName,
        @QueryParam("startTime") @Min(0L) @Max(Long.MAX_VALUE) long startTime,
        @QueryParam("endTime") @Min(0L) @Max(Long.MAX_VALUE) long endTime) throws ServiceException {
        // interfaceName is capped at 32 characters here, tighter than the 255 allowed in
        // getLineChart. Each time bound is constrained on its own, so startTime and endTime are
        // not compared.
        return delegate.getIfAvgSpeed(context, externalProbeId, interfaceName, startTime, endTime);
    }

    /**
     * 查询出存在对侧接口的接口数据
     */
    @GET
    @Path("/ifByIpNotNulls")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String getIfByIpNotNulls(HttpContext context) throws ServiceException {
        // Takes no paging or filter input; the result depends on the context alone.
        return delegate.getIfByIpNotNulls(context);
    }

    /**
     * 根据id更新接口数据
     */
    @Path("/interface")
    @PUT
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public void updateInterface(HttpContext context, @Valid @NotNull ProbeInterface probeifArg)
        throws ServiceException {
        // The JSON body is bound to ProbeInterface, and @Valid extends validation into the model's
        // own declared constraints, beyond the non-null rule.
        this.delegate.updateInterface(context, probeifArg);
    }

    /**
     * 保存待加入探针的接口
     */
    @POST
    @Path("/interface")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public void saveInterface(HttpContext context, @Valid @NotNull ProbeInterface probeifArg)
        throws ServiceException {
        // Takes the same body type as updateInterface; POST routes here and PUT routes there.
        delegate.saveInterface(context, probeifArg);
    }

    /**
     * 接口列表
     */
    @Path("/interfaces")
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String getInterfaces(HttpContext context) throws ServiceException {
        // Returns the full interface list, with no paging input.
        return delegate.getInterfaces(context);
    }

    /**
     * 根据id删除接口
     */
    @Path("/interfaces")
    @DEL
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public void delInterface(HttpContext context, @QueryParam("ids") @Size(min = 0, max = 3209) String ids)
        throws ServiceException {
        // ids holds several interface ids in one string, limited to 3209 characters, and is
        // forwarded unsplit.
        delegate.delInterface(context, ids);
    }

    /**
     * 根据接口ID查询
     */
    @GET
    @Path("/interfaces/{id}")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String getProbeInterfaceByIds(HttpContext context, @PathParam("id") @Min(1L) @Max(Long.MAX_VALUE)
    @NotNull long id) throws ServiceException {
        // The id comes from the URL path and must be at least 1, so an id of 0 is outside the
        // accepted range here, although 0 is allowed for externalProbeId in other handlers.
        return delegate.getProbeInterfaceByIds(context, id);
    }

    /**
     * 获取接口折线图数据
     */
    @Path("/lineCharts")
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String getLineChart(HttpContext context, @QueryParam("externalProbeId") @Min(1L) @Max(Long.MAX_VALUE)
        long externalProbeId, @QueryParam("interfaceName") @Size(min = 0, max = 255) String interfaceName,
        @QueryParam("type") @Size(min = 0, max = 255) String type,
        @QueryParam("startTime") @Min(0L) @Max(Long.MAX_VALUE) long startTime,
        @QueryParam("endTime") @Min(0L) @Max(Long.MAX_VALUE) long endTime) throws ServiceException {
        // Here externalProbeId must be at least 1, unlike the minimum of 0 in getIfAvgSpeed and
        // getProLineChart.
        return delegate.getLineChart(context, externalProbeId, interfaceName, type, startTime, endTime);
    }

    /**
     * 删除时钟同步服务器参数
     */
    @Path("/ntpServer")
    @DEL
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String deleteNtpServer(HttpContext context, @QueryParam("ids") @Size(min = 0, max = 3209) String ntpIds)
        throws ServiceException {
        // The query parameter is named ids while the Java variable is ntpIds; the string shares
        // the 3209-character cap of delInterface.
        return delegate.deleteNtpServer(context, ntpIds);
    }

    /**
     * 查询时钟同步信息
     */
    @GET
    @Path("/ntpclock")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String queryNTPClockInfo(HttpContext context) throws ServiceException {
        // GET on /ntpclock reads the clock settings, while PUT edits them and POST saves them.
        return delegate.queryNTPClockInfo(context);
    }

    /**
     * 修改时钟同步信息
     */
    @PUT
    @Path("/ntpclock")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String editNtpProbeNTPClock(HttpContext context, @Valid @NotNull ProbeNTPClockVO pntpClockVo)
        throws ServiceException {
        // Edits the settings through a ProbeNTPClockVO body marked @Valid and returns the
        // delegate's string result.
        return delegate.editNtpProbeNTPClock(context, pntpClockVo);
    }

    /**
     * 保存时钟同步信息
     */
    @Path("/ntpclock")
    @POST
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String saveProbeNTPClock(HttpContext context, @Valid @NotNull ProbeNTPClockVO pntpClockVo)
        throws ServiceException {
        // Takes the same body type as the edit handler; only the verb separates saving from
        // editing.
        return delegate.saveProbeNTPClock(context, pntpClockVo);
    }

    /**
     * 查询所有在线的探针及其接口
     */
    @Path("/onlineProbeAndifs")
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String getOnlineProbeAndifs(HttpContext context) throws ServiceException {
        // Returns online probes with their interfaces, unpaged.
        return delegate.getOnlineProbeAndifs(context);
    }

    /**
     * 更新探针信息
     */
    @Path("/proInfo")
    @PUT
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public void updateProInfo(HttpContext context, @Valid @NotNull ExternalProbe externalProbeArg)
        throws ServiceException {
        // The ExternalProbe body is marked @Valid and non-null, whereas the service resource takes
        // probe data as a query string.
        this.delegate.updateProInfo(context, externalProbeArg);
    }

    /**
     * 得到探针相关数据的折线图
     */
    @Path("/proLineCharts")
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String getProLineChart(HttpContext context, @QueryParam("externalProbeId") @Min(0L) @Max(Long.MAX_VALUE)
        long externalProbeId, @QueryParam("type") @Size(min = 0, max = 36) String type,
        @QueryParam("startTime") @Min(0L) @Max(Long.MAX_VALUE) long startTime,
        @QueryParam("endTime") @Min(0L) @Max(Long.MAX_VALUE) long endTime,
        @QueryParam("slotId") @Min(0L)
        @Max(Long.MAX_VALUE) long slotId) throws ServiceException {
        // type is limited to 36 characters and slotId must be non-negative; as elsewhere, the two
        // time bounds are checked independently.
        return delegate.getProLineChart(context, externalProbeId, type, startTime, endTime, slotId);
    }

    /**
     * 获取详细列表
     */
    @Path("/probeDetail")
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String getDetailList(HttpContext context) throws ServiceException {
        // Detail listing without paging input.
        return delegate.getDetailList(context);
    }

    /**
     * 保存探针密钥
     */
    @Path("/probeKey")
    @POST
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String saveProbeKey(HttpContext context, @Valid @NotNull Param dparam) throws ServiceException {
        // The Param body is forwarded as given, and the delegate's string result is returned.
        return delegate.saveProbeKey(context, dparam);
    }


    /**
     * 探针列表
     */
    @Path("/probes")
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String getList(HttpContext context) throws ServiceException {
        // Probe list without paging input.
        return delegate.getList(context);
    }

    /**
     * 根据id获得探针基本信息
     */
    @Path("/probes/{id}")
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String getProInfo(HttpContext context, @PathParam("id") @Min(1L) @Max(Long.MAX_VALUE) @NotNull long id)
        throws ServiceException {
        // The probe id is read from the URL path and must be at least 1.
        return delegate.getProInfo(context, id);
    }
}
