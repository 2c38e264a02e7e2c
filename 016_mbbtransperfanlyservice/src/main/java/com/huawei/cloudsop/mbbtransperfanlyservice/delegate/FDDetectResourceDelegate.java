/*
 * Declares detection operations. One starts a task from a raw String request. Two look up results,
 * either by neId and detectType or by a String request. Three are void calls that take only the
 * HttpContext. Because those three return nothing, any result they produce does not reach the
 * caller through this interface.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.FDDetectDetailResp;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.FDDetectTaskResp;

public interface FDDetectResourceDelegate {
    //启动单次检测
    FDDetectTaskResp startDetectTask(HttpContext httpContext, String req) throws ServiceException;

    //周期任务轮询查询检测结果明细  open
    void queryDetectResult(HttpContext httpContext) throws ServiceException;

    //查询最新的检测结果  open
    FDDetectDetailResp queryLatestDetectResult(HttpContext httpContext, String neId, String detectType) throws ServiceException;

    //按SOR ID查询检测结果
    FDDetectDetailResp queryDetectResultBySorID(HttpContext httpContext, String req) throws ServiceException;

    //获取基线
    void processBaseLine(HttpContext httpContext) throws ServiceException;

    //查询详细的检测结果
    void queryBaseEventResult(HttpContext httpContext) throws ServiceException;

}
