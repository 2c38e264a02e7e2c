/*
 * Wraps one reusable HTTPS REST client call that carries the caller's identity. The constructor
 * copies the non-empty tokens, user and organization values from a ContextInfo into request
 * headers and remembers them as defaults. invokeRequest sets the URL and resets the headers and
 * body from the given parameters. It then either sends one request with the tag's HTTP method, or
 * polls when the tag has polling fields. Results are returned as a JSON string holding httpcode
 * and returnvalue; a ServiceException becomes the same shape with an empty returnvalue.
 */
package com.huawei.cloudsop.xbotservice.rest;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.baize.resource.json.JsonValidateUtils;
import com.huawei.bsp.biz.util.HttpUtil;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.Restful;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.xbotservice.analyzer.model.tag.RestTag;
import com.huawei.cloudsop.xbotservice.handler.model.ContextInfo;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Rest请求
 *
 */
public class RestRequest {
    private static final Logger LOGGER = LoggerFactory.getLogger(RestRequest.class);

    private static final String X_ACCESS_TOKEN = "x-access-token";

    /**
     * Code attached to the ServiceException thrown for an unsupported HTTP method.
     */
    private static final int HTTP_CODE = 400;

    private static final String X_USER_ROLES = "x-user-roles";

    /**
     * Polling bounds: the retry count is capped at 30 and a negative value falls back to 5; the
     * interval is in milliseconds for Thread.sleep, capped at 5000 with 1000 as the fallback.
     */
    private static final int MAX_RETRY_TIME = 30;

    private static final int DEFAULT_RETRY_TIME = 5;

    private static final int MAX_INTERVAL = 5000;

    private static final int DEFAULT_INTERVAL = 1000;

    /**
     * One parameter object is reused for every call on this instance, so headers and body persist
     * between requests unless they are reset.
     */
    private final RestfulParametes restParametes = new RestfulParametes();

    /**
     * Holds the identity headers set by the constructor, so that clearHeader can restore them.
     */
    private final Map<String, String> defaultHeaderMap = new HashMap<>();

    private final Restful rest = RestfulFactory.getRestInstance("https");

    private String restUrl;

    /**
     * 构造方法
     *
     * @param context 环境信息
     */
    public RestRequest(ContextInfo context) {
        fillAuthParameters(context);
    }

    /**
     * 添加头域
     *
     * @param headName 头域名称
     * @param headVal 头域参数
     */
    public void addHeader(String headName, String headVal) {
        this.restParametes.putHttpContextHeader(headName, headVal);
    }

    /**
     * 添加body
     *
     * @param data body数据
     */
    public void setBody(String data) {
        this.restParametes.setRawData(data);
    }

    /**
     * 设置url
     *
     * @param url 访问URL
     */
    public void setUrl(String url) {
        this.restUrl = url;
    }

    /**
     * Rest请求post方法
     *
     * @return Rest响应，包含：请求状态码、响应结果
     * @throws ServiceException Service请求异常
     */
    public RestfulResponse post() throws ServiceException {
        return rest.post(restUrl, restParametes);
    }

    /**
     * Rest请求get方法
     *
     * @return Rest响应，包含：请求状态码、响应结果
     * @throws ServiceException Service请求异常
     */
    public RestfulResponse get() throws ServiceException {
        return rest.get(restUrl, restParametes);
    }

    /**
     * Rest请求put方法
     *
     * @return Rest响应，包含：请求状态码、响应结果
     * @throws ServiceException Service请求异常
     */
    public RestfulResponse put() throws ServiceException {
        return rest.put(restUrl, restParametes);
    }

    /**
     * Rest请求delete方法
     *
     * @return Rest响应，包含：请求状态码、响应结果
     * @throws ServiceException Service请求异常
     */
    public RestfulResponse delete() throws ServiceException {
        return rest.delete(restUrl, restParametes);
    }

    /**
     * Rest请求patch方法
     *
     * @return Rest响应，包含：请求状态码、响应结果
     * @throws ServiceException Service请求异常
     */
    public RestfulResponse patch() throws ServiceException {
        return rest.patch(restUrl, restParametes);
    }

