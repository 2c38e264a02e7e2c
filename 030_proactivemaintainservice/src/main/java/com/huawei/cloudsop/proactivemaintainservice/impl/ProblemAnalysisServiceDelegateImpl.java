/*
 * Serves the problem analysis reads. Fault type counts group the store's faults by fault id. The
 * two user trends and the weak optical ratio read the rows that the marked ONT timer appended to
 * the store. The bandwidth answers read port samples from the owner data, either over a time range
 * or only at the latest sample time. For every time bound here, 0 leaves that side of the range
 * open.
 */
package com.huawei.cloudsop.proactivemaintainservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.ProblemAnalysisServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.BandWithAndPacketInfo;
import com.huawei.cloudsop.proactivemaintainservice.model.BandWithAndPacketInfoRet;
import com.huawei.cloudsop.proactivemaintainservice.model.BandWithAndPortUserInfo;
import com.huawei.cloudsop.proactivemaintainservice.model.BandWithAndPortUserInfoRet;
import com.huawei.cloudsop.proactivemaintainservice.model.BandWithUsageInfo;
import com.huawei.cloudsop.proactivemaintainservice.model.BandWithUsageInfoRet;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultDetail;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultTypeFilter;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultTypeInfo;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultTypeInfoRet;
import com.huawei.cloudsop.proactivemaintainservice.model.OntErrorUserInfo;
import com.huawei.cloudsop.proactivemaintainservice.model.StrongWeakOptUser;
import com.huawei.cloudsop.proactivemaintainservice.model.WeakOptAndOntErrorInfo;
import com.huawei.cloudsop.proactivemaintainservice.model.WeakOptAndOntErrorInfoRet;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Problem analysis: the fault types from the faults; the user trends and the weak optical ratio (with the BIP
 * and FEC errors of the weak ONTs) from the runs of the marked ONT timer. The bandwidth answers come from the
 * port samples (owner data "portperf": portId, timeId, bandwithUsage, lossPacketRate, portUserNum): the ports
 * of the latest sample time, and per sample time the average usage and the numbers of ports above and not
 * above the bandwidth threshold.
 */
@Component
public class ProblemAnalysisServiceDelegateImpl implements ProblemAnalysisServiceDelegate {
    @Autowired
    private ProactiveMaintainStore store;

    /**
     * Usage strictly above this value counts a port as upper, and the value is also echoed in the
     * trend answer.
     */
    @Value("${proactivemaintainservice.bandwidthThreshold}")
    private double bandwidthThreshold;

