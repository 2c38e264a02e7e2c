/*
 * Sends one REST call through the platform client, picking the https or http client by the URL's
 * scheme. The answer is folded into a RestResult whose success flag is true only for a 2xx status.
 * The body is parsed into the requested type, or kept as text when no type is given. A
 * ServiceException from the client is logged and becomes an unsuccessful result with no data.
 */
package com.huawei.cloudsop.snb.southcbb.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.Restful;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.snb.southcbb.model.RestResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Sends a REST call through the platform REST client and tells whether the peer accepted it (HTTP 2xx).
 */
public final class RestfulProxy {
    private static final Logger LOGGER = LoggerFactory.getLogger(RestfulProxy.class);

    private RestfulProxy() {
    }

    /**
     * The answer is read as the given type, or kept as its text when the type is null.
     */
    @SuppressWarnings("unchecked")
    public static <T> RestResult<T> sendRequest(String url, RestfulParametes params, RequestMethod method,
        Class<T> type) {
        Restful rest = RestfulFactory.getRestInstance(url.startsWith("https://") ? "https" : "http");
        try {
            RestfulResponse response;
            switch (method) {
                case GET:
                    response = rest.get(url, params);
                    break;
                case PUT:
                    response = rest.put(url, params);
                    break;
                case DELETE:
                    response = rest.delete(url, params);
                    break;
                case POST:
                    response = rest.post(url, params);
                    break;
                case PATCH:
                    response = rest.patch(url, params);
                    break;
                default:
                    // Any other RequestMethod, such as HEAD, is not caught below and reaches the
                    // caller as IllegalArgumentException.
                    throw new IllegalArgumentException("unsupported method " + method);
            }
            String content = response.getResponseContent();
            // Integer division keeps the hundreds digit: 204 gives 2 and succeeds, while 404 gives
            // 4 and fails.
            boolean ok = response.getStatus() / 100 == 2;
            T data;
            try {
                data = type == null ? (T) content : JSON.parseObject(content, type);
            } catch (JSONException e) {
                // A body that cannot be parsed into the type propagates as JSONException on a 2xx
                // answer; on an error answer it only leaves the data null.
                if (ok) {
                    throw e;
                }
                data = null;
            }
            return new RestResult<>(ok, data);
        } catch (ServiceException e) {
            // Only the exception's id is logged, not its message.
            LOGGER.error("{} {} failed: {}", method, url, e.getId());
            return new RestResult<>(false, null);
        }
    }
}
