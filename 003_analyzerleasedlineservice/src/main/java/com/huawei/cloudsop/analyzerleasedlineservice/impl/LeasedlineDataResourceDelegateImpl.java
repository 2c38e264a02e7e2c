package com.huawei.cloudsop.analyzerleasedlineservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.LeasedlineDataResourceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.DataQueryDto;
import com.huawei.cloudsop.analyzerleasedlineservice.model.MaxValueRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.OriginalResp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TimeViewResp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TrendRequest;

import org.springframework.stereotype.Component;

/**
 * History data of leased lines. The service holds no performance records of its own, so every query
 * finds no rows.
 */
@Component
public class LeasedlineDataResourceDelegateImpl implements LeasedlineDataResourceDelegate {
    @Override
    public OriginalResp queryData(HttpContext context, DataQueryDto requestVO, String linkName, String depth)
        throws ServiceException {
        return new OriginalResp();
    }

    @Override
    public TimeViewResp queryHistoryTrend(HttpContext context, TrendRequest trendRequest, String linkName,
        String depth) throws ServiceException {
        return new TimeViewResp();
    }

    @Override
    public OriginalResp queryMaxValue(HttpContext context, MaxValueRequest requestVO, String linkName, String depth)
        throws ServiceException {
        return new OriginalResp();
    }
}
