/*
 * Declares one call that takes a StatisticsRequest, named olapRequest, and returns a
 * TimeViewResponse.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.StatisticsRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.TimeViewResponse;

public interface StatisticsResourceDelegate {
    TimeViewResponse status(HttpContext httpContext, StatisticsRequest olapRequest) throws ServiceException;
}
