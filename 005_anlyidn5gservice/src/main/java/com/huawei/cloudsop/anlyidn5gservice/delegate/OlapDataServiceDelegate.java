/*
 * Declares a fetch of OLAP data described by an OlapDataNewRequest and answered with an
 * OlapDataResponse.
 */
package com.huawei.cloudsop.anlyidn5gservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.model.OlapDataNewRequest;
import com.huawei.cloudsop.anlyidn5gservice.model.OlapDataResponse;

/**
 * The single method takes the HTTP context and the request, and throws the checked
 * ServiceException on failure.
 */
public interface OlapDataServiceDelegate {

    /**
     * 获取OLAP数据
     * 
     * @param httpContext httpContext
     * @param request 请求信息
     * @return 响应信息
     */
    OlapDataResponse getOlapData(HttpContext httpContext, OlapDataNewRequest request)
            throws ServiceException;
}
