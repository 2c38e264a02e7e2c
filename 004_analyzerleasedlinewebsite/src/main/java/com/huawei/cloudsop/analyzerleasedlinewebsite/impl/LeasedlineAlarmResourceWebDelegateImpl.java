package com.huawei.cloudsop.analyzerleasedlinewebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.impl.LeasedlineStore;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.LeasedlineAlarmResourceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.AlarmEventResp;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.AlarmInfoVO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * SLA alarm events, from the current alarms (current-alarm stand-in, read through the service part's
 * store): those of the severities, resource type (resTypeId), resources (resInsId) and indicators
 * (indicator) asked (any when none are) raised (occurUtc) in the time range, newest first; the events
 * from index startNum to endNum (0: to the last).
 */
@Component
public class LeasedlineAlarmResourceWebDelegateImpl implements LeasedlineAlarmResourceWebDelegate {
    @Autowired
    private LeasedlineStore store;

    @Override
    public AlarmEventResp getAlarmEvent(HttpContext context, AlarmInfoVO alarmInfo) throws ServiceException {
        Map<String, Collection<?>> filters = new HashMap<>();
        filters.put("severity", Objects.requireNonNullElse(alarmInfo.getSeverityList(), List.of()));
        filters.put("resTypeId", alarmInfo.getResTypeId() == null ? List.of()
            : Collections.singletonList(alarmInfo.getResTypeId()));
        filters.put("resInsId", Objects.requireNonNullElse(alarmInfo.getResInsId(), List.of()));
        filters.put("indicator", Objects.requireNonNullElse(alarmInfo.getIndicators(), List.of()));
        List<Map<String, Object>> events = store.alarms(filters).stream()
            .filter(alarm -> LeasedlineStore.inTime(alarm.getLongValue("occurUtc"), alarmInfo.getDateFrom(),
                alarmInfo.getDateTo()))
            .sorted(LeasedlineStore.by("occurUtc", "D")).collect(Collectors.<Map<String, Object>>toList());
        int end = alarmInfo.getEndNum() > 0 ? alarmInfo.getEndNum() : events.size();
        AlarmEventResp rsp = new AlarmEventResp();
        rsp.setTotal(events.size());
        rsp.setEvents(LeasedlineStore.page(events, alarmInfo.getStartNum(), end - alarmInfo.getStartNum()));
        return rsp;
    }
}
