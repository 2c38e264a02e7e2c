/*
 * Declares three leased-line data queries that share one parameter shape: the HTTP context, a
 * request object, then a link name and a depth string. Raw data and maximum values come back as
 * OriginalResp, while the history trend comes back as TimeViewResp.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.model.DataQueryDto;
import com.huawei.cloudsop.analyzerleasedlineservice.model.MaxValueRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.OriginalResp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TimeViewResp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TrendRequest;

public interface LeasedlineDataResourceDelegate {
    OriginalResp queryData(HttpContext context, DataQueryDto requestVO, String linkName, String depth)
        throws ServiceException;

    TimeViewResp queryHistoryTrend(HttpContext context, TrendRequest trendRequest, String linkName, String depth)
        throws ServiceException;

    OriginalResp queryMaxValue(HttpContext context, MaxValueRequest requestVO, String linkName, String depth)
        throws ServiceException;
}
