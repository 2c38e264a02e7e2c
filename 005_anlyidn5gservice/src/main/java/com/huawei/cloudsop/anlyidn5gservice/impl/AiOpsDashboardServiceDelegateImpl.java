/*
 * Answers the 5G dashboard. getOverviewInfo reads the owners' base stations known at the timestamp
 * and their nodeb samples in the chosen period, then narrows to the asked region. It counts states
 * from each station's newest sample and builds per-time tendencies from the region's samples. It
 * also ranks the five regions with the largest share of poor-quality stations, ranked across every
 * region and not only the asked one. getAllRegions counts the owners' base stations per region,
 * listing regions in name order.
 */
package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.AiOpsDashboardServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.BizStatistic;
import com.huawei.cloudsop.anlyidn5gservice.model.DashboardOverviewInfo;
import com.huawei.cloudsop.anlyidn5gservice.model.RestResponse;
import com.huawei.cloudsop.anlyidn5gservice.model.TopnRegion;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Dashboard of a region (empty: all) at a timestamp, over the period before it (CURRENT: all samples up to it):
 * the base stations known then and the NEs and links, the states of the base stations by their latest samples
 * in the period, the shares of poor-quality and shut-down base stations per sample time, and the five regions
 * with the largest share of poor-quality base stations; and all regions of the base stations.
 */
@Component
public class AiOpsDashboardServiceDelegateImpl implements AiOpsDashboardServiceDelegate {
    /**
     * Period lengths in milliseconds. MONTH is 30 days and YEAR is 365 days.
     */
    private static final Map<String, Long> PERIODS = Map.of("MIN1", 60_000L, "MIN5", 300_000L, "HOUR", 3_600_000L,
        "DAY", 86_400_000L, "WEEK", 604_800_000L, "MONTH", 2_592_000_000L, "YEAR", 31_536_000_000L);

    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public DashboardOverviewInfo getOverviewInfo(HttpContext httpContext, long timestamp, String userDefinedPeriod,
        String region) throws ServiceException {
        // An empty region becomes null, and where treats a null value as matching any region.
        String asked = region.isEmpty() ? null : region;
        List<Map<String, Object>> all = AnlyIdn5gStore.known(store.owned("basestations"), timestamp);
        // Example: timestamp 10,000,000 with HOUR reads samples from 6,400,000 to the timestamp.
        // CURRENT, or any key missing from PERIODS, falls back to the timestamp itself, so the
        // start is 0 and every sample up to the timestamp counts. Math.max keeps the start from
        // going below 0, for instance MIN1 with a timestamp of 1,000.
        List<Map<String, Object>> samples = store.samplesOf(all, Math.max(0,
            timestamp - PERIODS.getOrDefault(userDefinedPeriod, timestamp)), timestamp);
        // Samples were read for all stations before this region filter, because top5 still needs
        // every region's samples.
        List<Map<String, Object>> stations = AnlyIdn5gStore.where(all, "region", asked);
        List<Map<String, Object>> own = AnlyIdn5gStore.ofStations(samples, stations);
        DashboardOverviewInfo info = new DashboardOverviewInfo();
        info.setTime(timestamp);
        info.setResourceStatics(store.resourceStatics(stations, asked, timestamp));
        info.setBizStatistic(bizStatistic(AnlyIdn5gStore.latestPerStation(own).values()));
        // Each tendency point is the count of distinct stations in the state at that sample time,
        // divided by all stations of the region. Stations with no sample at that time count only
        // in the divisor.
        info.setPoorQualityProportionTendency(AnlyIdn5gStore.tendency(own, stations.size(), "poorQuality"));
        info.setShutDownProportionTendency(AnlyIdn5gStore.tendency(own, stations.size(), "shutdown"));
        info.setPoorQualityAndShutDownProportionTendency(AnlyIdn5gStore.tendency(own, stations.size(),
            "poorQuality", "shutdown"));
        info.setTop5RegionPoorProportion(top5(all, AnlyIdn5gStore.latestPerStation(samples)));
        return info;
    }

    @Override
    public RestResponse getAllRegions(HttpContext httpContext) throws ServiceException {
        // Stations without a region are grouped under the text "null".
        return AnlyIdn5gStore.response(store.owned("basestations").stream()
            .collect(Collectors.groupingBy(b -> String.valueOf(b.get("region")), TreeMap::new, Collectors.counting()))
            .entrySet().stream().map(r -> AnlyIdn5gStore.record("name", r.getKey(), "baseStationNum", r.getValue()))
            .collect(Collectors.toList()));
    }

    private static BizStatistic bizStatistic(Collection<Map<String, Object>> latest) {
        BizStatistic statistic = new BizStatistic();
        statistic.setNormalBizNum(count(latest, "normal"));
        statistic.setPoorQualityBizNum(count(latest, "poorQuality"));
        statistic.setShutdownBizNum(count(latest, "shutdown"));
        return statistic;
    }

    private static int count(Collection<Map<String, Object>> samples, String state) {
        return (int) samples.stream().filter(s -> state.equals(AnlyIdn5gStore.state(s))).count();
    }

    private static List<TopnRegion> top5(List<Map<String, Object>> stations, Map<String, Map<String, Object>> latest) {
        Map<String, Double> shares = new TreeMap<>();
        stations.stream().collect(Collectors.groupingBy(s -> String.valueOf(s.get("region"))))
            .forEach((region, of) -> shares.put(region, AnlyIdn5gStore.share(of.stream().map(s -> latest.get(
                String.valueOf(s.get("id")))).filter(s -> s != null && "poorQuality".equals(AnlyIdn5gStore.state(s)))
                .count(), of.size())));
        // Shares are sorted from largest down. The sort is stable, so regions with equal shares
        // keep the TreeMap's name order.
        return shares.entrySet().stream().sorted(Map.Entry.<String, Double>comparingByValue(Comparator.reverseOrder()))
            .limit(5).map(share -> {
                TopnRegion top = new TopnRegion();
                top.setRegion(share.getKey());
                top.setProportion(AnlyIdn5gStore.text(share.getValue()));
                return top;
            }).collect(Collectors.toList());
    }
}
