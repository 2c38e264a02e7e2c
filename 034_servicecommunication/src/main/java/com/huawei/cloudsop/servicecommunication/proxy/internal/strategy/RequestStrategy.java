package com.huawei.cloudsop.servicecommunication.proxy.internal.strategy;

import com.huawei.cloudsop.servicecommunication.model.request.Request;
import com.huawei.cloudsop.servicecommunication.proxy.api.AsyncCallbackHandler;
import com.huawei.cloudsop.servicecommunication.proxy.api.RestfulClient;
import com.huawei.cloudsop.servicecommunication.proxy.api.RestfulClientException;
import com.huawei.cloudsop.servicecommunication.proxy.api.RestfulClientResponse;

import java.util.Optional;

/**
 * http 请求策略类，主要用于处理请求Request
 */
public interface RequestStrategy {
    /**
     * 请求处理方法
     *
     * @param request         请求信息
     * @param handler         回调信息
     * @param restfulClient   客户端
     * @throws RestfulClientException 客户端异常
     */
    Optional<RestfulClientResponse> doRequest(Request request, AsyncCallbackHandler<?> handler, RestfulClient restfulClient)
        throws RestfulClientException;

}
