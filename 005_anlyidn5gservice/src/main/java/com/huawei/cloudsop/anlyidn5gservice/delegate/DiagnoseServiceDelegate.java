package com.huawei.cloudsop.anlyidn5gservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.model.RestResponse;

/**
 * The recovery call takes faultId first and pathId second. Both are Strings, so swapped arguments
 * still compile, so check the order at each call site.
 */
public interface DiagnoseServiceDelegate {

    /**
     * 获取诊断结果类事件相关指标
     *
     * @param httpContext httpContext
     * @param eventId     事件id
     * @return RestResponse
     */
    RestResponse getIndicatorsByFaultId(HttpContext httpContext, String eventId) throws ServiceException;


    /**
     * 根据事件id获取诊断结果
     * @param httpContext http上下文
     * @param faultId 事件id
     * @return RestResponse
     */
    RestResponse getDiagnoseResultsByIssueIds(HttpContext httpContext, String faultId) throws ServiceException;

    /**
     * 下发resttfulAPI，通知控制器完成倒换
     *
     * @param httpContext httpContext
     * @param pathId pathId
     * @param faultId faultId
     */
    String recoverByRerouting(HttpContext httpContext, String faultId, String pathId)
        throws ServiceException;

}
