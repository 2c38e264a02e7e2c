package com.huawei.cloudsop.proactivemaintainservice.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.ProblemAnalysisServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.BandWithAndPacketInfoRet;
import com.huawei.cloudsop.proactivemaintainservice.model.BandWithAndPortUserInfoRet;
import com.huawei.cloudsop.proactivemaintainservice.model.BandWithUsageInfoRet;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultDetail;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultTypeFilter;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultTypeInfo;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultTypeInfoRet;
import com.huawei.cloudsop.proactivemaintainservice.model.OntErrorUserInfo;
import com.huawei.cloudsop.proactivemaintainservice.model.StrongWeakOptUser;
import com.huawei.cloudsop.proactivemaintainservice.model.WeakOptAndOntErrorInfo;
import com.huawei.cloudsop.proactivemaintainservice.model.WeakOptAndOntErrorInfoRet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Problem analysis: the fault types from the faults; the user trends and the weak optical ratio from the
 * runs of the marked ONT timer. The service is given no bandwidth or packet data, so those answers are empty.
 */
@Component
public class ProblemAnalysisServiceDelegateImpl implements ProblemAnalysisServiceDelegate {
    @Autowired
    private ProactiveMaintainStore store;

    @Override
    public FaultTypeInfoRet getFaultTypeAnalysis(HttpContext httpContext, FaultTypeFilter filter) {
        List<FaultDetail> faults = store.faults().stream()
            .filter(f -> ProactiveMaintainStore.within(f.getEventTime(), filter.getStartTime(), filter.getEndTime()))
            .collect(Collectors.toList());
        FaultTypeInfoRet ret = new FaultTypeInfoRet();
        ret.setRecordSum(faults.size());
        for (List<FaultDetail> group : ProactiveMaintainStore.groups(faults, FaultDetail::getFaultId)) {
            FaultTypeInfo info = new FaultTypeInfo();
            info.setFaultId(group.get(0).getFaultId());
            info.setFaultReason(group.get(0).getFaultReason());
            info.setCount(group.size());
            ret.getFaultTypeList().add(info);
        }
        return ret;
    }

    @Override
    public BandWithUsageInfoRet getBandwithUsageTrend(HttpContext httpContext, long dateTime, long dateTime1) {
        return new BandWithUsageInfoRet();
    }

    @Override
    public List<OntErrorUserInfo> getOntErrorUserTrend(HttpContext httpContext, long dateTime, long dateTime1) {
        return store.snapshots(OntErrorUserInfo.class).stream()
            .filter(row -> ProactiveMaintainStore.within(row.getTimeId(), dateTime, dateTime1))
            .collect(Collectors.toList());
    }

    @Override
    public List<StrongWeakOptUser> getStrongWeakOptUser(HttpContext httpContext, long dateTime, long dateTime1) {
        return store.snapshots(StrongWeakOptUser.class).stream()
            .filter(row -> ProactiveMaintainStore.within(row.getTimeId(), dateTime, dateTime1))
            .collect(Collectors.toList());
    }

    @Override
    public BandWithAndPortUserInfoRet getbandwithAndPortUserNum(HttpContext httpContext) {
        return new BandWithAndPortUserInfoRet();
    }

    @Override
    public BandWithAndPacketInfoRet getbandwithAndPacket(HttpContext httpContext) {
        return new BandWithAndPacketInfoRet();
    }

    @Override
    public WeakOptAndOntErrorInfoRet getWeakOptAndOntError(HttpContext httpContext, int addKpiValue) {
        WeakOptAndOntErrorInfoRet ret = new WeakOptAndOntErrorInfoRet();
        List<OntErrorUserInfo> runs = store.snapshots(OntErrorUserInfo.class);
        if (!runs.isEmpty()) {
            OntErrorUserInfo last = runs.get(runs.size() - 1);
            long all = last.getErrorUserNum() + last.getNormalUserNum();
            WeakOptAndOntErrorInfo info = new WeakOptAndOntErrorInfo();
            info.setWeakOptUserNum(last.getErrorUserNum());
            info.setWeakOptical(all == 0 ? 0 : (double) last.getErrorUserNum() / all);
            ret.setTimeId(last.getTimeId());
            ret.getWeakOptAndOntErrorList().add(info);
        }
        return ret;
    }
}
