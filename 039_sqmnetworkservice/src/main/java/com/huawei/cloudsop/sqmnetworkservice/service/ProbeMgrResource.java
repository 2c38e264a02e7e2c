/*
 * Exposes probe management operations as a REST resource on a service-to-service path. Every
 * handler passes its HTTP context and parameters unchanged to the injected
 * ProbeMgrResourceDelegate and returns whatever that call returns. Inputs such as the page, id
 * lists and probe data arrive as raw strings, so they are parsed and paged in the delegate rather
 * than here. Several paths are shared by two handlers, and the HTTP verb alone selects which one
 * runs, for example GET versus DEL on /interfaces. A ServiceException from the delegate is not
 * caught and propagates to the framework.
 */
package com.huawei.cloudsop.sqmnetworkservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.delegate.ProbeMgrResourceDelegate;
import com.huawei.cloudsop.sqmnetworkservice.model.ExternalProbe;
import com.huawei.cloudsop.sqmnetworkservice.model.OperationResult;
import com.huawei.cloudsop.sqmnetworkservice.model.Page;
import com.huawei.cloudsop.sqmnetworkservice.model.ProbeInterface;
import com.huawei.cloudsop.sqmnetworkservice.model.ProbeNTPInfo;
import com.huawei.cloudsop.sqmnetworkservice.model.ProbeNtpParam;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 探针管理（服务间接口）
 */
@Service
@Path("/svc/sqm_probemgr/v1/probemgr")
@Target("ProbeMgrResource")
public class ProbeMgrResource {
    /**
     * Injected by Spring and used by every handler; no handler checks it for null, so requests can
     * only be served once injection has completed.
     */
    @Autowired
    private ProbeMgrResourceDelegate delegate;

    /**
     * 根据探针id和vrf查询出接口
     */
    @Path("/IfWithVrf")
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String queryIfWithVrf(HttpContext context, @NotNull @QueryParam("externalProbeId") long externalProbeId,
        @NotNull @QueryParam("vrfNameArr") String vrfNameArr) throws ServiceException {
        // vrfNameArr is forwarded as one untouched string, so any splitting into several VRF names
        // happens downstream.
        return delegate.queryIfWithVrf(context, externalProbeId, vrfNameArr);
    }

    /**
     * 查询出所有探针和探针接口的相关信息
     */
    @GET
    @Path("/allProbeAndifs")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String getAllProbeAndifs(HttpContext context, @NotNull @QueryParam("page") String page)
        throws ServiceException {
        // The page query value is passed undecoded, and the result comes back as a serialized
        // string rather than a Page, unlike the other paged listings in this class.
        return delegate.getAllProbeAndifs(context, page);
    }

    /**
     * 获取带宽趋势值
     */
    @Path("/ifAvgSpeed")
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public List<List<String>> getIfAvgSpeed(HttpContext context,
        @NotNull @QueryParam("externalProbeId") long externalProbeId,
        @NotNull @QueryParam("interfaceName") String interfaceName, @NotNull @QueryParam("startTime") long startTime,
        @NotNull @QueryParam("endTime") long endTime) throws ServiceException {
        // Returns rows of string lists for the given probe, interface and time window; startTime
        // and endTime pass through as given, and nothing here compares them.
        return delegate.getIfAvgSpeed(context, externalProbeId, interfaceName, startTime, endTime);
    }

    /**
     * 查询出存在对侧接口的接口数据
     */
    @GET
    @Path("/ifByIpNotNulls")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Page getIfByIpNotNulls(HttpContext context, @NotNull @QueryParam("page") String page)
        throws ServiceException {
        // The page string is passed through, and the framework writes the returned Page object as
        // JSON.
        return delegate.getIfByIpNotNulls(context, page);
    }

    /**
     * 根据id更新接口数据
     *
     * @param probeifString 接口信息
     */
    @Path("/interface")
    @PUT
    @Consumes({"application/json", "application/xml"})
    @Produces({"application/json", "application/xml"})
    public void updateInterface(HttpContext context, @Valid @NotNull String probeifString) throws ServiceException {
        // PUT on /interface updates, while POST on the same path saves; the body is accepted as
        // JSON or XML text and reaches the delegate unparsed.
        this.delegate.updateInterface(context, probeifString);
    }

