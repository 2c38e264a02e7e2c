package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.TaskServiceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.ThresholdVO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The timer tasks. The processes rate the health of the OChs or fiber links against the thresholds
 * in force for their type: the value of the threshold's first indicator beyond (below with
 * compareLogic "lt", else above) its emergency, high, middle or low bound gives that health, the
 * most severe one winning, else "normal"; each rating is kept as a snapshot. The move-data-backward
 * tasks keep the rows as they are as snapshots. The alarm tasks make the tables of what they send
 * ("alarm", "fiberjitteralarm"), and the threshold task the table "odae".
 */
@Component
public class TaskServiceDelegateImpl implements TaskServiceDelegate {
    private static final List<String> LEVELS = List.of("emergency", "high", "middle", "low", "normal");

    @Autowired
    private MbbStore store;

    @Override
    public void ochtrailProcess(HttpContext httpContext) throws ServiceException {
        rate(store.getOchType());
    }

    @Override
    public void fiberSequentialTask(HttpContext httpContext) throws ServiceException {
        store.snapshot(store.getFiberLinkType());
    }

    @Override
    public void fiberlinkProcess(HttpContext httpContext) throws ServiceException {
        rate(store.getFiberLinkType());
    }

    @Override
    public void fiberJitterAlarmTask(HttpContext httpContext) throws ServiceException {
        store.setTable("fiberjitteralarm", alarms(store.rowsOf(store.getFiberLinkType())));
    }

    @Override
    public void fiberSlopeTask(HttpContext httpContext) throws ServiceException {
        store.snapshot(store.getFiberLinkType());
    }

    @Override
    public void ochSlopeTask(HttpContext httpContext) throws ServiceException {
        store.snapshot(store.getOchType());
    }

    @Override
    public void alarmReport(HttpContext httpContext) throws ServiceException {
        store.setTable("alarm", alarms(List.copyOf(store.getRows().values())));
    }

    @Override
    public void sendToOdae(HttpContext httpContext) throws ServiceException {
        long now = System.currentTimeMillis();
        store.setTable("odae", store.getThresholds().values().stream().map(versions -> versions.get(versions.size() - 1))
            .map(t -> Map.<String, Object>of("thresholdId", t.getThresholdId(), "resType", String.valueOf(t.getResType()),
                "timeId", now)).collect(Collectors.toList()));
    }

    private synchronized void rate(String resType) {
        List<ThresholdVO> thresholds = store.getThresholds().values().stream()
            .map(versions -> versions.get(versions.size() - 1)).filter(t -> resType.equals(t.getResType()))
            .collect(Collectors.toList());
        long now = System.currentTimeMillis();
        for (Map<String, Object> row : store.rowsOf(resType)) {
            int level = thresholds.stream().mapToInt(t -> level(t, row)).min().orElse(LEVELS.size() - 1);
            row.put("healthStatus", LEVELS.get(level));
            row.put("timeId", now);
        }
        store.snapshot(resType);
    }

    private static int level(ThresholdVO threshold, Map<String, Object> row) {
        String indicator = threshold.getIndicatorIds() == null ? "" : threshold.getIndicatorIds().split(",")[0];
        double value = MbbStore.number(row.get(indicator));
        BigDecimal[] bounds = {threshold.getEmergency(), threshold.getHigh(), threshold.getMiddle(), threshold.getLow()};
        for (int i = 0; i < bounds.length && !Double.isNaN(value); i++) {
            if (bounds[i] != null && ("lt".equals(threshold.getCompareLogic())
                ? value < bounds[i].doubleValue() : value > bounds[i].doubleValue())) {
                return i;
            }
        }
        return LEVELS.size() - 1;
    }

    private static List<Map<String, Object>> alarms(List<Map<String, Object>> rows) {
        long now = System.currentTimeMillis();
        return rows.stream().filter(row -> !"normal".equals(row.get("healthStatus")))
            .map(row -> Map.<String, Object>of("resInsId", row.get("resInsId"), "healthStatus",
                String.valueOf(row.get("healthStatus")), "timeId", now))
            .collect(Collectors.toList());
    }
}
