package com.huawei.cloudsop.xbotservice.handler.model;

import com.huawei.bsp.biz.util.HttpUtil;

import javax.servlet.http.HttpServletRequest;

/**
 * ContextInfo
 *
 */
public class ContextInfo {

    /**
     * 请求的用户名称
     */
    private String userName;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 用户角色信息
     */
    private String userRoles;

    /**
     * 客户端ip（服务作用域）
     */
    private String clientIpAddress;

    /**
     * 客户端ip（系统作用域）
     */
    private String innerPassAddr;

    /**
     * 追溯日志ID
     */
    private String roarand;

    /**
     * 客户端token
     */
    private String userToken;

    /**
     * 认证token
     */
    private String authToken;

    /**
     * 访问token
     */
    private String accessToken;

    /**
     * 相关服务内部调用token
     */
    private String serviceToken;

    /**
     * 会话id
     */
    private String sessionId;

    /**
     * 组织id
     */
    private String orgId;

    /**
     * 组织名称
     */
    private String orgName;

    /**
     * 用户使用的项目名
     */
    private String userProject;

    /**
     * 用户使用的域名
     */
    private String userDomain;

    /**
     * Context Info
     *
     * @param request httpServletRequest
     */
    public ContextInfo(HttpServletRequest request) {
        this.userName = request.getHeader("x-user-name");
        this.userId = request.getHeader("x-user-id");
        this.userRoles = request.getHeader("x-user-roles");
        this.clientIpAddress = HttpUtil.getRemoteAddr(request);
        this.innerPassAddr = HttpUtil.getInnerPassAddr(request);
        this.roarand = request.getHeader("roarand");
        this.userToken = request.getHeader("x-user-token");
        this.authToken = request.getHeader("x-auth-token");
        this.accessToken = request.getHeader("x-access-token");
        this.serviceToken = request.getHeader("x-service-token");
        this.sessionId = HttpUtil.getSessionId(request);
        this.orgId = request.getHeader("x-org-id");
        this.orgName = request.getHeader("x-org-name");
        this.userProject = request.getHeader("x-user-project");
        this.userDomain = request.getHeader("x-user-domain");
    }

    /**
     * setter func
     *
     * @param userName userName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * setter func
     *
     * @param userId userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * setter func
     *
     * @param userRoles userRoles
     */
    public void setUserRoles(String userRoles) {
        this.userRoles = userRoles;
    }

    /**
     * setter func
     *
     * @param clientIpAddress clientIpAddress
     */
    public void setClientIpAddress(String clientIpAddress) {
        this.clientIpAddress = clientIpAddress;
    }

    /**
     * setter func
     *
     * @param innerPassAddr innerPassAddr
     */
    public void setInnerPassAddr(String innerPassAddr) {
        this.innerPassAddr = innerPassAddr;
    }

    /**
     * setter func
     *
     * @param roarand roarand
     */
    public void setRoarand(String roarand) {
        this.roarand = roarand;
    }

    /**
     * setter func
     *
     * @param userToken userToken
     */
    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    /**
     * setter func
     *
     * @param authToken authToken
     */
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * setter func
     *
     * @param accessToken accessToken
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * setter func
     *
     * @param serviceToken serviceToken
     */
    public void setServiceToken(String serviceToken) {
        this.serviceToken = serviceToken;
    }

    /**
     * setter func
     *
     * @param sessionId sessionId
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * setter func
     *
     * @param orgId orgId
     */
    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * setter func
     *
     * @param orgName orgName
     */
    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * setter func
     *
     * @param userProject userProject
     */
    public void setUserProject(String userProject) {
        this.userProject = userProject;
    }

    /**
     * setter func
     *
     * @param userDomain userDomain
     */
    public void setUserDomain(String userDomain) {
        this.userDomain = userDomain;
    }

    /**
     * getter func
     *
     * @return UserName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * getter func
     *
     * @return UserId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * getter func
     *
     * @return UserRoles
     */
    public String getUserRoles() {
        return userRoles;
    }

    /**
     * getter func
     *
     * @return ClientIpAddress
     */
    public String getClientIpAddress() {
        return clientIpAddress;
    }

    /**
     * getter func
     *
     * @return InnerPassAddr
     */
    public String getInnerPassAddr() {
        return innerPassAddr;
    }

    /**
     * getter func
     *
     * @return Roarand
     */
    public String getRoarand() {
        return roarand;
    }

    /**
     * getter func
     *
     * @return UserToken
     */
    public String getUserToken() {
        return userToken;
    }

    /**
     * getter func
     *
     * @return AuthToken
     */
    public String getAuthToken() {
        return authToken;
    }

    /**
     * getter func
     *
     * @return AccessToken
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * getter func
     *
     * @return ServiceToken
     */
    public String getServiceToken() {
        return serviceToken;
    }

    /**
     * getter func
     *
     * @return SessionId
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * getter func
     *
     * @return OrgId
     */
    public String getOrgId() {
        return orgId;
    }

    /**
     * getter func
     *
     * @return OrgName
     */
    public String getOrgName() {
        return orgName;
    }

    /**
     * getter func
     *
     * @return UserProject
     */
    public String getUserProject() {
        return userProject;
    }

    /**
     * getter func
     *
     * @return UserDomain
     */
    public String getUserDomain() {
        return userDomain;
    }

    /**
     * toString
     *
     * @return Result String
     */
    @Override
    public String toString() {
        return "ContextInfo("
                + "userName=" + this.getUserName()
                + ", userId=" + this.getUserId()
                + ", userRoles=" + this.getUserRoles()
                + ", clientIpAddress=" + this.getClientIpAddress()
                + ", innerPassAddr=" + this.getInnerPassAddr()
                + ", roarand=" + this.getRoarand()
                + ", userToken=" + this.getUserToken()
                + ", authToken=" + this.getAuthToken()
                + ", accessToken=" + this.getAccessToken()
                + ", serviceToken=" + this.getServiceToken()
                + ", sessionId=" + this.getSessionId()
                + ", orgId=" + this.getOrgId()
                + ", orgName=" + this.getOrgName()
                + ", userProject=" + this.getUserProject()
                + ", userDomain=" + this.getUserDomain()
                + ")";
    }
}
