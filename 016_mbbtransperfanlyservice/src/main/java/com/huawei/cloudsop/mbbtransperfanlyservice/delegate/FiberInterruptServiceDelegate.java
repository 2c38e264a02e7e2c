/*
 * Declares two void calls that take only the HttpContext, plus two queries. Each query takes an
 * OlapRequest and returns an OlapResponse.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapResponse;

public interface FiberInterruptServiceDelegate {
    void ageManage(HttpContext httpContext) throws ServiceException;
    void generateRecord(HttpContext httpContext) throws ServiceException;
    /**
     * Shares the same OlapRequest-to-OlapResponse shape as getRecoveryQuality, so the two differ
     * only in the implementation behind them.
     */
    OlapResponse getInterruptRecord(HttpContext httpContext, OlapRequest olapRequest) throws ServiceException;
    OlapResponse getRecoveryQuality(HttpContext httpContext, OlapRequest olapRequest)  throws ServiceException;
}