    /**
     * Content-Type is set even when the context is null. The session id goes through HttpUtil as a
     * cookie, not through putHeader2resParametes, so it is not stored in defaultHeaderMap.
     */
    private void fillAuthParameters(ContextInfo context) {
        putHeader2resParametes(restParametes, "Content-Type", "application/json; charset=UTF-8");
        if (context == null) {
            LOGGER.warn("context is null");
            return;
        }

        putHeader2resParametes(restParametes, "x-user-token", context.getUserToken());
        putHeader2resParametes(restParametes, "x-auth-token", context.getAuthToken());
        putHeader2resParametes(restParametes, X_ACCESS_TOKEN, context.getAccessToken());
        HttpUtil.setSessionCookie(restParametes, context.getSessionId());
        putHeader2resParametes(restParametes, "x-real-client-addr", context.getClientIpAddress());
        putHeader2resParametes(restParametes, "x-inner-pass-addr", context.getInnerPassAddr());
        putHeader2resParametes(restParametes, "x-service-token", context.getServiceToken());
        putHeader2resParametes(restParametes, "x-user-id", context.getUserId());
        putHeader2resParametes(restParametes, "x-user-name", context.getUserName());
        putHeader2resParametes(restParametes, X_USER_ROLES, context.getUserRoles());
        putHeader2resParametes(restParametes, "x-org-id", context.getOrgId());
        putHeader2resParametes(restParametes, "x-org-name", context.getOrgName());
    }

    /**
     * Null or empty values are skipped, so no blank header is sent. Each value that is sent is
     * also stored as a default.
     */
    private void putHeader2resParametes(RestfulParametes restParam, String headerName, String headerVal) {
        if (StringUtils.isNotEmpty(headerVal)) {
            restParam.putHttpContextHeader(headerName, headerVal);
            this.defaultHeaderMap.put(headerName, headerVal);
        }
    }

    /**
     * 调用rest前端代码，并抛出异常
     *
     * @param method 方法
     * @return RestfulResponse
     * @throws ServiceException 异常
     */
    public RestfulResponse invoke(String method) throws ServiceException {
        RestfulResponse response = null;
        // Matching ignores case; any other method name throws a ServiceException instead of
        // returning null.
        if ("GET".equalsIgnoreCase(method)) {
            // restful接口使用json方式，使用http的get请求。
            response = this.get();
        } else if ("PUT".equalsIgnoreCase(method)) {
            // restful接口使用json方式，使用http的put请求。
            response = this.put();
        } else if ("POST".equalsIgnoreCase(method)) {
            // restful接口使用json方式，使用http的post请求。
            response = this.post();
        } else if ("DELETE".equalsIgnoreCase(method)) {
            // restful接口使用json方式，使用http的delete请求。
            response = this.delete();
        } else if ("PATCH".equalsIgnoreCase(method)) {
            // restful接口使用json方式，使用http的patch请求。
            response = this.patch();
        } else {
            throw new ServiceException("NotSuppertMethod", HTTP_CODE);
        }
        return response;
    }

    /**
     * 清空头域
     */
    public void clearHeader() {
        // A fresh copy of the defaults is passed, so the default map itself is never handed to the
        // parameters object.
        this.restParametes.setHeaderMap(new HashMap<>(defaultHeaderMap));
    }

    /**
     * 清空 rest body
     */
    public void clearBody() {
        this.restParametes.setRawData(null);
    }

