/*
 * Runs one prepared Jetty request and converts the outcome into a RestfulResponse. start first
 * registers logging listeners for failures. Without a callback, it blocks for up to timeout
 * milliseconds, either buffering the body or, after setStreamline(true), handing an input stream
 * to StreamRestfulResponse. With a callback, it returns an empty response at once and later
 * delivers the result or the failure to the callback. Both paths copy the status and headers
 * through buildRestfulResponse.
 */
package com.huawei.cloudsop.topo.graphicsservice.restful;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.roa.util.restclient.RestfulAsyncCallback;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.eclipse.jetty.client.api.ContentResponse;
import org.eclipse.jetty.client.api.Request;
import org.eclipse.jetty.client.api.Response;
import org.eclipse.jetty.client.api.Result;
import org.eclipse.jetty.client.util.BufferingResponseListener;
import org.eclipse.jetty.client.util.FutureResponseListener;
import org.eclipse.jetty.client.util.InputStreamResponseListener;
import org.eclipse.jetty.http.HttpFields;

/**
 * restful 处理类
 */
public class Processor {

    /**
     * 日志
     */
    private static final OssLog LOGGER = OssLogFactory.getLogger(Processor.class);

    /**
     * 回调
     */
    private final RestfulAsyncCallback callback;

    /**
     * eclipse的请求
     */
    private final Request request;

    /**
     * 超时时间
     */
    private long timeout;

    /**
     * 是否用流传输
     */
    private boolean streamline;

    /**
     * 缓冲大小(http传输协议这里配置数据的缓冲区大小)
     */
    private int bodySize;

    /**
     * 构造函数
     *
     * @param callback 回调
     * @param request 请求
     * @param timeout 超时时间
     * @param bodySize 缓冲大小
     */
    Processor(RestfulAsyncCallback callback, Request request, long timeout, int bodySize) {
        // streamline is not a constructor argument and stays false unless setStreamline is called
        // before start.
        this.callback = callback;
        this.request = request;
        this.timeout = timeout;
        this.bodySize = bodySize;
    }

    /**
     * 开始处理请求
     *
     * @return RestfulResponse
     * @throws InterruptedException 异常处理
     * @throws ExecutionException 异常处理
     * @throws TimeoutException 异常处理
     */
    public RestfulResponse start() throws InterruptedException, ExecutionException, TimeoutException {
        // Registered before any send so every request or response failure is logged. In callback
        // mode onComplete passes it to handleExcepion.
        addFailureListener();
        RestfulResponse restfulResponse;
        Response httpResponse;
        // Without a callback, the caller blocks here; with a callback, control returns immediately
        // and the result arrives on a Jetty thread.
        if (callback == null) {
            if (streamline) {
                // get returns once the headers arrive, so the timeout bounds only the wait for
                // headers. The body is then read through StreamRestfulResponse using bodySize.
                InputStreamResponseListener listener = new InputStreamResponseListener();
                request.send(listener);
                try {
                    httpResponse = listener.get(timeout, TimeUnit.MILLISECONDS);
                } catch (TimeoutException e) {
                    // Aborts the exchange so it does not keep running after the caller has stopped
                    // waiting, then rethrows the same TimeoutException.
                    request.abort(e);
                    throw e;
                }
                restfulResponse = new StreamRestfulResponse(listener, httpResponse, bodySize);
            } else {
                // Buffers the whole body, up to bodySize bytes, before get returns.
                FutureResponseListener listener = new FutureResponseListener(request, bodySize);
                request.send(listener);
                ContentResponse response;
                try {
                    // Waits for the complete response; a failed request surfaces as
                    // ExecutionException from get instead.
                    response = listener.get(timeout, TimeUnit.MILLISECONDS);
                } catch (TimeoutException e) {
                    request.abort(e);
                    throw e;
                }
                httpResponse = response;
                restfulResponse = new RestfulResponse();
                restfulResponse.setResponseJson(response.getContentAsString());
            }
        } else {
            // Nothing waits in this mode, so the timeout is set on the request itself, and an
            // expiry arrives in onComplete as a failed Result.
            request.timeout(timeout, TimeUnit.MILLISECONDS);
            request.send(new BufferingResponseListener(bodySize) {
                @Override
                public void onComplete(Result result) {
                    if (result.isFailed()) {
                        callback.handleExcepion(result.getFailure());
                    } else {
                        RestfulResponse restfulResponse = new RestfulResponse();
                        restfulResponse.setResponseJson(getContentAsString());
                        callback.callback(buildRestfulResponse(restfulResponse, result.getResponse()));
                    }
                }
            });
            // Placeholder with no status, headers or body. The real response goes only to
            // callback.callback.
            return new RestfulResponse();
        }
        // Shared by both blocking paths; the callback path does the same conversion inside
        // onComplete.
        restfulResponse = buildRestfulResponse(restfulResponse, httpResponse);
        return restfulResponse;
    }

    /**
     * 加入失败监听
     */
    private void addFailureListener() {
        // Both listeners only log host, port and path; they do not change the outcome seen by
        // start or by the callback.
        request.onRequestFailure(new Request.FailureListener() {
            @Override
            public void onFailure(Request request, Throwable failure) {
                LOGGER.error("Request failed " + request.getHost() + ":" + request.getPort() + request.getPath(),
                        failure);
            }
        });
        request.onResponseFailure(new Response.FailureListener() {
            @Override
            public void onFailure(Response response, Throwable failure) {
                LOGGER.error(
                        "Response failed " + response.getRequest().getHost() + ":" + response.getRequest().getPort()
                                + response.getRequest().getPath(), failure);
            }
        });
    }

    /**
     * 构建响应体
     *
     * @param restfulResponse 当前的响应体
     * @param httpResponse jetty的响应
     * @return 转换成为RestfulResponse
     */
    private RestfulResponse buildRestfulResponse(RestfulResponse restfulResponse, Response httpResponse) {
        // Copies the HTTP status first, then the headers only if Jetty supplies a header
        // collection.
        restfulResponse.setStatus(httpResponse.getStatus());
        // 是否有响应的页面头等数据, 如果有则对数据进行拆解
        HttpFields headers = httpResponse.getHeaders();
        if (headers != null) {
            // A new map replaces any header map already on the response.
            Map<String, String> header = new HashMap<>();
            Enumeration<String> names = headers.getFieldNames();
            while (names.hasMoreElements()) {
                String fieldName = names.nextElement();
                // HttpFields.get returns one value per name, so for a header sent more than once
                // only that value is kept.
                String fieldValue = headers.get(fieldName);
                header.put(fieldName, fieldValue);
            }
            restfulResponse.setRespHeaderMap(header);
        }
        return restfulResponse;
    }

    /**
     * Must be called before start, and it has no effect when a callback is set.
     */
    void setStreamline(boolean streamline) {
        this.streamline = streamline;
    }
}