    @Override
    public FaultTypeInfoRet getFaultTypeAnalysis(HttpContext httpContext, FaultTypeFilter filter) {
        // Only the event time decides, so a fault that started before the range and cleared within
        // it is left out.
        List<FaultDetail> faults = store.faults().stream()
            .filter(f -> ProactiveMaintainStore.within(f.getEventTime(), filter.getStartTime(), filter.getEndTime()))
            .collect(Collectors.toList());
        FaultTypeInfoRet ret = new FaultTypeInfoRet();
        // The sum counts every fault in range, the same as adding up the group counts.
        ret.setRecordSum(faults.size());
        // Groups keep the order of their first fault; alarms with non-numeric alarm ids all fall
        // into fault id 0, because the store converts them with a default of 0, and they share the
        // reason of the first such fault.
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
    public BandWithUsageInfoRet getBandwithUsageTrend(HttpContext httpContext, long dateTime, long dateTime1)
        throws ServiceException {
        // Samples come back sorted by timeId, so the groups below run from the oldest time to the
        // newest.
        List<JSONObject> samples = ProactiveMaintainStore.samples(ProactiveMaintainStore.PART, "portperf", p -> true,
            "timeId", dateTime, dateTime1);
        BandWithUsageInfoRet ret = new BandWithUsageInfoRet();
        ret.setBandwithThreshold(bandwidthThreshold);
        samples.stream().collect(Collectors.groupingBy(p -> p.getLongValue("timeId"), LinkedHashMap::new,
            Collectors.toList())).forEach((time, group) -> {
                BandWithUsageInfo info = new BandWithUsageInfo();
                info.setTimeId(time);
                // A group is never empty, so the fallback 0 is not reached; a missing usage is
                // read as 0 and lowers the average.
                info.setAvgBandwith(group.stream().mapToDouble(p -> p.getDoubleValue("bandwithUsage")).average()
                    .orElse(0));
                // With threshold 0.8 and usages 0.9, 0.8 and 0.5, the average is 0.733, one port
                // is upper and two are below, since a value equal to the threshold is not above
                // it.
                info.setUpperPortNumber(group.stream()
                    .filter(p -> p.getDoubleValue("bandwithUsage") > bandwidthThreshold).count());
                info.setBelowPortNumber(group.size() - info.getUpperPortNumber());
                ret.getBandWithUsageList().add(info);
            });
        return ret;
    }

    @Override
    public List<OntErrorUserInfo> getOntErrorUserTrend(HttpContext httpContext, long dateTime, long dateTime1) {
        // Rows are in the order the timer added them, so the trend runs oldest first.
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
    public BandWithAndPortUserInfoRet getbandwithAndPortUserNum(HttpContext httpContext) throws ServiceException {
        List<JSONObject> latest = latestPorts();
        BandWithAndPortUserInfoRet ret = new BandWithAndPortUserInfoRet();
        // All returned ports share one timeId, so the first gives it; with no samples the time is
        // 0.
        ret.setTimeId(latest.isEmpty() ? 0 : latest.get(0).getLongValue("timeId"));
        // Each sample's fields fill the port row by name.
        latest.forEach(p -> ret.getBandWithAndPortUserList().add(p.toJavaObject(BandWithAndPortUserInfo.class)));
        return ret;
    }

    /** The ports of the latest sample time, counted per bandwidth usage and packet loss rate. */
    @Override
    public BandWithAndPacketInfoRet getbandwithAndPacket(HttpContext httpContext) throws ServiceException {
        List<JSONObject> latest = latestPorts();
        BandWithAndPacketInfoRet ret = new BandWithAndPacketInfoRet();
        ret.setTimeId(latest.isEmpty() ? 0 : latest.get(0).getLongValue("timeId"));
        // The key is the pair of usage and loss rate, so ports with equal values in both are
        // counted together: samples (0.5, 0.01), (0.5, 0.01) and (0.7, 0) give rows with counts 2
        // and 1, in order of first appearance.
        latest.stream().collect(Collectors.groupingBy(p -> List.of(p.getDoubleValue("bandwithUsage"),
            p.getDoubleValue("lossPacketRate")), LinkedHashMap::new, Collectors.counting())).forEach((key, count) -> {
                BandWithAndPacketInfo info = new BandWithAndPacketInfo();
                info.setBandwithUsage(key.get(0));
                info.setLossPacketRate(key.get(1));
                info.setPortNumbet(count);
                ret.getBandWithAndPacketList().add(info);
            });
        return ret;
    }

    private static List<JSONObject> latestPorts() throws ServiceException {
        List<JSONObject> ports = ProactiveMaintainStore.ownerData(ProactiveMaintainStore.PART, "portperf");
        // With no samples the maximum falls back to 0 and the filter below returns nothing;
        // samples without a timeId are read as 0.
        long last = ports.stream().mapToLong(p -> p.getLongValue("timeId")).max().orElse(0);
        return ports.stream().filter(p -> p.getLongValue("timeId") == last).collect(Collectors.toList());
    }

    @Override
    public WeakOptAndOntErrorInfoRet getWeakOptAndOntError(HttpContext httpContext, int addKpiValue) {
        WeakOptAndOntErrorInfoRet ret = new WeakOptAndOntErrorInfoRet();
        List<OntErrorUserInfo> runs = store.snapshots(OntErrorUserInfo.class);
        if (!runs.isEmpty()) {
            // Snapshots are appended, so the last row is the timer's most recent run; with no run
            // the answer has no row and its time is left unset.
            OntErrorUserInfo last = runs.get(runs.size() - 1);
            // Error users and normal users of that run together form the base of the ratio.
            long all = last.getErrorUserNum() + last.getNormalUserNum();
            WeakOptAndOntErrorInfo info = new WeakOptAndOntErrorInfo();
            info.setWeakOptUserNum(last.getErrorUserNum());
            // With 3 error and 9 normal users the ratio is 3 / 12 = 0.25; a run with no users
            // gives 0 instead of dividing by zero.
            info.setWeakOptical(all == 0 ? 0 : (double) last.getErrorUserNum() / all);
            info.setBipUp(last.getUpStreamBipNum());
            info.setBipDown(last.getDownStreamBipNum());
            info.setFecUp(last.getUnCorrectedUpStreamFecNum());
            info.setFecDown(last.getUnCorrectedDownStreamFecNum());
            info.setFecFixedUp(last.getCorrectedUpStreamFecNum());
            info.setFecFixedDown(last.getCorrectedDownStreamFecNum());
            ret.setTimeId(last.getTimeId());
            ret.getWeakOptAndOntErrorList().add(info);
        }
        return ret;
    }
}
