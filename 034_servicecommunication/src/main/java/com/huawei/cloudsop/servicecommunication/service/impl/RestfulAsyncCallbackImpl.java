/*
 * Adapts the REST library's asynchronous callback to the framework's AsyncCallbackHandler. A
 * completed response is converted into a RestfulClientResponse, set as the result of a new
 * AsyncCallback and passed to the handler. A failure is passed unchanged to the handler's
 * handleException. RestfulClientImpl creates one of these for each asynchronous request that has a
 * handler.
 */
package com.huawei.cloudsop.servicecommunication.service.impl;

import com.huawei.bsp.log.Logger;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.roa.util.restclient.RestfulAsyncCallback;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.servicecommunication.proxy.api.AsyncCallback;
import com.huawei.cloudsop.servicecommunication.proxy.api.AsyncCallbackHandler;
import com.huawei.cloudsop.servicecommunication.proxy.api.RestfulClientResponse;

/**
 * 实现异步调用的回调类
 *
 */
public class RestfulAsyncCallbackImpl implements RestfulAsyncCallback {

    private static final Logger LOG = OssLogFactory.getLogger(RestfulAsyncCallbackImpl.class);

    /**
     * 回调方法
     */
    private AsyncCallbackHandler<?> handler;

    /**
     * Both callbacks use the handler without a null check, so it must be non-null;
     * RestfulClientImpl only builds this class when it has a handler.
     */
    public RestfulAsyncCallbackImpl(AsyncCallbackHandler<?> handler) {
        this.handler = handler;
    }

    @Override
    public void callback(RestfulResponse restfulResponse) {
        LOG.debug("Start to call back");
        AsyncCallback<Object> asyncCallback = new AsyncCallback<Object>();
        // A null response still reaches the handler, as an AsyncCallback whose result is null.
        asyncCallback.setResult(convertFromRestfulResponse(restfulResponse));
        this.handler.callback(asyncCallback);
        LOG.debug("End to call back");
    }

    @Override
    public void handleExcepion(Throwable throwable) {
    	LOG.debug("Start to handle exception");
        this.handler.handleException(throwable);
        LOG.debug("End to handle exception");
    }

    /**
     * 将restful响应类型转换为内部响应类型
     * @param restfulResponse 原始响应
     * @return 内部响应
     */
    private RestfulClientResponse convertFromRestfulResponse(RestfulResponse restfulResponse) {
        // Copies only the status, the body text and the response headers into the framework
        // response.
        if (null == restfulResponse) {
            return null;
        }
        RestfulClientResponse.Builder builder = new RestfulClientResponse.Builder();
        builder.setStatus(restfulResponse.getStatus())
            .setStreamAsString(restfulResponse.getResponseContent())
            .setHeaders(restfulResponse.getRespHeaderMap());
        return builder.build();
    }
}
