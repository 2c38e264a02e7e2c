package com.huawei.cloudsop.ipxbotadapterservice.rest.util;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.bsp.roa.util.restclient.Restful;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.ipxbotadapterservice.rest.constant.Header;
import com.huawei.u2020.u2020ipcommon.cbb.httpclientutil.HttpContextContainer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// Class Name: calling remote restful service util, related context will obtain automatic.
public final class RestFulUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(RestFulUtil.class);

    private RestFulUtil() {

    }

    /**
     * Returns null when the call throws ServiceException, so callers must null-check. Auth headers
     * come from the current thread's request context.
     */
    public static RestfulResponse get(String url) {
        RestfulParametes restParametes = new RestfulParametes();
        restParametes.putHttpContextHeader("Content-Type", "application/json; charset=UTF-8");
        RestRequest restRequest = new RestRequest();
        // Content-Type is put again inside fillAuthParameters, so both puts carry the same value.
        restRequest.fillAuthParameters(restParametes, HttpContextContainer.getContext());
        RestfulResponse response = null;
        Restful rest = RestfulFactory.getRestInstance("https");
        try {
            response = rest.get(url, restParametes);
        } catch (ServiceException e) {
            LOGGER.error("RestFulUtil invoke method of get error: {}", url);
        }
        return response;
    }

    /**
     * posting rest message to target url.
     *
     * @param url post url.
     * @param jsonStr json format data that will be posted.
     * @return response of target.
     */
    public static RestfulResponse post(String url, String jsonStr) {
        // Same null-on-ServiceException contract as get.
        RestfulParametes restParametes = new RestfulParametes();
        restParametes.setRawData(jsonStr);
        restParametes.putHttpContextHeader("Content-Type", "application/json; charset=UTF-8");
        // fillAuthParameters passes on the incoming request's x-user-id when that header is
        // non-empty; without it the call carries no user id.
        RestRequest restRequest = new RestRequest();
        restRequest.fillAuthParameters(restParametes, HttpContextContainer.getContext());
        Restful rest = RestfulFactory.getRestInstance("https");
        RestfulResponse response = null;
        try {
            response = rest.post(url, restParametes);
        } catch (ServiceException e) {
            LOGGER.error("RestFulUtil invoke method of  post Exception...");
        }
        return response;
    }

    /**
     * take user id from http head.
     *
     * @return user id, or empty string when there is no request context.
     */
    public static String getUserId() {

        // Returns "" without a request context, but null when the request exists and lacks the
        // header.
        HttpContext context = HttpContextContainer.getContext();
        if (context != null && context.getHttpServletRequest() != null) {
            return context.getHttpServletRequest().getHeader(Header.X_USER_ID);
        }
        return "";
    }


}
