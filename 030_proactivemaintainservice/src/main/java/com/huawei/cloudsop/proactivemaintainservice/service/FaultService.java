package com.huawei.cloudsop.proactivemaintainservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.FaultServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultDetail;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultDetailRet;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultTrend;
import com.huawei.cloudsop.proactivemaintainservice.model.ManualClearFaultList;
import com.huawei.cloudsop.proactivemaintainservice.model.OdnFaultDetail;
import com.huawei.cloudsop.proactivemaintainservice.model.PMSFaultFilter;
import com.huawei.cloudsop.proactivemaintainservice.model.PonFaultDetail;
import com.huawei.cloudsop.proactivemaintainservice.model.PonFaultDetailRet;
import com.huawei.cloudsop.proactivemaintainservice.model.PonFaultFilter;
import com.huawei.cloudsop.proactivemaintainservice.model.SummaryInfo;
import com.huawei.cloudsop.proactivemaintainservice.model.TopoTypeCondition;
import com.huawei.cloudsop.proactivemaintainservice.model.WeakPowerDetailRet;
import com.huawei.cloudsop.proactivemaintainservice.model.WeakPowerFilter;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * FaultService
 */
@Service
@Path("/proactivemaintainservice/v1/fault")
@Target("FaultService")
public class FaultService {
    /**
     * Field-injected by Spring. This class keeps no state of its own: every handler passes its
     * arguments to this delegate unchanged and returns the result as is, so a ServiceException
     * from the delegate reaches the caller untouched.
     */
    @Autowired
    private FaultServiceDelegate delegate;

