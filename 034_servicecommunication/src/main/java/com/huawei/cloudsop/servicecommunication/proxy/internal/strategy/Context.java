/*
 * Picks the RestfulClient call that matches an HTTP method name and runs it. getRequestStrategy
 * resolves a name to one of five shared strategy instances, and a Context built around that
 * strategy forwards each request, callback handler and client to it.
 */
package com.huawei.cloudsop.servicecommunication.proxy.internal.strategy;

import com.huawei.bsp.log.Logger;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.servicecommunication.model.request.Request;
import com.huawei.cloudsop.servicecommunication.proxy.api.AsyncCallbackHandler;
import com.huawei.cloudsop.servicecommunication.proxy.api.RestfulClient;
import com.huawei.cloudsop.servicecommunication.proxy.api.RestfulClientException;
import com.huawei.cloudsop.servicecommunication.proxy.api.RestfulClientResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * 这个类是为了实现策略模式，具体实现子类为POST， GET， DELETE， PUT， PATCH 方法
 * 这里将request的内容传给子类
 */

public class Context {
    private static final Logger LOG = OssLogFactory.getLogger(Context.class);
    /**
     * Keys are upper case and matched exactly, so "get" or "Post" finds nothing; the map is filled
     * once at class load and every request reuses the same strategy instances.
     */
    private static Map<String, RequestStrategy> requestStrategyMap = new HashMap<String, RequestStrategy>() {{
        put("POST", new PostStrategy());
        put("GET", new GetStrategy());
        put("DELETE", new DeleteStrategy());
        put("PUT",new PutStrategy());
        put("PATCH",new PatchStrategy());
    }};

    /**
     * 通过请求参数，得到相应的请求策略
     *
     * @param method 请求参数
     * @return 返回策略类
     */
    public static Optional<RequestStrategy> getRequestStrategy(String method) {
        // An unknown or null method name is logged and yields an empty Optional instead of an
        // exception.
        if (requestStrategyMap.get(method) == null) {
            LOG.error("Fail to get the method, the method is {}", method);
            return Optional.empty();
        }
        return Optional.ofNullable(requestStrategyMap.get(method));
    }

    private RequestStrategy requestStrategy;

    public Context(RequestStrategy requestStrategy) {
        this.requestStrategy = requestStrategy;
    }

    /**
     * 请求处理类接口
     *
     * @param request 请求包
     * @param handler 回调信息
     * @param restfulClient 客户端
     */
    public Optional<RestfulClientResponse> contextInterface(Request request, AsyncCallbackHandler<?> handler, RestfulClient
            restfulClient) throws RestfulClientException {
        // The Optional result and any RestfulClientException come straight from the chosen
        // strategy.
        return this.requestStrategy.doRequest(request, handler, restfulClient);
    }
}
