/*
 * Gives two views of the OChs under a fiber link: a paged list through MbbStore.olap, and a count
 * of OChs per BER decade. Both go through carried, which looks up the link under the fiber-link
 * type and keeps only the children whose resType is the OCh type. beforeBERCount reads each OCh's
 * history in the window and takes the newest snapshot. It then files the OCh under that BER's
 * decade in a TreeMap, so the levels come out in ascending order.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.CarriedOChResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OChBERCountInfo;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OChBERCountResponse;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapResponse;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.TimeData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * OChs carried on a fiber link, and how their pre-FEC BER ("beforeBER") spreads over the decades
 * (level k: from 1E-(k+1) to 1E-k), from each OCh's latest snapshot in the period (seconds)
 * before the time (ms)
 */
@Component
public class CarriedOChResourceDelegateImpl implements CarriedOChResourceDelegate {
    @Autowired
    private MbbStore store;

    @Override
    public OlapResponse list(HttpContext httpContext, String neId, OlapRequest olapRequest) throws ServiceException {
        return MbbStore.olap(carried(neId), olapRequest);
    }

    @Override
    public OChBERCountResponse beforeBERCount(HttpContext httpContext, String neId, long startTime, int period)
        throws ServiceException {
        Map<Integer, OChBERCountInfo> levels = new TreeMap<>();
        for (Map<String, Object> och : carried(neId)) {
            String id = (String) och.get("resInsId");
            // period is in seconds and startTime in ms; for example, startTime 100000 and period
            // 60 give the window 40000..100000.
            List<TimeData> window = store.history(id, startTime - TimeUnit.SECONDS.toMillis(period), startTime);
            // Only the snapshot with the largest timeId counts; an empty window gives NaN.
            double ber = window.stream().max(Comparator.comparingLong(TimeData::getTimeId))
                .map(data -> MbbStore.number(((Map<?, ?>) data.getObjs()).get("beforeBER"))).orElse(Double.NaN);
            // NaN, zero and negative values fail this test, so such an OCh is not counted in any
            // level.
            if (ber > 0) {
                // For example, ber 3E-5 gives -log10 = 4.52 and floor 4, so it is filed under the
                // range 1E-5 to 1E-4.
                int level = (int) Math.floor(-Math.log10(ber));
                // The first OCh of a decade creates its entry through range; later ones add to
                // that same entry.
                OChBERCountInfo info = levels.computeIfAbsent(level, CarriedOChResourceDelegateImpl::range);
                info.setCount(info.getCount() + 1);
                info.getResInsIds().add(id);
            }
        }
        OChBERCountResponse response = new OChBERCountResponse();
        response.setTimeId(startTime);
        // The copy is unmodifiable and keeps the TreeMap's ascending level order.
        response.setDatas(List.copyOf(levels.values()));
        return response;
    }

    private List<Map<String, Object>> carried(String fiberId) throws ServiceException {
        // The return value is unused; the link is looked up under the fiber-link type before its
        // children are read.
        store.row(store.getFiberLinkType(), fiberId);
        return store.children(fiberId).stream().filter(row -> store.getOchType().equals(row.get("resType")))
            .collect(Collectors.toList());
    }

    private static OChBERCountInfo range(int level) {
        OChBERCountInfo info = new OChBERCountInfo();
        info.setRangeLevel(level);
        // Level 4 gives rangeStart 1E-5 and rangeEnd 1E-4, as strings.
        info.setRangeStart("1E-" + (level + 1));
        info.setRangeEnd("1E-" + level);
        return info;
    }
}