    /**
     * getPonDetails
     *
     * @param preContext preContext
     * @param request    request
     * @return PonFaultDetailRet PonFaultDetailRet
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/pondetails")
    @Consumes("application/json")
    @Produces("application/json")
    public PonFaultDetailRet getPonDetails(HttpContext preContext, @Valid @NotNull PonFaultFilter request)
            throws ServiceException {
        // Served at POST /proactivemaintainservice/v1/fault/pondetails, which is the class path
        // joined with the method path. A missing body fails @NotNull, and @Valid also applies the
        // PonFaultFilter's own constraints.
        return delegate.getPonDetails(preContext, request);
    }

    /**
     * getTopoType 拓扑类型
     *
     * @param preContext preContext
     * @param json       json
     * @return String String
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/pontopotype")
    @Consumes("application/json")
    @Produces("application/json")
    public String getTopoType(HttpContext preContext, @Valid @NotNull TopoTypeCondition json)
            throws ServiceException {
        // The delegate's String is returned as the response body without being parsed or wrapped
        // here.
        return delegate.getTopoType(preContext, json);
    }

    /**
     * 获取给定时间内所有用户功率异常
     *
     * @param preContext context
     * @param request    filter
     * @return WeakPowerDetailRet WeakPowerDetailRet
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/weakpowerdetails")
    @Consumes("application/json")
    @Produces("application/json")
    public WeakPowerDetailRet getWeakPowerDetails(HttpContext preContext,
        @Valid @NotNull WeakPowerFilter request) throws ServiceException {
        // The body must be shaped as a WeakPowerFilter, a type no other endpoint in this class
        // takes.
        return delegate.getWeakPowerDetails(preContext, request);
    }

    /**
     * getPonDetailCause
     *
     * @param preContext preContext
     * @param pmsFaultFilter pmsFaultFilter
     * @return List<OdnFaultDetail> List<OdnFaultDetail>
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/pondetailcause")
    @Consumes("application/json")
    @Produces("application/json")
    public List<OdnFaultDetail> getPonDetailCause(HttpContext preContext,
            @Valid @NotNull PMSFaultFilter pmsFaultFilter) throws ServiceException {
        // This takes a PMSFaultFilter, not the PonFaultFilter used by getPonDetails, so clients
        // must send the matching shape.
        return delegate.getPonDetailCause(preContext, pmsFaultFilter);
    }

    /**
     * getUnstableDetails
     * 获取所有异动频繁下全量告警列表
     *
     * @param preContext preContext
     * @param request request
     * @return List<FaultDetail> List<FaultDetail>
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/unstableDetails")
    @Consumes("application/json")
    @Produces("application/json")
    public List<FaultDetail> getUnstableDetails(HttpContext preContext, @Valid @NotNull PonFaultFilter request)
            throws ServiceException {
        // The path keeps its mixed case, "/unstableDetails", so clients must use that exact
        // spelling. The body reuses PonFaultFilter, the same type as getPonDetails.
        return delegate.getUnstableDetails(preContext, request);
    }

    /**
     * ODN故障本修详情
     *
     * @param preContext           preContext
     * @param pmsFaultTypeRequest pmsFaultTypeRequest
     * @return List<OdnFaultDetail>
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/odnbase/data")
    @Consumes("application/json")
    @Produces("application/json")

    public List<OdnFaultDetail> getOdnFault(HttpContext preContext,
                                            @Valid @NotNull PMSFaultFilter pmsFaultTypeRequest)
        throws ServiceException {
        // The route is nested two levels deep, /fault/odnbase/data, and the body is a
        // PMSFaultFilter.
        return delegate.getOdnFault(preContext, pmsFaultTypeRequest);
    }

    /**
     * 告警统计
     *
     * @param preContext context
     * @param filter     filter
     * @return List<SummaryInfo> List<SummaryInfo>
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/summary")
    @Consumes("application/json")
    @Produces("application/json")
    public List<SummaryInfo> getSummary(HttpContext preContext, @Valid @NotNull PMSFaultFilter filter)
            throws ServiceException {
        // The body has the same PMSFaultFilter shape as the list, trend and count queries in this
        // class.
        return delegate.getSummary(preContext, filter);
    }

    /**
     * 故障频繁列表查询
     *
     * @param preContext context
     * @param filter     filter
     * @return FaultDetailRet FaultDetailRet
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/frequencydetails")
    @Consumes("application/json")
    @Produces("application/json")
    public FaultDetailRet getFrequencyDetails(HttpContext preContext, @Valid @NotNull PMSFaultFilter filter)
            throws ServiceException {
        // This returns the FaultDetailRet wrapper rather than a bare list, as getDetails,
        // getExportFaultdetails and recoveryFault also do.
        return delegate.getFrequencyDetails(preContext, filter);
    }

    /**
     * 查询全部告警列表
     *
     * @param preContext context
     * @param filter     filter
     * @return FaultDetailRet FaultDetailRet
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/details")
    @Consumes("application/json")
    @Produces("application/json")
    public FaultDetailRet getDetails(HttpContext preContext, @Valid @NotNull PMSFaultFilter filter)
            throws ServiceException {
        return delegate.getDetails(preContext, filter);
    }

    /**
     * 查询导出告警
     *
     * @param preContext context
     * @param filter     filter
     * @return FaultDetailRet FaultDetailRet
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/exportFaultdetails")
    @Consumes("application/json")
    @Produces("application/json")
    public FaultDetailRet getExportFaultdetails(HttpContext preContext, @Valid @NotNull PMSFaultFilter filter)
            throws ServiceException {
        // It has the same filter type and return type as getDetails; only the route and the
        // delegate method differ.
        return delegate.getExportFaultdetails(preContext, filter);
    }

    /**
     * 全部告警趋势统计
     *
     * @param preContext context
     * @param filter     filter
     * @return List<FaultTrend> List<FaultTrend>
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/trend")
    @Consumes("application/json")
    @Produces("application/json")
    public List<FaultTrend> getTrend(HttpContext preContext, @Valid @NotNull PMSFaultFilter filter)
            throws ServiceException {
        return delegate.getTrend(preContext, filter);
    }

    /**
     * 各类告警总数统计
     *
     * @param preContext context
     * @param filter     filter
     * @return Integer Integer
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/allFaultCount")
    @Consumes("application/json")
    @Produces("application/json")
    public Integer getAllFaultCount(HttpContext preContext, @Valid @NotNull PMSFaultFilter filter)
            throws ServiceException {
        // The boxed Integer from the delegate is passed on with no default substituted here.
        return delegate.getAllFaultCount(preContext, filter);
    }

    /**
     * PON口下告警总数统计
     *
     * @param preContext context
     * @param pmsFaultFilter     PonFaultFilter
     * @return Integer
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/allPonFaultCount")
    @Consumes("application/json")
    @Produces("application/json")
    public Integer getAllPonFaultCount(HttpContext preContext, @Valid @NotNull PonFaultFilter pmsFaultFilter)
        throws ServiceException {
        // This counts for a PonFaultFilter body, whereas getAllFaultCount takes a PMSFaultFilter.
        return delegate.getAllPonFaultCount(preContext, pmsFaultFilter);
    }

    /**
     * 异动总数统计
     *
     * @param preContext context
     * @param startTime  开始时间
     * @param endTime    结束时间
     * @return Integer Integer
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/allUnstableCount")
    @Consumes("application/json")
    @Produces("application/json")
    public Integer getUnstableCount(HttpContext preContext, @QueryParam("startTime") @NotNull long startTime,
                                    @QueryParam("endTime") @NotNull long endTime)
            throws ServiceException {
        // Unlike ProblemAnalysisService, no @Min/@Max range is declared here. Nothing here checks
        // that startTime is not after endTime, so both values go to the delegate as given.
        return delegate.getUnstableCount(preContext, startTime, endTime);
    }

    /**
     * 告警详情单个查询
     *
     * @param preContext   context
     * @param faultAlarmSN faultAlarmSN
     * @return FaultDetail FaultDetail
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/detailbyalarmsn")
    @Consumes("application/json")
    @Produces("application/json")
    public FaultDetail getDetailByAlarmSn(HttpContext preContext, @QueryParam("faultAlarmSn") @NotNull long
            faultAlarmSN)
            throws ServiceException {
        // On the wire the query parameter is named "faultAlarmSn". Renaming the Java parameter
        // faultAlarmSN does not change what clients must send.
        return delegate.getDetailByAlarmSn(preContext, faultAlarmSN);
    }

    /**
     * 手工恢复 获取异动、告警列表
     *
     * @param preContext                preContext
     * @param manualClearFaultListRequest manualClearFaultListRequest
     * @return FaultDetailRet FaultDetailRet
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/manualrecovery")
    @Consumes("application/json")
    @Produces("application/json")
    public FaultDetailRet recoveryFault(HttpContext preContext,
                                                @Valid @NotNull ManualClearFaultList manualClearFaultListRequest)
        throws ServiceException {
        // This takes a ManualClearFaultList and answers with the same FaultDetailRet wrapper as
        // the list queries above.
        return delegate.recoveryFault(preContext, manualClearFaultListRequest);
    }

    /**
     * pon口 根因列表
     *
     * @param preContext preContext
     * @param alarmCsnList alarmCsnList
     * @return List<PonFaultDetail> List<PonFaultDetail>
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/rootCauseByCsn")
    @Consumes("application/json")
    @Produces("application/json")
    public List<PonFaultDetail> getRootCauseByCsn(HttpContext preContext,
                                                  @Valid @NotNull List<String> alarmCsnList) throws ServiceException {
        // @Valid on the List cascades only to constraints on its String elements. @NotNull rejects
        // a missing body, but an empty list passes and is forwarded.
        return delegate.getRootCauseByCsn(preContext, alarmCsnList);
    }
}
