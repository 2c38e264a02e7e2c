/*
 * Builds a time series of health counts for one resource type from the MbbStore. Each stored row
 * of the type is looked up by its resInsId, and its snapshots between the request's start and end
 * times are read. Each snapshot adds one to the count of its healthStatus at its timeId, and the
 * counts become one TimeData per time.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.StatisticsResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.StatisticsRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.TimeData;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.TimeViewResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Map;
import java.util.TreeMap;

/**
 * Health statistics: for each snapshot time in the range, how many resources of the type were in
 * each health status
 */
@Component
public class StatisticsResourceDelegateImpl implements StatisticsResourceDelegate {
    @Autowired
    private MbbStore store;

    @Override
    public TimeViewResponse status(HttpContext httpContext, StatisticsRequest olapRequest) throws ServiceException {
        // TreeMap keys keep times ascending and status names sorted within each time; e.g.
        // snapshots (t1, normal), (t1, high) and (t1, normal) give t1 → {high=1, normal=2}.
        Map<Long, Map<String, Integer>> counts = new TreeMap<>();
        for (Map<String, Object> row : store.rowsOf(olapRequest.getResType())) {
            for (TimeData data : store.history((String) row.get("resInsId"), olapRequest.getStartTime(),
                olapRequest.getEndTime())) {
                // A snapshot with no healthStatus is counted under "null", via String.valueOf.
                Object health = ((Map<?, ?>) data.getObjs()).get("healthStatus");
                counts.computeIfAbsent(data.getTimeId(), time -> new TreeMap<>())
                    .merge(String.valueOf(health), 1, Integer::sum);
            }
        }
        TimeViewResponse response = new TimeViewResponse();
        counts.forEach((time, byHealth) -> {
            TimeData data = new TimeData();
            data.setTimeId(time);
            data.setObjs(byHealth);
            response.getDatas().add(data);
        });
        // The total is the number of distinct times, not the number of resources.
        response.setTotal(counts.size());
        return response;
    }
}
