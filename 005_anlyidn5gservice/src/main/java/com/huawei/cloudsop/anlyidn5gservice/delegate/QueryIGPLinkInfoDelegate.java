/*
 * Declares a batch lookup that sends a list of IGPLinkRequest items and receives a list of
 * GetInfoByIGPLinkResponse items.
 */
package com.huawei.cloudsop.anlyidn5gservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.model.GetInfoByIGPLinkResponse;
import com.huawei.cloudsop.anlyidn5gservice.model.IGPLinkRequest;

import java.util.List;

/**
 * Input and output are both lists, so one call covers many links; ServiceException is the only
 * declared failure path.
 */
public interface QueryIGPLinkInfoDelegate {

    /**
     * 获取链路实时性能数据
     *
     * @param httpContext   httpContext
     * @param igpLinkRequest linkId数组
     * @return 历史性能数据
     * @throws ServiceException 服务异常
     */
    List<GetInfoByIGPLinkResponse> genIGPLinkInfo(HttpContext httpContext, List<IGPLinkRequest> igpLinkRequest)
        throws ServiceException;
}
