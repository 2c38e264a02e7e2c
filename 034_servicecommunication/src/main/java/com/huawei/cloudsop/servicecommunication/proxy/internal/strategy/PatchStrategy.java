/*
 * Sends a request as an HTTP PATCH; Context registers this strategy under the exact key "PATCH".
 */
package com.huawei.cloudsop.servicecommunication.proxy.internal.strategy;

import com.huawei.cloudsop.servicecommunication.model.request.Request;
import com.huawei.cloudsop.servicecommunication.proxy.api.AsyncCallbackHandler;
import com.huawei.cloudsop.servicecommunication.proxy.api.RestfulClient;
import com.huawei.cloudsop.servicecommunication.proxy.api.RestfulClientException;
import com.huawei.cloudsop.servicecommunication.proxy.api.RestfulClientResponse;

import java.util.Optional;

/**
 * patch请求类
 *
 */

public class PatchStrategy implements RequestStrategy {
    /**
     * Passes the request and callback handler to restfulClient.patch and returns its Optional
     * unchanged, so any RestfulClientException reaches the caller.
     */
    @Override
    public Optional<RestfulClientResponse> doRequest(Request request, AsyncCallbackHandler<?> handler, RestfulClient
        restfulClient) throws RestfulClientException {
        return restfulClient.patch(request, handler);
    }
}
