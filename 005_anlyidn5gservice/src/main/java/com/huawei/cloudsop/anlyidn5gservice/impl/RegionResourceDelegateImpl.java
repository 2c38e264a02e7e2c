package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.RegionResourceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.ClassifiedProblemStatics;
import com.huawei.cloudsop.anlyidn5gservice.model.OverviewInfo;
import com.huawei.cloudsop.anlyidn5gservice.model.PoorQualityBaseStationStatics;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The overview of all regions at a timestamp, from what is known up to it: the base stations, NEs and links;
 * the share of poor-quality base stations by their latest samples, those by the kind of poor quality (app or
 * signal) and that share per sample time; the issues found, by type (delay, shutdown, packetLoss).
 */
@Component
public class RegionResourceDelegateImpl implements RegionResourceDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public OverviewInfo getOverviewInfo(HttpContext httpContext, long timestamp) throws ServiceException {
        List<Map<String, Object>> stations = AnlyIdn5gStore.known(store.owned("basestations"), timestamp);
        List<Map<String, Object>> samples = store.samplesOf(stations, 0, timestamp);
        List<Map<String, Object>> poor = AnlyIdn5gStore.latestPerStation(samples).values().stream()
            .filter(s -> "poorQuality".equals(AnlyIdn5gStore.state(s))).collect(Collectors.toList());
        List<Map<String, Object>> issues = AnlyIdn5gStore.known(store.owned("issues"), timestamp);
        OverviewInfo info = new OverviewInfo();
        info.setTime(timestamp);
        info.setPoorQualityBaseStationProportion(AnlyIdn5gStore.share(poor.size(), stations.size()));
        info.setFaultProblemNum(issues.size());
        info.setResourceStatics(store.resourceStatics(stations, null, timestamp));
        PoorQualityBaseStationStatics poorStatics = new PoorQualityBaseStationStatics();
        poorStatics.setAppPoorQualityBastationNum(AnlyIdn5gStore.where(poor, "poorQualityType", "app").size());
        poorStatics.setSignalPoorQualityBastationNum(AnlyIdn5gStore.where(poor, "poorQualityType", "signal").size());
        info.setPoorQualityBaseStationStatics(poorStatics);
        ClassifiedProblemStatics problems = new ClassifiedProblemStatics();
        problems.setDelayProblemNum(AnlyIdn5gStore.where(issues, "type", "delay").size());
        problems.setShutdownProblemNum(AnlyIdn5gStore.where(issues, "type", "shutdown").size());
        problems.setPacketLossProblemNum(AnlyIdn5gStore.where(issues, "type", "packetLoss").size());
        info.setClassifiedProblemStatics(problems);
        info.setPoorQualityProportionTendency(AnlyIdn5gStore.tendency(samples, stations.size(), "poorQuality"));
        return info;
    }
}