    /**
     * 保存待加入探针的接口
     */
    @POST
    @Path("/interface")
    @Consumes({"application/json", "application/xml"})
    @Produces({"application/json", "application/xml"})
    public void saveInterface(HttpContext context, @Valid @NotNull String probeifString) throws ServiceException {
        // Takes the same body format as updateInterface; only the verb routes a request here
        // instead of there.
        delegate.saveInterface(context, probeifString);
    }

    /**
     * 接口列表
     */
    @Path("/interfaces")
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Page getInterfaces(HttpContext context, @NotNull @QueryParam("page") String page) throws ServiceException {
        // GET on /interfaces lists interfaces a page at a time, while DEL on the same path removes
        // them.
        return delegate.getInterfaces(context, page);
    }

    /**
     * 根据id删除接口
     */
    @Path("/interfaces")
    @DEL
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public void delInterface(HttpContext context, @NotNull @QueryParam("ids") String ids) throws ServiceException {
        // ids is a single query string that can name several interfaces and is handed over
        // unsplit; nothing is returned, so callers learn of a failure only through a
        // ServiceException.
        delegate.delInterface(context, ids);
    }

    /**
     * 获取接口折线图数据
     */
    @Path("/lineCharts")
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String getLineChart(HttpContext context, @NotNull @QueryParam("externalProbeId") long externalProbeId,
        @NotNull @QueryParam("interfaceName") String interfaceName, @NotNull @QueryParam("type") String type,
        @NotNull @QueryParam("startTime") long startTime, @NotNull @QueryParam("endTime") long endTime)
        throws ServiceException {
        // Takes the same window parameters as getIfAvgSpeed plus a type selector, and returns the
        // chart as a prebuilt string.
        return delegate.getLineChart(context, externalProbeId, interfaceName, type, startTime, endTime);
    }

    /**
     * 根据ntp获取探针时钟同步服务器对象
     */
    @GET
    @Path("/ntpInfo")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public ProbeNTPInfo queryTheNtpClockInfoList(HttpContext context, @NotNull @QueryParam("ntpInfoId") long ntpInfoId)
        throws ServiceException {
        // Looks up one clock synchronization record by its numeric id and returns the model object
        // as JSON.
        return delegate.queryTheNtpClockInfoList(context, ntpInfoId);
    }

    /**
     * 添加或更新时钟同步服务器参数
     */
    @Path("/ntpServer")
    @POST
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public OperationResult operProbeNtpServer(HttpContext context, @Valid @NotNull ProbeNtpParam probeNtp)
        throws ServiceException {
        // A single POST covers both adding and updating; the ProbeNtpParam body is bound from
        // JSON, and the returned OperationResult reports the outcome to the caller.
        return delegate.operProbeNtpServer(context, probeNtp);
    }

    /**
     * 删除时钟同步服务器参数
     */
    @Path("/ntpServer")
    @DEL
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public OperationResult delProbeNtpServer(HttpContext context, @NotNull @QueryParam("ntpInfoIds") String ntpInfoIds)
        throws ServiceException {
        // Shares /ntpServer with the POST handler; ntpInfoIds is one string of ids, forwarded
        // without splitting.
        return delegate.delProbeNtpServer(context, ntpInfoIds);
    }

    /**
     * 搜索时钟同步服务器参数
     */
    @GET
    @Path("/ntpclockInfo")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Page queryNtpClockInfoList(HttpContext context, @NotNull @QueryParam("page") String page)
        throws ServiceException {
        // Search results come back as a Page built from the raw page query string.
        return delegate.queryNtpClockInfoList(context, page);
    }

    /**
     * 查询所有在线的探针及其接口
     */
    @Path("/onlineProbeAndifs")
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Page getOnlineProbeAndifs(HttpContext context, @NotNull @QueryParam("page") String page)
        throws ServiceException {
        // Pages online probes together with their interfaces, whereas getOnlineProbes returns the
        // probes alone.
        return delegate.getOnlineProbeAndifs(context, page);
    }

    /**
     * 查询出所有在线的探针
     */
    @GET
    @Path("/onlineProbes")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Page getOnlineProbes(HttpContext context, @NotNull @QueryParam("page") String page)
        throws ServiceException {
        // Follows the same paging contract as the other Page endpoints: the page string passes
        // through untouched.
        return delegate.getOnlineProbes(context, page);
    }

    /**
     * 根据id获得探针基本信息
     */
    @Path("/proInfo")
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public ExternalProbe getProInfo(HttpContext context, @NotNull @QueryParam("id") long id) throws ServiceException {
        // GET on /proInfo reads one probe by id, and PUT on the same path updates it.
        return delegate.getProInfo(context, id);
    }

