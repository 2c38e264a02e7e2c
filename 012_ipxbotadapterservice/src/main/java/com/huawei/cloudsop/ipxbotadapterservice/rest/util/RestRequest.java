/*
 * Copies authentication and identity headers from the incoming servlet request onto an outgoing
 * RestfulParametes, so a downstream REST call acts for the same user. fillAuthParameters always
 * sets the JSON Content-Type. When a context is present it then copies the tokens through
 * putToken, the session cookie, the client and relay addresses, the service token, and the user
 * id, name and roles.
 */
package com.huawei.cloudsop.ipxbotadapterservice.rest.util;

import com.huawei.bsp.biz.util.HttpUtil;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.cloudsop.ipxbotadapterservice.rest.constant.Header;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// Class Name: fill auth headers of a rest request from the current context.
public class RestRequest {
    private static final Logger LOGGER = LoggerFactory.getLogger(RestRequest.class);

    /**
     * fill rest request parameters with headers of the current request.
     */
    public void fillAuthParameters(RestfulParametes restParametes, HttpContext context) {

        // This is set before the null check, so even a call with no context is sent as UTF-8 JSON.
        restParametes.putHttpContextHeader("Content-Type", "application/json; charset=UTF-8");

        // With no context only Content-Type is set, and the call goes out without user
        // credentials.
        if (context == null) {
            LOGGER.warn("context is null");
            return;
        }

        // The request is used directly; the context is expected to hold one.
        HttpServletRequest request = context.getHttpServletRequest();

        // user token
        putToken(restParametes, request);

        // The session id found in the request is attached as a session cookie through HttpUtil.
        HttpUtil.setSessionCookie(restParametes, HttpUtil.getSessionId(request));

        // remote addr
        String headValue = HttpUtil.getRemoteAddr(request);
        // Each value below is copied only when non-empty, so absent headers are never forwarded as
        // blanks.
        if (StringUtils.isNotEmpty(headValue)) {
            restParametes.putHttpContextHeader(Header.X_REAL_CLIENT_ADDR, headValue);
        }
        // innerPassAddr
        headValue = HttpUtil.getInnerPassAddr(request);
        if (StringUtils.isNotEmpty(headValue)) {
            restParametes.putHttpContextHeader(Header.X_INNER_PASS_ADDR, headValue);
        }

        // service token
        headValue = request.getHeader(Header.X_SERVICE_TOKEN);
        if (StringUtils.isNotEmpty(headValue)) {
            restParametes.putHttpContextHeader(Header.X_SERVICE_TOKEN, headValue);
        }

        // user id
        headValue = request.getHeader(Header.X_USER_ID);
        if (StringUtils.isNotEmpty(headValue)) {
            restParametes.putHttpContextHeader(Header.X_USER_ID, headValue);
        }

        // user name
        headValue = request.getHeader(Header.X_USER_NAME);
        if (StringUtils.isNotEmpty(headValue)) {
            restParametes.putHttpContextHeader(Header.X_USER_NAME, headValue);
        }

        // user roles
        headValue = request.getHeader(Header.X_USER_ROLES);
        if (StringUtils.isNotEmpty(headValue)) {
            restParametes.putHttpContextHeader(Header.X_USER_ROLES, headValue);
        }
    }

    /**
     * Forwards the user, WAF and access tokens plus the org id under their own names, skipping any
     * that are null or empty.
     */
    private void putToken(RestfulParametes restParametes, HttpServletRequest request) {
        String token = request.getHeader(Header.X_USER_TOKEN);
        if (StringUtils.isNotEmpty(token)) {
            restParametes.putHttpContextHeader(Header.X_USER_TOKEN, token);
        }

        token = request.getHeader(Header.X_AUTH_TOKEN);
        if (StringUtils.isNotEmpty(token)) {
            restParametes.putHttpContextHeader(Header.X_AUTH_TOKEN, token);
        }

        token = request.getHeader(Header.X_ACCESS_TOKEN);
        if (StringUtils.isNotEmpty(token)) {
            restParametes.putHttpContextHeader(Header.X_ACCESS_TOKEN, token);
        }
        token = request.getHeader(Header.X_ORG_ID);

        if (StringUtils.isNotEmpty(token)) {
            restParametes.putHttpContextHeader(Header.X_ORG_ID, token);
        }
    }
}
