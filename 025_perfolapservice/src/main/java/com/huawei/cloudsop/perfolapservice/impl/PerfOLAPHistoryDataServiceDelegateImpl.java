package com.huawei.cloudsop.perfolapservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.PerfOLAPHistoryDataServiceDelegate;
import com.huawei.cloudsop.perfolapservice.model.HistoryDQRequest;
import com.huawei.cloudsop.perfolapservice.model.HistoryDQResponse;

import org.springframework.stereotype.Component;

/**
 * History performance data of a resource spec: the time range is checked; the rows, and the time of
 * the latest one, come from the stored performance data, which this part does not hold (no time: null).
 */
@Component
public class PerfOLAPHistoryDataServiceDelegateImpl implements PerfOLAPHistoryDataServiceDelegate {
    @Override
    public HistoryDQResponse getHistoryData(HttpContext requestContext, HistoryDQRequest request)
        throws ServiceException {
        PerfOlapStore.checkRange(request.getStartTime(), request.getEndTime());
        HistoryDQResponse response = new HistoryDQResponse();
        response.setResSpecType(request.getResSpecType());
        response.setTotal(0L);
        return response;
    }

    @Override
    public Long getNewModelLatestTime(HttpContext requestContext, String resSpecType) {
        return null;
    }
}
