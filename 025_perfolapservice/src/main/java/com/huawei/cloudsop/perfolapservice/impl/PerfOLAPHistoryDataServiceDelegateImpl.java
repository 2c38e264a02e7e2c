package com.huawei.cloudsop.perfolapservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.PerfOLAPHistoryDataServiceDelegate;
import com.huawei.cloudsop.perfolapservice.model.HistoryDQRequest;
import com.huawei.cloudsop.perfolapservice.model.HistoryDQResponse;
import com.huawei.cloudsop.perfolapservice.model.RowExt;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * History performance data of a resource spec: the performance samples of the spec, attrType (area) and period
 * (each any when 0), and time range (no end when endTime is 0), with the indicators asked for, a page at a time
 * (the page token is the index of the page's first row; the answer's token that of the next page, none after the
 * last); the time of the latest sample of a spec (no sample: null).
 */
@Component
public class PerfOLAPHistoryDataServiceDelegateImpl implements PerfOLAPHistoryDataServiceDelegate {
    @Autowired
    private PerfOlapStore store;

    @Override
    public HistoryDQResponse getHistoryData(HttpContext requestContext, HistoryDQRequest request)
        throws ServiceException {
        Long endTime = request.getEndTime() == 0 ? null : request.getEndTime();
        String area = request.getAttrType() == 0 ? null : String.valueOf(request.getAttrType());
        PerfOlapStore.checkRange(request.getStartTime(), endTime);
        int from = first(request.getPageToken());
        List<Map<String, Object>> samples = store.samples(request.getResSpecType(), List.of(),
            request.getPeriod() == 0 ? null : request.getPeriod(), request.getStartTime(), endTime).stream()
            .filter(s -> area == null || area.equals(String.valueOf(s.get("attrType")))).collect(Collectors.toList());
        int to = request.getPageSize() > 0 ? from + request.getPageSize() : samples.size();
        HistoryDQResponse response = new HistoryDQResponse();
        response.setResSpecType(request.getResSpecType());
        response.setTotal((long) samples.size());
        response.setRows(PerfOlapStore.page(samples, from, to).stream()
            .map(s -> PerfOlapStore.row(s, request.getIndicators(), new RowExt())).collect(Collectors.toList()));
        response.setPageToken(to < samples.size() ? String.valueOf(to) : null);
        return response;
    }

    @Override
    public Long getNewModelLatestTime(HttpContext requestContext, String resSpecType) throws ServiceException {
        return PerfOlapStore.latestTime(store.samples(resSpecType, List.of(), null, null, null));
    }

    private static int first(String pageToken) throws ServiceException {
        try {
            return pageToken == null ? 0 : Integer.parseInt(pageToken);
        } catch (NumberFormatException e) {
            throw new ServiceException("no such page token: " + pageToken, 400);
        }
    }
}
