/*
 * Answers problem-analysis requests by passing them to the proactive maintenance
 * ProblemAnalysisServiceDelegate and converting the reply into the website model. Single objects
 * go through convert and lists through convertAll. Only the weak optical and ONT error query
 * departs from this: it ignores the caller's range when asking the service and applies it to the
 * reply afterwards through ProactiveMaintainStore.within. The class keeps no state of its own.
 */
package com.huawei.cloudsop.wbassuranlywebsite.impl;

import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convert;
import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convertAll;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.ProblemAnalysisServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.impl.ProactiveMaintainStore;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.ProblemAnalysisResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.BandWithAndPacketInfoRet;
import com.huawei.cloudsop.wbassuranlywebsite.model.BandWithAndPortUserInfoRet;
import com.huawei.cloudsop.wbassuranlywebsite.model.BandWithUsageInfoRet;
import com.huawei.cloudsop.wbassuranlywebsite.model.FaultTypeFilter;
import com.huawei.cloudsop.wbassuranlywebsite.model.FaultTypeInfoRet;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntErrorUserInfo;
import com.huawei.cloudsop.wbassuranlywebsite.model.StrongWeakOptUser;
import com.huawei.cloudsop.wbassuranlywebsite.model.WeakOptAndOntErrorInfoRet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;

/**
 * Problem analysis, answered by the proactive maintenance service; the weak optical and ONT error ratios
 * are its latest ones when they were taken between the two times, else none.
 */
@Component
public class ProblemAnalysisResourceDelegateImpl implements ProblemAnalysisResourceDelegate {
    /**
     * Source of every answer in this class.
     */
    @Autowired
    private ProblemAnalysisServiceDelegate problems;

    @Override
    public BandWithAndPacketInfoRet getbandwithAndPacket(HttpContext context) throws ServiceException {
        return convert(problems.getbandwithAndPacket(context), BandWithAndPacketInfoRet.class);
    }

    @Override
    public BandWithAndPortUserInfoRet getbandwithAndPortUserNum(HttpContext context) throws ServiceException {
        return convert(problems.getbandwithAndPortUserNum(context), BandWithAndPortUserInfoRet.class);
    }

    @Override
    public WeakOptAndOntErrorInfoRet getWeakOptAndOntError(HttpContext context, long startTime, long endTime)
        throws ServiceException {
        // The service is asked with 0 whatever range the caller sent; startTime and endTime are
        // used only in the check below.
        WeakOptAndOntErrorInfoRet ret = convert(problems.getWeakOptAndOntError(context, 0),
            WeakOptAndOntErrorInfoRet.class);
        // When within rejects the reply's timeId, the caller gets a new, default-filled
        // WeakOptAndOntErrorInfoRet rather than null.
        return ProactiveMaintainStore.within(ret.getTimeId(), startTime, endTime) ? ret
            : new WeakOptAndOntErrorInfoRet();
    }

    @Override
    public List<OntErrorUserInfo> getOntErrorUserTrend(HttpContext context, long startTime, long endTime)
        throws ServiceException {
        // Here the range is passed on unchanged, and convertAll maps the returned list into
        // OntErrorUserInfo entries.
        return convertAll(problems.getOntErrorUserTrend(context, startTime, endTime), OntErrorUserInfo.class);
    }

    @Override
    public BandWithUsageInfoRet getBandwithUsageTrend(HttpContext context, long startTime, long endTime)
        throws ServiceException {
        return convert(problems.getBandwithUsageTrend(context, startTime, endTime), BandWithUsageInfoRet.class);
    }

    @Override
    public FaultTypeInfoRet getFaultTypeAnalysis(HttpContext context, FaultTypeFilter filter)
        throws ServiceException {
        // The filter is mapped into the proactive maintenance FaultTypeFilter first, then the
        // reply into FaultTypeInfoRet.
        return convert(problems.getFaultTypeAnalysis(context,
            convert(filter, com.huawei.cloudsop.proactivemaintainservice.model.FaultTypeFilter.class)),
            FaultTypeInfoRet.class);
    }

    @Override
    public List<StrongWeakOptUser> getStrongWeakOptUser(HttpContext context, long startTime, long endTime)
        throws ServiceException {
        // Same pattern as the ONT error trend: the range is passed through and the list is mapped
        // with convertAll.
        return convertAll(problems.getStrongWeakOptUser(context, startTime, endTime), StrongWeakOptUser.class);
    }
}
