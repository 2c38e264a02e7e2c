package com.huawei.cloudsop.mbbtransperfanlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapResponse;

/**
 * Both queries share the OlapRequest and OlapResponse types, so one request form serves interrupt
 * history and recovery distribution.
 */
public interface FiberInterruptWebDelegate {
    /**
     * 光纤中断历史数据查询
     *
     * @param httpContext the httpContext
     * @param request     the request
     * @return the OlapResponse
     * @throws ServiceException the ServiceException
     */
    OlapResponse getInterruptRecord(HttpContext httpContext, OlapRequest request) throws ServiceException;

    /**
     * 光纤恢复时长分布查询
     *
     * @param httpContext the httpContext
     * @param request     the request
     * @return the OlapResponse
     * @throws ServiceException the ServiceException
     */
    OlapResponse getRecoveryQuality(HttpContext httpContext, OlapRequest request) throws ServiceException;
}
