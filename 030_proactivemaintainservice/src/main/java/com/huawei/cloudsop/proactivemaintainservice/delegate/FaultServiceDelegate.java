/*
 * Declares seventeen fault operations, each taking the HttpContext first and throwing
 * ServiceException. Most take a filter-style object (PMSFaultFilter, PonFaultFilter,
 * WeakPowerFilter, ManualClearFaultList or TopoTypeCondition). They return a detail list, a result
 * wrapper, a count or a String.
 */
package com.huawei.cloudsop.proactivemaintainservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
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

public interface FaultServiceDelegate {
    /**
     * Shares its PMSFaultFilter argument and FaultDetailRet result type with getExportFaultdetails
     * and getFrequencyDetails, so the same filter object can be passed to any of the three.
     */
    FaultDetailRet getDetails(HttpContext httpContext, PMSFaultFilter filter) throws ServiceException;

    FaultDetailRet getExportFaultdetails(HttpContext httpContext, PMSFaultFilter filter) throws ServiceException;

    List<SummaryInfo> getSummary(HttpContext httpContext, PMSFaultFilter filter) throws ServiceException;

    /**
     * Takes a raw startTime and endTime pair of longs instead of a filter object. The boxed
     * Integer result may be null, and unboxing a null into an int throws NullPointerException.
     */
    Integer getUnstableCount(HttpContext httpContext, long startTime, long endTime) throws ServiceException;

    List<FaultDetail> getUnstableDetails(HttpContext httpContext, PonFaultFilter filter) throws ServiceException;

    List<FaultTrend> getTrend(HttpContext httpContext, PMSFaultFilter filter) throws ServiceException;

    /**
     * Takes a List of String values named CsnList and returns PonFaultDetail entries rather than a
     * wrapper.
     */
    List<PonFaultDetail> getRootCauseByCsn(HttpContext httpContext, List<String> CsnList) throws ServiceException;

    /**
     * Returns a boxed Integer count, as getUnstableCount and getAllPonFaultCount also do; a null
     * result must not be unboxed.
     */
    Integer getAllFaultCount(HttpContext httpContext, PMSFaultFilter filter) throws ServiceException;

    PonFaultDetailRet getPonDetails(HttpContext httpContext, PonFaultFilter filter) throws ServiceException;

    Integer getAllPonFaultCount(HttpContext httpContext, PonFaultFilter filter) throws ServiceException;

    WeakPowerDetailRet getWeakPowerDetails(HttpContext httpContext, WeakPowerFilter filter) throws ServiceException;

    /**
     * Looks up one FaultDetail by a primitive long alarmSn, so the key can never be null.
     */
    FaultDetail getDetailByAlarmSn(HttpContext httpContext, long alarmSn) throws ServiceException;

    FaultDetailRet getFrequencyDetails(HttpContext httpContext, PMSFaultFilter filter) throws ServiceException;

    /**
     * Returns the same List of OdnFaultDetail type from a PMSFaultFilter as getOdnFault.
     */
    List<OdnFaultDetail> getPonDetailCause(HttpContext httpContext, PMSFaultFilter filter) throws ServiceException;

    /**
     * Returns FaultDetailRet like the query methods, but takes a ManualClearFaultList instead of a
     * filter.
     */
    FaultDetailRet recoveryFault(HttpContext httpContext, ManualClearFaultList filter) throws ServiceException;

    String getTopoType(HttpContext httpContext, TopoTypeCondition condition) throws ServiceException;

    List<OdnFaultDetail> getOdnFault(HttpContext httpContext, PMSFaultFilter filter) throws ServiceException;
}
