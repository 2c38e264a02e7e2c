/*
 * Builds REST request parameters carrying a JSON content type and the caller's tenant header. The
 * no-argument form takes the user id and session from ThreadContext and adds the session header.
 * addSIAToken adds an access token only when the environment enables it.
 */
package com.huawei.cloudsop.topo.graphicsservice.util;

import com.huawei.bsp.biz.rest.jwt.SIAInterfaceImpl;
import com.huawei.bsp.biz.util.HttpUtil;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.cloudsop.common.tokenhelper.util.env.SysEnvironment;
import com.huawei.cloudsop.topo.context.ThreadContext;
import com.huawei.cloudsop.topo.graphicsservice.session.UserId2TenantIdCache;
import com.huawei.cloudsop.topo.rest.RestTool;

import java.util.Map;

public class RestfulTool extends RestTool {
    public static RestfulParametes newRequestParm(int userId) {
        RestfulParametes restfulParametes = new RestfulParametes();
        Map<String, String> headerMap = restfulParametes.getHeaderMap();
        headerMap.put("Content-Type", "application/json");
        // The tenant comes from UserId2TenantIdCache. An unknown user gets
        // "default-organization-id".
        headerMap.put("x-org-id",
                UserId2TenantIdCache.getInstance().getTenantIdByUserId(userId));
        return restfulParametes;
    }

    /**
     * 返回一个默认RestfulParametes, 并且会在headers中<br>
     * 加入通过threadContext获得并且存在的session
     *
     * @return RestfulPaameters的实例
     */
    public static RestfulParametes newRequestParm() {
        RestfulParametes restfulParametes = newRequestParm(ThreadContext.getIntUserId());
        // The session header is added after the shared headers, so it is the only difference from
        // newRequestParm(int).
        restfulParametes.getHeaderMap().put(HttpUtil.BSP_SESSION_KEY, ThreadContext.getSession());
        return restfulParametes;
    }

    public static void addSIAToken(RestfulParametes restParametes) {
        // When the environment flag is off, the parameters are left unchanged.
        if (SysEnvironment.isEnableSIAAuthClient()) {
            restParametes.putHttpContextHeader(
                    "x-access-token",
                    SIAInterfaceImpl.getSIAToken("ServiceIdentityAccessService"));
        }
    }
}
