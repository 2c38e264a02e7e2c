/*
 * Declares seven analysis queries, each taking the HttpContext first and throwing
 * ServiceException. Three take a pair of long times, two take nothing more, one takes a
 * FaultTypeFilter and one takes an int addKpiValue.
 */
package com.huawei.cloudsop.proactivemaintainservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.model.BandWithAndPacketInfoRet;
import com.huawei.cloudsop.proactivemaintainservice.model.BandWithAndPortUserInfoRet;
import com.huawei.cloudsop.proactivemaintainservice.model.BandWithUsageInfoRet;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultTypeFilter;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultTypeInfoRet;
import com.huawei.cloudsop.proactivemaintainservice.model.OntErrorUserInfo;
import com.huawei.cloudsop.proactivemaintainservice.model.StrongWeakOptUser;
import com.huawei.cloudsop.proactivemaintainservice.model.WeakOptAndOntErrorInfoRet;

import java.util.List;

public interface ProblemAnalysisServiceDelegate {
    FaultTypeInfoRet getFaultTypeAnalysis(HttpContext httpContext, FaultTypeFilter filter) throws ServiceException;

    /**
     * The two longs, dateTime and dateTime1, carry no start or end naming; this method and the
     * next two share the same argument order.
     */
    BandWithUsageInfoRet getBandwithUsageTrend(HttpContext httpContext, long dateTime, long dateTime1)throws ServiceException;

    List<OntErrorUserInfo> getOntErrorUserTrend(HttpContext httpContext, long dateTime, long dateTime1)throws ServiceException;

    List<StrongWeakOptUser> getStrongWeakOptUser(HttpContext httpContext, long dateTime, long dateTime1)throws ServiceException;

    BandWithAndPortUserInfoRet getbandwithAndPortUserNum(HttpContext httpContext)throws ServiceException;

    BandWithAndPacketInfoRet getbandwithAndPacket(HttpContext httpContext)throws ServiceException;

    /**
     * addKpiValue is a primitive int, so it cannot be null and a caller must always supply a
     * value.
     */
    WeakOptAndOntErrorInfoRet getWeakOptAndOntError(HttpContext httpContext,int addKpiValue)throws ServiceException;
}
