/*
 * Declares a query that takes the HTTP context and a FlowPathsRequest and returns the matching
 * flow paths as a FlowPathsResInfo.
 */
package com.huawei.cloudsop.anlyidn5gservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.model.FlowPathsRequest;
import com.huawei.cloudsop.anlyidn5gservice.model.FlowPathsResInfo;

/**
 * Callers must handle the checked ServiceException thrown when the query fails.
 */
public interface FlowPathServiceDelegate {
    /**
     * 查询流路径
     *
     * @param httpContext httpContext
     * @param req 流路径查询
     * @return 流路径结果
     */
    FlowPathsResInfo queryFlowPaths(HttpContext httpContext, FlowPathsRequest req)
        throws ServiceException;
}