    /**
     * 更新restParameters
     *
     * @param restfulParametes restful参数
     */
    private void updateRestParas(RestfulParametes restfulParametes) {
        // 清空头域再赋值，这样做重复请求也不会叠加
        this.clearHeader();
        // Headers from the passed parameters are added after the defaults have been restored.
        Map<String, String> headers = restfulParametes.getHeaderMap();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            this.addHeader(entry.getKey(), entry.getValue());
        }
        this.clearBody();
        final String rawData = restfulParametes.getRawData();
        // A null or blank body leaves the raw data null, so no body is set.
        if (!StringUtils.isBlank(rawData)) {
            this.setBody(rawData);
        }
    }

    /**
     * 根据tag和参数调用Rest 接口
     *
     * @param uri 接口路径
     * @param restTag tag
     * @param restfulParametes Rest参数
     * @return String
     */
    public String invokeRequest(String uri, RestTag restTag, RestfulParametes restfulParametes) {
        RestfulResponse restfulResponse;
        this.setUrl(uri);
        updateRestParas(restfulParametes);
        if (isPollingRestTag(restTag)) {
            return getPollingRestResponse(restTag);
        }
        try {
            // The method is trimmed and upper-cased with an English locale, so " get " becomes
            // "GET".
            restfulResponse = this.invoke(restTag.getMethod().trim().toUpperCase(Locale.ENGLISH));
            return concatResult(restfulResponse);
        } catch (ServiceException e) {
            LOGGER.error("rest httpcode:{}, message:{}", e.getHttpCode(), e.getMessage());
            return concatServiceException(e);
        }
    }

    private boolean isPollingRestTag(RestTag restTag) {
        // Polling starts when any one of the four fields is non-blank. With only finishKey set,
        // parsing the missing retry count throws NumberFormatException, and getPollingRestResponse
        // returns "".
        return !StringUtils.isAllBlank(restTag.getInterval(), restTag.getRetryTimes(), restTag.getFinishKey(),
            restTag.getFinishVal());
    }

    /**
     * Examples: 50 becomes 30, -1 becomes 5, and 0 stays 0.
     */
    private int modifyRetryTime(int retryTime) {
        int ret;
        if (retryTime > MAX_RETRY_TIME) {
            ret = MAX_RETRY_TIME;
        } else if (retryTime < 0) {
            ret = DEFAULT_RETRY_TIME;
        } else {
            ret = retryTime;
        }
        return ret;
    }

    /**
     * Examples: 8000 becomes 5000, -3 becomes 1000, and 2000 stays 2000.
     */
    private int modifyInterval(int interval) {
        int ret;
        if (interval > MAX_INTERVAL) {
            ret = MAX_INTERVAL;
        } else if (interval < 0) {
            ret = DEFAULT_INTERVAL;
        } else {
            ret = interval;
        }
        return ret;
    }

    /**
     * Sends the request up to retryTimes times and stops early when the finish key has the finish
     * value. It returns the last response, whether or not the finish condition was met.
     */
    private String getPollingRestResponse(RestTag restTag) {
        RestfulResponse restfulResponse = null;
        try {
            final int retryTimes = modifyRetryTime(Integer.parseInt(restTag.getRetryTimes()));
            final int interval = modifyInterval(Integer.parseInt(restTag.getInterval()));
            final String finishKey = restTag.getFinishKey();
            final String finishVal = restTag.getFinishVal();

            String content;
            // A retry count of 0 sends no request, so the response stays null and concatResult
            // returns "". The sleep also follows the last failing attempt: with 3 tries and 1000
            // ms, that is 3 requests and about 3 s of sleep.
            for (int i = 1; i <= retryTimes; i++) {
                restfulResponse = this.invoke(restTag.getMethod().trim().toUpperCase(Locale.ENGLISH));
                LOGGER.info("invoke uri: '{}' retryTime: {}", this.restUrl, i);
                content = restfulResponse.getResponseContent();
                if (isFinishRest(content, finishKey, finishVal)) {
                    break;
                }
                try {
                    Thread.sleep(interval);
                } catch (InterruptedException e) {
                    LOGGER.error("time sleep error: {}", e.getMessage());
                    // The interrupt flag is restored and polling stops; the last response received
                    // is still returned.
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            return concatResult(restfulResponse);
        } catch (NumberFormatException e) {
            LOGGER.error("retryTimes or interval parseInt error, retryTimes={}, interval={}", restTag.getRetryTimes(),
                restTag.getInterval());
            return "";
        } catch (ServiceException e) {
            LOGGER.error("rest httpcode:{}, message:{}", e.getHttpCode(), e.getMessage());
            return concatServiceException(e);
        }
    }

    /**
     * Example: status 200 with body {"a":1} gives {"httpcode":200,"returnvalue":{"a":1}}. A JSON
     * array body is nested the same way, and any other body is kept as a plain string.
     */
    private String concatResult(RestfulResponse restfulResponse) {
        if (restfulResponse == null) {
            return "";
        }
        final JSONObject result = new JSONObject();
        result.put("httpcode", restfulResponse.getStatus());
        final String content = restfulResponse.getResponseContent();
        if (JsonValidateUtils.isJsonObject(content)) {
            final JSONObject respContentJson = JSONObject.parseObject(content);
            result.put("returnvalue", respContentJson);
        } else if (JsonValidateUtils.isJsonArray(content)) {
            result.put("returnvalue", JSONArray.parseArray(content));
        } else {
            result.put("returnvalue", content);
        }
        return result.toJSONString();
    }

    /**
     * An exception gives its HTTP code with an empty returnvalue, for example
     * {"httpcode":400,"returnvalue":""}.
     */
    private String concatServiceException(ServiceException exception) {
        final JSONObject result = new JSONObject();
        result.put("httpcode", exception.getHttpCode());
        result.put("returnvalue", "");
        return result.toJSONString();
    }

    /**
     * A null finishVal never matches, so polling then uses every retry. Example: content
     * {"status":"done"} with key "status" and value "done" returns true; a non-object body returns
     * false.
     */
    private boolean isFinishRest(String content, String finishKey, String finishVal) {
        return finishVal != null && JsonValidateUtils.isJsonObject(content)
            && finishVal.equals(JSONObject.parseObject(content).getString(finishKey));
    }
}
