/*
 * Declares real-time query operations. One method turns a model string into one-off real-time
 * data, and two return lists of real-time resource requests, either all of them or only those
 * matching one resource ID.
 */
package com.huawei.cloudsop.perfolapservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.model.RTPDataResponse;
import com.huawei.cloudsop.perfolapservice.model.RTPRequest;

import java.util.List;

/**
 * 实时性能Query服务抽象接口
 *
 */
public interface RealtimeDataQueryServiceDelegate {
    /**
     * @param requestContext
     *            请求上下文信息，用于提取请求中必须上下文信息
     * @return 获取到的一次性的实时数据
     */
    public List<RTPDataResponse> doGetDatas(HttpContext requestContext, String model)
            throws ServiceException;

    /**
     * @param requestContext
     *            请求上下文信息，用于提取请求中必须上下文信息
     * @return 获取到的实时资源请求列表
     */
    public List<RTPRequest> doGetResource(HttpContext requestContext)
        throws ServiceException;
    
    /**
     * Returns the same element type as doGetResource, narrowed by the given resourceId string, and
     * can likewise throw ServiceException.
     */
    public List<RTPRequest> doGetResourceById(HttpContext requestContext, String resourceId)
        throws ServiceException;
}
