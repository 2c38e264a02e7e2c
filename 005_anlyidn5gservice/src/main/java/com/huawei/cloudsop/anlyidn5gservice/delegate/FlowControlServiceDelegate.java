package com.huawei.cloudsop.anlyidn5gservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

/**
 * Both values return as boxed Integer. A caller that unboxes to int must handle null first.
 */
public interface FlowControlServiceDelegate {

    /**
     * 获取流阈值
     *
     * @param httpContext http上下文
     * @param flowId      流id
     * @return 流阈值
     */
    Integer getFlowControlThreshold(HttpContext httpContext, String flowId) throws ServiceException;

    /**
     * 获取流控开关
     *
     * @param httpContext http上下文
     * @return 流控开关
     */
    Integer getFlowControlEnable(HttpContext httpContext) throws ServiceException;
}