    /**
     * 更新探针信息
     *
     * @param probeInfoJson 探针信息
     */
    @PUT
    @Path("/proInfo")
    @Consumes({"application/json", "application/xml"})
    @Produces({"application/json", "application/xml"})
    public void updateProInfo(HttpContext context, @NotNull @QueryParam("pro") String probeInfoJson)
        throws ServiceException {
        // The probe data travels in the pro query parameter rather than the body, even though JSON
        // and XML content types are declared, so callers must encode it into the URL.
        this.delegate.updateProInfo(context, probeInfoJson);
    }

    /**
     * 得到探针相关数据的折线图
     */
    @Path("/proLineCharts")
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String getProLineChart(HttpContext context, @NotNull @QueryParam("externalProbeId") long externalProbeId,
        @NotNull @QueryParam("type") String type, @NotNull @QueryParam("startTime") long startTime,
        @NotNull @QueryParam("endTime") long endTime, @NotNull @QueryParam("slotId") long slotId)
        throws ServiceException {
        // Adds slotId to the probe chart query; all five values are forwarded unchanged and the
        // chart returns as a string.
        return delegate.getProLineChart(context, externalProbeId, type, startTime, endTime, slotId);
    }

    /**
     * 获取详细列表
     */
    @GET
    @Path("/probeDetail")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Page getDetailList(HttpContext context, @NotNull @QueryParam("page") String page)
        throws ServiceException {
        // Detailed probe listing, paged through the same page-string convention.
        return delegate.getDetailList(context, page);
    }

    /**
     * 查询出某个探针的接口
     */
    @Path("/probeInterface")
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public List<Map<String, String>> getProbeInterface(HttpContext context,
        @NotNull @QueryParam("probeId") String probeId) throws ServiceException {
        // probeId is taken as a string here, unlike the numeric externalProbeId elsewhere, and
        // each interface comes back as a string-to-string map.
        return delegate.getProbeInterface(context, probeId);
    }

    /**
     * 根据多个接口id查询接口
     */
    @GET
    @Path("/probeInterfaceByIds")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public List<ProbeInterface> getProbeInterfaceByIds(HttpContext context, @NotNull @QueryParam("idStr") String idStr)
        throws ServiceException {
        // idStr carries several interface ids in one string, and the delegate resolves it into a
        // list of ProbeInterface models.
        return delegate.getProbeInterfaceByIds(context, idStr);
    }

    /**
     * 处理所有探针的密钥
     */
    @Path("/probeKey")
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public void handleAllProbeKey(HttpContext context, @NotNull @QueryParam("time") long time) throws ServiceException {
        // A GET that returns no body: it passes the time value on for handling the keys of all
        // probes, while POST on the same path saves a key.
        delegate.handleAllProbeKey(context, time);
    }

    /**
     * Saves probe key data sent as raw JSON or XML text; the verb is what separates it from the
     * GET handler on /probeKey.
     */
    @POST
    @Path("/probeKey")
    @Consumes({"application/json", "application/xml"})
    @Produces({"application/json", "application/xml"})
    public void saveProbeKey(HttpContext context, @Valid @NotNull String strParam) throws ServiceException {
        this.delegate.saveProbeKey(context, strParam);
    }

    /**
     * 添加时区信息或者更新时区信息数据
     */
    @POST
    @Path("/probeTimeZone")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public OperationResult operProbeTimeZone(HttpContext context,
        @NotNull @QueryParam("externalProbeId") long externalProbeId,
        @NotNull @QueryParam("timeZoneInfo") String timeZoneInfo) throws ServiceException {
        // Adds or updates a probe's time zone; both the probe id and the time zone text come from
        // query parameters, not from a body.
        return delegate.operProbeTimeZone(context, externalProbeId, timeZoneInfo);
    }

    /**
     * 探针列表
     */
    @Path("/probes")
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Page getList(HttpContext context, @NotNull @QueryParam("page") String page)
        throws ServiceException {
        // Main paged probe listing, using the same page-string contract.
        return delegate.getList(context, page);
    }

    /**
     * Takes no input beyond the context and returns nothing, so a caller of this POST gets back
     * only success or a ServiceException.
     */
    @POST
    @Path("/synall")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public void synall(HttpContext context) throws ServiceException {
        this.delegate.synall(context);
    }
}
