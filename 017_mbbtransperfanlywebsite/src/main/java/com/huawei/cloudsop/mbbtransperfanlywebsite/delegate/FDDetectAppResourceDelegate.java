package com.huawei.cloudsop.mbbtransperfanlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.FDDetectDetailAppResp;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.FDDetectTaskAppResp;

public interface FDDetectAppResourceDelegate {

    /**
     * Starting a task needs only portFDN, and the reply is a task response rather than a result.
     */
    FDDetectTaskAppResp startDetectTask(HttpContext httpContext, String portFDN)
            throws ServiceException;

    /**
     * The latest result is found by portFDN and status. queryDetectResultBySorID instead reaches a
     * specific result by sorId.
     */
    FDDetectDetailAppResp queryLatestDetectResult(HttpContext httpContext, String portFDN, String status)
            throws ServiceException;

    FDDetectDetailAppResp queryDetectResultBySorID(HttpContext httpContext, String sorId)
            throws ServiceException;

}
