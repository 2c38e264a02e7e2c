/*
 * Holds one request's user context for a thread. ThreadContext fills the plain fields from the
 * HTTP request at setup. The token, tenant, project, role IDs and terminal IP are worked out
 * lazily on first read, and most are then cached. The token is parsed from the stored request's
 * x-user-token header, and the tenant, project and role IDs are read from it. The IP comes from a
 * REST query that sends the stored session and token. Instances have no synchronization;
 * ThreadContext keeps each one in a ThreadLocal.
 */
package com.huawei.cloudsop.topo.context;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.cloudsop.common.tokenhelper.token.CommonTokenManager;
import com.huawei.cloudsop.common.tokenhelper.token.OMToken;
import com.huawei.cloudsop.sys.util.time.DateTimeFormat;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;
import com.huawei.cloudsop.topo.rest.RestTool;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;

/**
 * 保存当前线程上下文信息，与BSP Session绑定
 */
class SessionInfo {
    private static final TopoLog LOG = TopoLogFactory.getLog(SessionInfo.class);

    private HttpServletRequest request;

    private String roleList;

    private String userId;

    private String userName;

    private String ipAddress;

    private String session;

    /**
     * Raw x-user-token header value as read at setup; the parsed form is held separately in
     * omToken.
     */
    private String xUserToken;

    /**
     * Null until set or parsed. It stays null when the header is absent or parsing fails, so
     * getOMToken tries to parse again on every later call.
     */
    private OMToken omToken;

    private String tenantId;

    private String lang;

    private String cookie;

    private String projectId;

    private DateTimeFormat dateTimeFormat;

    /**
     * Cached after the first call. Without a token, or when the token's org ID is empty, the
     * result is "default-organization-id"; a token with org ID "org1" gives "org1".
     */
    public String getTenantId() {
        if (tenantId != null) {
            return tenantId;
        }
        OMToken tmpToken = getOMToken();
        if (tmpToken == null) {
            tenantId = "default-organization-id";
        }

        // Reaching here with tenantId null means tmpToken was non-null, and tmpToken is the
        // omToken field, so omToken can be dereferenced.
        if (tenantId == null) {
            String orgId = omToken.getOrgId();
            tenantId = !StringUtils.isEmpty(orgId) ? orgId : "default-organization-id";
        }
        return tenantId;
    }

    /**
     * Only a non-empty project ID short-circuits, so a null or empty value from the token is read
     * from the token again on each call.
     */
    public String getProjectId() {
        if (!StringUtils.isEmpty(projectId)) {
            return projectId;
        }
        OMToken tempOmToken = getOMToken();
        if (tempOmToken == null) {
            return null;
        }
        projectId = tempOmToken.getProjectId();
        return projectId;
    }

    /**
     * Needs setRequest to have been called, since getRequest() is dereferenced. Parse exceptions
     * are logged and swallowed, leaving null.
     */
    private OMToken getOMToken() {
        if (omToken == null && null != getRequest().getHeader("x-user-token")) {
            try {
                omToken = CommonTokenManager.getInstanse().parserOMToken(getRequest());
            } catch (Exception exception) {
                LOG.error("", exception);
            }
        }
        return omToken;
    }

    /**
     * Returns a new empty list when no token is available, so callers never get null from this
     * path.
     */
    public List<Integer> getRoleIds() {
        OMToken tmpToken = getOMToken();
        if (tmpToken == null) {
            return new ArrayList<>();
        }
        return tmpToken.getRoleIds();
    }

    public String getLang() {
        return lang;
    }

    /**
     * The lookup returns "" rather than null on failure, and "" counts as cached, so a failed
     * lookup is not repeated for this context.
     */
    public String getIpAddress() {
        if (ipAddress == null) {
            ipAddress = getIpAddress(session);
        }
        return ipAddress;
    }

    /**
     * 查询会话的终端IP地址
     *
     * @param bspSession BSP SESSION
     * @return WEB IP地址
     */
    private String getIpAddress(String bspSession) {
        RestfulParametes param = new RestfulParametes();
        // The session ID and user token travel as headers; the IP is read from the "terminal"
        // field of the JSON reply.
        param.putHttpContextHeader("X-Uni-Session-Id", bspSession);
        param.putHttpContextHeader("x-user-token", getXUserToken());
        try {
            String result = RestTool.excuteGet("/i/unisess/v1/sessions/self", param);
            if (StringUtils.isBlank(result)) {
                return "";
            }
            String ip = JSONObject.parseObject(result).getString("terminal");
            if (StringUtils.isNotBlank(ip)) {
                return ip;
            }
        } catch (ServiceException | JSONException exception) {
            LOG.error("valid bspsession error");
        }
        // Reached for a blank "terminal" value and after a ServiceException or JSONException, so
        // every failure path yields "".
        return "";
    }

    public void setRequest(HttpServletRequest request) {
        this.request = request;
    }

    public void setRoleList(String roleList) {
        this.roleList = roleList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setXUserToken(String xUserToken) {
        this.xUserToken = xUserToken;
    }

    public void setOmToken(OMToken omToken) {
        this.omToken = omToken;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setDateTimeFormat(DateTimeFormat dateTimeFormat) {
        this.dateTimeFormat = dateTimeFormat;
    }

    public HttpServletRequest getRequest() {
        return request;
    }

    public String getRoleList() {
        return roleList;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getSession() {
        return session;
    }

    public String getXUserToken() {
        return xUserToken;
    }

    public String getCookie() {
        return cookie;
    }

    public DateTimeFormat getDateTimeFormat() {
        return dateTimeFormat;
    }
}
