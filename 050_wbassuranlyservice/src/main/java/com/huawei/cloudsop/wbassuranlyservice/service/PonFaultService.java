/*
 * Fronts the PON fault endpoints under home/pon. POST endpoints take a validated JSON body: a
 * PonFaultFilter for the count and the paged details, and an export model for each of the two
 * exports. GET endpoints take query parameters for the crossing amount and the topology. Every
 * method forwards its arguments unchanged, with the HTTP context, to the one injected
 * PonFaultServiceDelegate and returns its result, so no counting, paging, threshold or export
 * logic sits in this class.
 */
package com.huawei.cloudsop.wbassuranlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.PonFaultServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.OltExportModel;
import com.huawei.cloudsop.wbassuranlyservice.model.PonExportModel;
import com.huawei.cloudsop.wbassuranlyservice.model.PonFaultDetailRet;
import com.huawei.cloudsop.wbassuranlyservice.model.PonFaultFilter;
import com.huawei.cloudsop.wbassuranlyservice.model.TopoFaultInfo;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * PON管理对象告警
 *
 */
@Service("com.huawei.cloudsop.wbassuranlyservice.service.PonFaultService")
@Path("/wbassuranlyservice/v1/home/pon")
@Target("PonFaultService")
public class PonFaultService {
    /**
     * PON管理对象告警处理器
     */
    @Autowired
    private PonFaultServiceDelegate delegate;

    /**
     * 根据过滤条件筛选全部PON管理对象告警总数
     * 
     * @param httpContext
     *            HTTP请求对象
     * @param queryFilter
     *            过滤条件
     * @return PON管理对象告警总数
     * @throws ServiceException
     *             ServiceException
     */
    @POST
    @Path("/allPonFaultCount")
    @Consumes({ "application/json" })
    @Produces({ "application/json" })
    public Integer getAllPonFaultCount(HttpContext httpContext,
            @NotNull @Valid PonFaultFilter queryFilter) throws ServiceException {
        // Only the total is returned here. The same PonFaultFilter shape drives getPonDetails, so
        // a change to that filter type affects both endpoints.
        return delegate.getAllPonFaultCount(httpContext, queryFilter);
    }

    /**
     * 根据用户指定的门限值筛选告警级别判定的门限值
     * 
     * @param httpContext
     *            HTTP请求对象
     * @param faultId
     *            查询条件
     * @param threshold
     *            查询条件
     * @return 告警影响自定义范围用户数
     * @throws ServiceException
     *             ServiceException
     */
    @GET
    @Path("/crossingAmount")
    @Consumes({ "application/json" })
    @Produces({ "application/json" })
    public String queryCrossingAmountByThreshold(HttpContext httpContext,
            @QueryParam("faultId") @NotNull String faultId, @QueryParam("threshold") @NotNull String threshold)
            throws ServiceException {
        // Both faultId and threshold arrive as strings and are only null-checked; no numeric
        // parsing or range check happens before the delegate sees them. The answer also comes back
        // as a plain String.
        return delegate.queryCrossingAmountByThreshold(httpContext, faultId, threshold);
    }

    /**
     * <导出OLT双上联信息列表>. <功能详细描述>
     * 
     * @param httpContext
     *            参数
     * @param exportBean
     *            参数
     * @return 返回值
     * @throws ServiceException
     *             异常
     */
    @POST
    @Path("/exportoltdoubleconninfo")
    @Consumes({ "application/json" })
    @Produces({ "application/json" })
    public String exportOltDobuleConnInfo(HttpContext httpContext, @NotNull() @Valid OltExportModel exportBean)
            throws ServiceException {
        // The export model is validated as a whole via @Valid before being passed on. The String
        // result is whatever the delegate produces for the export.
        return delegate.exportOltDobuleConnInfo(httpContext, exportBean);
    }

    /**
     * 导出PON合并清单
     * 
     * @param httpContext
     *            HTTP请求对象
     * @param exportBean
     *            查询条件
     * @return 返回值
     * @throws ServiceException
     *             解析Service对象异常
     */
    @POST
    @Path("/exportpondetail")
    @Consumes({ "application/json" })
    @Produces({ "application/json" })
    public String exportPonDetail(HttpContext httpContext, @NotNull() @Valid PonExportModel exportBean)
            throws ServiceException {
        // Like the OLT export, this is a POST with a JSON body. The body must be non-null and meet
        // PonExportModel's own constraints.
        return delegate.exportPonDetail(httpContext, exportBean);
    }

    /**
     * 根据当前页列表数据和页面展示每个页面的记录数筛选PON合并清单
     * 
     * @param httpContext
     *            HTTP请求对象
     * @param queryFilter
     *            查询条件
     * @return 当前页列表数据，包括分页信息以及PON合并清单
     * @throws ServiceException
     *             ServiceException
     */
    @POST
    @Path("/pondetails")
    @Consumes({ "application/json" })
    @Produces({ "application/json" })
    public PonFaultDetailRet getPonDetails(HttpContext httpContext, @NotNull @Valid PonFaultFilter queryFilter)
            throws ServiceException {
        // This endpoint has no page or size query parameter, so any paging choice must travel
        // inside the PonFaultFilter body.
        return delegate.getPonDetails(httpContext, queryFilter);
    }

    /**
     * PON关联入槽拓扑
     * 
     * @param httpContext
     *            HTTP请求对象
     * @param ponId
     *            PonId
     * @param olduuid
     *            olduuid
     * @param neIp
     *            neIp
     * @param fautime
     *            fautime
     * @param ifIndex
     *            ifIndex
     * @return 返回值
     * @throws ServiceException
     *             异常
     */
    @GET
    @Path("/topo")
    @Produces({ "application/json" })
    public TopoFaultInfo getTopo(HttpContext httpContext, @NotNull @QueryParam("ponId") @Size(min = 1, max = 255) String ponId,
            @NotNull @QueryParam("oltUuid") @Size(min = 1, max = 255) String olduuid,
            @NotNull @QueryParam("neIp") String neIp, @NotNull @QueryParam("time") long fautime,
            @QueryParam("ifIndex") String ifIndex) throws ServiceException {
        // The query key "oltUuid" binds to olduuid and "time" binds to fautime, so clients use
        // those names, not the Java ones. ponId and oltUuid must be 1 to 255 characters, and neIp
        // is only null-checked. ifIndex is the one optional value and may reach the delegate as
        // null.
        return delegate.getTopo(httpContext, ponId, olduuid, neIp, fautime, ifIndex);
    }

}
