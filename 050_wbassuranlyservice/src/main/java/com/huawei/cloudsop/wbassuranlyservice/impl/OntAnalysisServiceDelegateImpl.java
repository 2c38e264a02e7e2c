package com.huawei.cloudsop.wbassuranlyservice.impl;

import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.is;
import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.model;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.OntAnalysisServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.AllNetworkAvg;
import com.huawei.cloudsop.wbassuranlyservice.model.BipAndOpticalSet;
import com.huawei.cloudsop.wbassuranlyservice.model.CurrentHomeNetWork;
import com.huawei.cloudsop.wbassuranlyservice.model.DelayAndLossSet;
import com.huawei.cloudsop.wbassuranlyservice.model.MultiOntStatusDataSet;
import com.huawei.cloudsop.wbassuranlyservice.model.OntBipErrors;
import com.huawei.cloudsop.wbassuranlyservice.model.OntParamFilter;
import com.huawei.cloudsop.wbassuranlyservice.model.OntPerfDataSet;
import com.huawei.cloudsop.wbassuranlyservice.model.OntPowerDataSet;
import com.huawei.cloudsop.wbassuranlyservice.model.OntPowers;
import com.huawei.cloudsop.wbassuranlyservice.model.OnuStatusDataSet;
import com.huawei.cloudsop.wbassuranlyservice.model.TimeDelayAndCpuRsp;
import com.huawei.cloudsop.wbassuranlyservice.model.UserEvents;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Single ONT analysis: the status events of an ONT (on the OLT of that IP) are the occurrences (status 1)
 * and clearings (status 2) of its faults, as the proactive maintenance service keeps them. Powers, bit
 * errors and performance are the ONT's samples (owner data ontperf); delays, packet loss and CPU those of
 * the home network behind the ONT's MAC (owner data homequality: gatewayMac, timePoint,
 * tcpRTTStep1AverTime, tcpRTTStep2AverTime, tcpPacketLossRate, cpuOccRate), with the average of all home
 * networks per time; user events are owner data userevents (userUuid, ontMac, time, eventType, eventDesc).
 */
@Component
public class OntAnalysisServiceDelegateImpl implements OntAnalysisServiceDelegate {
    @Autowired
    private WbAssurAnlyStore store;

    @Override
    public List<OntPowerDataSet> getOntPowerByOnt(HttpContext httpContext, OntParamFilter ontParamFilter)
        throws ServiceException {
        return store.ontPerf(null, ontParamFilter.getStartTime(), ontParamFilter.getEndTime()).stream()
            .filter(p -> ontParamFilter.getOntIdList().contains(p.getString("ontUuid")))
            .map(p -> model(OntPowerDataSet.class, List.of(p), "ontId", "ontUuid")).collect(Collectors.toList());
    }

    @Override
    public MultiOntStatusDataSet getMultipleOntStatus(HttpContext httpContext, OntParamFilter ontParamFilter)
        throws ServiceException {
        MultiOntStatusDataSet set = new MultiOntStatusDataSet();
        set.setOntStatusMap(new LinkedHashMap<>());
        for (String ont : ontParamFilter.getOntIdList()) {
            set.getOntStatusMap().put(ont, store.events(ontParamFilter.getOltIp(), ont,
                ontParamFilter.getStartTime(), ontParamFilter.getEndTime()));
        }
        return set;
    }

    /** The service hands on ontUuid, oltIP, onuId, startTime and endTime in this order. */
    @Override
    public List<OnuStatusDataSet> getOntStatus(HttpContext httpContext, String oltId, String ontId, String slotNo,
        long ponNo, long onuNo) throws ServiceException {
        return store.events(ontId, oltId, ponNo, onuNo);
    }

    /** The service hands on startTime, endTime, userUuid and ontMac in this order. */
    @Override
    public List<UserEvents> queryUserEvents(HttpContext httpContext, long endTime, long startTime, String ontId,
        String oltId) throws ServiceException {
        return store.samples("userevents", is("userUuid", ontId).and(is("ontMac", oltId)), "time", endTime, startTime)
            .stream().map(e -> model(UserEvents.class, List.of(e))).collect(Collectors.toList());
    }

