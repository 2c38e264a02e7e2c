package com.huawei.cloudsop.servicecommunication.proxy.api;

import com.huawei.cloudsop.servicecommunication.model.request.Request;

import java.util.Optional;

/**
 * Rest接口类
 */
public interface RestfulClient {
    /**
     * 通过url，header获取rest返回结果
     *
     * @param request url 连接 header 入参
     * @return RestfulClientResponse      返回结果
     * @throws RestfulClientException RestfulClient 异常
     */
    Optional<RestfulClientResponse> get(Request request) throws RestfulClientException;

    /**
     * 通过url，header获取rest返回结果
     *
     * @param request url 连接 header 入参
     * @param asyncCallback 异步回调处理
     * @return RestfulClientResponse      返回结果
     * @throws RestfulClientException RestfulClient 异常
     */
    default Optional<RestfulClientResponse> get(Request request, AsyncCallbackHandler<?> asyncCallback)
        throws RestfulClientException {
        // This default sends nothing, never invokes the callback and returns empty.
        // Implementations that support asynchronous GET must override it.
        return Optional.empty();
    }

    /**
     * 通过url，header，body发送post请求获取返回结果
     *
     * @param request url 连接 header 入参  body 输入数据
     * @return RestfulClientResponse      返回结果
     * @throws RestfulClientException RestfulClient 异常
     */
    Optional<RestfulClientResponse> post(Request request) throws RestfulClientException;

    /**
     * 通过url，header，body发送post请求获取返回结果
     *
     * @param request url 连接 header 入参  body 输入数据
     * @param asyncCallback 异步回调处理
     * @return RestfulClientResponse      返回结果
     * @throws RestfulClientException RestfulClient 异常
     */
    default Optional<RestfulClientResponse> post(Request request, AsyncCallbackHandler<?> asyncCallback)
        throws RestfulClientException {
        // Default POST with a callback: no request is sent, the handler is never called, and the
        // result is empty.
        return Optional.empty();
    }

    /**
     * put请求获取返回结果
     *
     * @param request url 连接 header 入参  body 输入数据
     * @return RestfulClientResponse      返回结果
     * @throws RestfulClientException RestfulClient 异常
     */
    Optional<RestfulClientResponse> put(Request request) throws RestfulClientException;

    /**
     * 通过url，header，body发送put请求获取返回结果
     *
     * @param request url 连接 header 入参  body 输入数据
     * @param asyncCallback 异步回调处理
     * @return RestfulClientResponse      返回结果
     * @throws RestfulClientException RestfulClient 异常
     */
    default Optional<RestfulClientResponse> put(Request request, AsyncCallbackHandler<?> asyncCallback)
        throws RestfulClientException {
        // The PUT variant behaves the same way: unless overridden, it skips the request and
        // returns an empty Optional without touching the callback.
        return Optional.empty();
    }

    /**
     * 通过url，header，body发送patch请求获取返回结果
     *
     * @param request url 连接 header 入参  body 输入数据
     * @return RestfulClientResponse      返回结果
     * @throws RestfulClientException RestfulClient 异常
     */
    Optional<RestfulClientResponse> patch(Request request) throws RestfulClientException;

    /**
     * 通过url，header，body发送patch请求获取返回结果
     *
     * @param request url 连接 header 入参  body 输入数据
     * @param asyncCallback 异步回调处理
     * @return RestfulClientResponse      返回结果
     * @throws RestfulClientException RestfulClient 异常
     */
    default Optional<RestfulClientResponse> patch(Request request, AsyncCallbackHandler<?> asyncCallback)
        throws RestfulClientException {
        // PATCH with a callback likewise does nothing by default, so callers relying on the
        // handler get no response and no error.
        return Optional.empty();
    }

    /**
     * 通过url，header，body发送delete请求获取返回结果
     *
     * @param request url 连接 header 入参  body 输入数据
     * @return RestfulClientResponse      返回结果
     * @throws RestfulClientException RestfulClient 异常
     */
    Optional<RestfulClientResponse> delete(Request request) throws RestfulClientException;

    /**
     * 通过url，header，body发送delete请求获取返回结果
     *
     * @param request url 连接 header 入参  body 输入数据
     * @param asyncCallback 异步回调处理
     * @return RestfulClientResponse      返回结果
     * @throws RestfulClientException RestfulClient 异常
     */
    default Optional<RestfulClientResponse> delete(Request request, AsyncCallbackHandler<?> asyncCallback)
        throws RestfulClientException {
        // DELETE with a callback returns empty by default. A caller waiting on the handler would
        // wait forever unless an implementation overrides this.
        return Optional.empty();
    }

}
