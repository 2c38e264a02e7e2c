// Stand-in for the maker's HttpContextContainer: the REST call a thread serves, whose user headers go along on the
// calls it makes.
package com.huawei.u2020.u2020ipcommon.cbb.httpclientutil;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;

import javax.servlet.http.HttpServletRequest;

public final class HttpContextContainer {
    private static final String[] USER_HEADERS = {"x-user-id", "x-user-name", "x-user-roles", "x-user-token",
        "x-auth-token", "x-access-token", "x-service-token", "x-org-id"};

    private static final ThreadLocal<HttpContext> CONTEXT = new ThreadLocal<>();

    private HttpContextContainer() {
    }

    public static void setContext(HttpContext context) {
        CONTEXT.set(context);
    }

    public static HttpContext getContext() {
        return CONTEXT.get();
    }

    public static void fillHeaderInfo(RestfulParametes parametes) {
        HttpContext context = CONTEXT.get();
        HttpServletRequest request = context == null ? null : context.getHttpServletRequest();
        if (request == null) {
            return;
        }
        for (String name : USER_HEADERS) {
            if (request.getHeader(name) != null) {
                parametes.putHttpContextHeader(name, request.getHeader(name));
            }
        }
    }
}