    /** The service hands on ontMac, endTime and startTime in this order. */
    @Override
    public DelayAndLossSet getDelayAndLoss(HttpContext httpContext, String endTime, long ontId, long oltId)
        throws ServiceException {
        List<JSONObject> samples = homes(null, oltId, ontId);
        DelayAndLossSet set = new DelayAndLossSet();
        set.setCurrentHomeNetWorkSet(samples.stream().filter(is("gatewayMac", endTime))
            .map(h -> model(CurrentHomeNetWork.class, List.of(h))).collect(Collectors.toList()));
        set.setAllNetworkAvgSet(samples.stream().collect(Collectors.groupingBy(h -> h.getLongValue("timePoint"),
            LinkedHashMap::new, Collectors.toList())).entrySet().stream().map(e -> {
                AllNetworkAvg avg = new AllNetworkAvg();
                avg.setTimePoint(e.getKey());
                avg.setAverDelayAvg((int) average(e.getValue(), "tcpRTTStep1AverTime"));
                avg.setTcpRTTStep2AverTime((int) average(e.getValue(), "tcpRTTStep2AverTime"));
                avg.setAverDisAvg((float) average(e.getValue(), "tcpPacketLossRate"));
                return avg;
            }).collect(Collectors.toList()));
        return set;
    }

    /** The service hands on startTime, endTime and ontMac in this order. */
    @Override
    public List<TimeDelayAndCpuRsp> getTimeDelayAndCpu(HttpContext httpContext, long endTime, long startTime,
        String oltId) throws ServiceException {
        return homes(oltId, endTime, startTime).stream().map(h -> model(TimeDelayAndCpuRsp.class, List.of(h),
            "time", "timePoint", "tcpRTTStep1", "tcpRTTStep1AverTime", "tcpRTTStep2", "tcpRTTStep2AverTime"))
            .collect(Collectors.toList());
    }

    /** The service hands on perfType, ontUuid, endTime and startTime in this order. */
    @Override
    public List<OntPerfDataSet> getOntData(HttpContext httpContext, int scaleFactor, String oltId, long startTime,
        long endTime) throws ServiceException {
        return store.ontPerf(oltId, endTime, startTime).stream().map(p -> model(OntPerfDataSet.class, List.of(p),
            "upRelValue", "upBIPErrors", "downRelValue", "downBIPErrors", "upFECBipCorrect", "upFECCorrected",
            "downFECBipCorrect", "downFECCorrected")).collect(Collectors.toList());
    }

    /** The service hands on startTime, endTime, ontUuid, oltUuid and ponPortName in this order. */
    @Override
    public BipAndOpticalSet queryOntperfdata(HttpContext httpContext, long endTime, long startTime, String ponId,
        String ontId, String oltId) throws ServiceException {
        List<JSONObject> samples = store.ontPerf(ponId, endTime, startTime);
        BipAndOpticalSet set = new BipAndOpticalSet();
        set.setBipError(samples.stream().map(p -> model(OntBipErrors.class, List.of(p))).collect(Collectors.toList()));
        set.setOntPower(samples.stream().map(p -> model(OntPowers.class, List.of(p))).collect(Collectors.toList()));
        return set;
    }

    @Override
    public List<OnuStatusDataSet> getOntEvents(HttpContext httpContext, String oltId, String ontId, long startTime,
        long endTime) throws ServiceException {
        return store.events(oltId, ontId, startTime, endTime);
    }

    /** The home network samples (of the gateway MAC; of all when null) between the two times, oldest first. */
    private List<JSONObject> homes(String mac, long startTime, long endTime) throws ServiceException {
        return store.samples("homequality", is("gatewayMac", mac), "timePoint", startTime, endTime);
    }

    private static double average(List<JSONObject> samples, String field) {
        return samples.stream().mapToDouble(h -> h.getDoubleValue(field)).average().orElse(0);
    }
}
