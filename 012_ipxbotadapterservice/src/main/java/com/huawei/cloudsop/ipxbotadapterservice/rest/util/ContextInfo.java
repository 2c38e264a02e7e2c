/*
 * Snapshot of the caller's identity and credentials taken from one servlet request. It holds the
 * user name, id and roles, the client and relay addresses, the tokens, the session id,
 * organisation, project, domain and cookies. The HttpContext constructor fills every field at
 * once. Lombok supplies getters, setters, toString, and the empty and all-fields constructors.
 */
package com.huawei.cloudsop.ipxbotadapterservice.rest.util;

import com.huawei.bsp.biz.util.HttpUtil;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ipxbotadapterservice.rest.constant.Header;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

// Class Name: ContextInfo.
@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class ContextInfo {

    /**
     * user name.
     */
    private String userName;

    /**
     * user id.
     */
    private String userId;

    /**
     * user role.
     */
    private String userRoles;

    /**
     * user ip.
     */
    private String clientIpAddress;

    /**
     * request via node.
     */
    private String innerPassAddr;


    /**
     * roarand.
     */
    private String roarand;


    /**
     * uc token.
     */
    private String userToken;


    /**
     * WAF(web app firewall) token.
     */
    private String authToken;

    /**
     * uiam token.
     */
    private String accessToken;

    /**
     * service token.
     */
    private String serviceToken;

    /**
     * uc sessionId.
     */
    private String sessionId;

    /**
     * org id.
     */
    private String orgId;


    /**
     * org name.
     */
    private String orgName;

    /**
     * user project.
     */

    private String userProject;

    /**
     * user domain.
     */
    private String userDomain;

    /**
     * cookies.
     */
    private List<Cookie> cookies = new ArrayList<Cookie>();

    /**
     * constructor.
     * @param httpContext context of the current request
     */
    public ContextInfo(HttpContext httpContext) {
        // The context must be non-null and carry a request, since every later field is read from
        // it; headers missing from the request leave their fields null.
        HttpServletRequest request = httpContext.getHttpServletRequest();
        userName = request.getHeader(Header.X_USER_NAME);
        userId = request.getHeader(Header.X_USER_ID);
        userRoles = request.getHeader(Header.X_USER_ROLES);
        // Both addresses come from HttpUtil helpers instead of raw headers. These are the same
        // helpers RestRequest uses when it forwards the addresses as x-real-client-addr and
        // x-inner-pass-addr.
        clientIpAddress = HttpUtil.getRemoteAddr(request);
        innerPassAddr = HttpUtil.getInnerPassAddr(request);
        roarand = request.getHeader("roarand");
        userToken = request.getHeader(Header.X_USER_TOKEN);
        // Servlet header lookup ignores case, so this reads the same header as
        // Header.X_AUTH_TOKEN.
        authToken = request.getHeader("x-auth-token");
        accessToken = request.getHeader(Header.X_ACCESS_TOKEN);
        serviceToken = request.getHeader(Header.X_SERVICE_TOKEN);
        sessionId = HttpUtil.getSessionId(request);
        orgId = request.getHeader("x-org-id");
        orgName = request.getHeader("x-org-name");
        userProject = request.getHeader("x-user-project");
        userDomain = request.getHeader("x-user-domain");
        // getCookies returns null when the request has none, so the list keeps its initial empty
        // state instead of failing.
        Cookie[] tempCookies = request.getCookies();
        if (tempCookies != null) {
            Collections.addAll(cookies, tempCookies);
        }
    }
}
