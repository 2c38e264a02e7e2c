package com.huawei.cloudsop.sqmipranwebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranservice.delegate.EventmonitorTestResourceDelegate;
import com.huawei.cloudsop.sqmipranwebsite.delegate.ReportResourceDelegate;
import com.huawei.cloudsop.sqmipranwebsite.model.AreaQualityReport;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Area quality report: the tests of one event-monitor view (res_ins_id is its flow id) ranked by
 * their highest value of the indicator between startTime and endTime, highest first unless the
 * order is ASC, one page of recNumTopN rows
 */
@Component
public class ReportResourceDelegateImpl implements ReportResourceDelegate {
    @Autowired
    private EventmonitorTestResourceDelegate service;

    @Override
    public String createReport(HttpContext context, AreaQualityReport body) throws ServiceException {
        List<Map<String, String>> rows = new ArrayList<>(service.queryQualityTopNIndicatorInfo(context,
            body.getResInsId(), body.getIndicator(), String.valueOf(body.getStartTime()),
            String.valueOf(body.getEndTime())).get(body.getIndicator()));
        if (body.getOrder() == AreaQualityReport.OrderEnum.ASC) {
            Collections.reverse(rows);
        }
        int from = Math.min((body.getCurPageIndex() - 1) * body.getRecNumTopN(), rows.size());
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("indicator", body.getIndicator());
        report.put("recordSum", rows.size());
        report.put("curPageIndex", body.getCurPageIndex());
        report.put("list", rows.subList(from, Math.min(from + body.getRecNumTopN(), rows.size())));
        return SqmIpranWebsiteStore.json(report);
    }
}
