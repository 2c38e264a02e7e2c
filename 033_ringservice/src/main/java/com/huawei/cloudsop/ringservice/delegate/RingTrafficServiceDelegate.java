/*
 * Single port query: queryPorts takes a query type, a use status and an NE uuid as plain strings
 * and returns an NePortsResult holding a result code and a list of NePortsData rows.
 */
package com.huawei.cloudsop.ringservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ringservice.model.NePortsResult;

/**
 * 环业务服务
 */
public interface RingTrafficServiceDelegate {
    
    NePortsResult queryPorts(HttpContext httpContext, String queryType,String useStatus,String neuuid) throws ServiceException;
    
}
