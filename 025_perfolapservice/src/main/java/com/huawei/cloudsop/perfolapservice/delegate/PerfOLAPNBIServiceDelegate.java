package com.huawei.cloudsop.perfolapservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.model.ResourceInfo;

import java.util.List;

/**
 * 性能OLAP对北向开放的相关服务
 *
 */
public interface PerfOLAPNBIServiceDelegate {

    /**
     * 获取支持采集性能数据的资源列表
     *
     * @param requestContext
     *            请求上下文信息，用于提取请求中必须上下文信息
     *
     * @return  支持采集性能数据的资源列表
     * @throws ServiceException 服务异常则抛出提示信息
     *
     */
    public List<ResourceInfo> doGetResourceConfig(HttpContext requestContext)
            throws ServiceException;
}
