/*
 * Asks a remote authorization endpoint whether the roles carried on an incoming HTTP request grant
 * one operation. The role list is read from a request header, URL-encoded, and put with the
 * operation id into a REST path. Only a response body of exactly "true" counts as granted; a
 * failed call or a missing body yields false.
 */
package com.huawei.cloudsop.xbotservice.util;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.xbotservice.common.XBotOperationEnum;
import com.huawei.cloudsop.xbotservice.handler.model.ContextInfo;
import com.huawei.cloudsop.xbotservice.rest.RestRequest;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AuthUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger(AuthUtil.class);

    private static final String ROLES_HEADER = "x-user-roles";

    /**
     * The two %s slots take the operation id and then the encoded role list.
     */
    private static final String AUTH_URL = "/rest/plat/priv/v1/operations/auth/global/%s/%s";

    private AuthUtil() {
        // disable
    }

    /**
     * 请求鉴权服务判断该角色下是否有该功能权限，有权限则返回true，无权限返回false
     *
     * @param oper 功能权限ID
     * @param request HTTP请求
     * @return boolean
     */
    public static boolean hasPermission(XBotOperationEnum oper, HttpServletRequest request) {
        // If the header is absent, roleList is null and encodes to an empty string, so the path
        // ends with an empty role segment.
        String roleList = request.getHeader(ROLES_HEADER);
        RestRequest restRequest = new RestRequest(new ContextInfo(request));
        String url = String.format(Locale.ROOT, AUTH_URL, oper.getId(), UrlUtil.encodeURIComponent(roleList));
        restRequest.setUrl(url);
        RestfulResponse response;
        try {
            response = restRequest.get();
        } catch (ServiceException e) {
            LOGGER.error("restful auth api request fail, operationId:{}", oper.getId());
            return false;
        }
        String ret = response.getResponseContent();
        // The comparison is exact and case-sensitive, so a body such as "True" or " true" is
        // treated as a denial.
        if (ret != null) {
            return "true".equals(ret);
        }
        return false;
    }
}
