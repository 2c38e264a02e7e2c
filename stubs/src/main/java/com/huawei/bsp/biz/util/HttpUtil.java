// Stand-in for the maker's biz HttpUtil: the caller facts of a request (session cookie and the x-* headers the
// front door sets) and the session cookie of an outgoing call.
package com.huawei.bsp.biz.util;

import com.huawei.bsp.roa.util.restclient.RestfulParametes;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

public final class HttpUtil {
    public static final String BSP_SESSION_KEY = "bspsession";

    private HttpUtil() {
    }

    public static String getSessionId(HttpServletRequest request) {
        if (request.getCookies() != null) {
            for (Cookie cookie : request.getCookies()) {
                if (BSP_SESSION_KEY.equalsIgnoreCase(cookie.getName())) {
                    return cookie.getValue();
                }
            }
        }
        return null;
    }

    public static void setSessionCookie(RestfulParametes parametes, String sessionId) {
        if (sessionId != null) {
            parametes.putHttpContextHeader("Cookie", BSP_SESSION_KEY + "=" + sessionId);
        }
    }

    public static String getRemoteAddr(HttpServletRequest request) {
        String addr = request.getHeader("x-real-client-addr");
        return addr == null ? request.getRemoteAddr() : addr;
    }

    public static String getInnerPassAddr(HttpServletRequest request) {
        return request.getHeader("x-inner-pass-addr");
    }

    public static String getRoles(HttpServletRequest request) {
        return request.getHeader("x-user-roles");
    }

    public static String getUserName(HttpServletRequest request) {
        return request.getHeader("x-user-name");
    }

    public static String getUserToken(HttpServletRequest request) {
        return request.getHeader("x-user-token");
    }
}
