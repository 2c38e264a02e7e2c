// Stand-in for the maker's tokenhelper CommonTokenManager: reads the x-user-token header as a token the sign-in stand-in issued.
package com.huawei.cloudsop.common.tokenhelper.token;

import com.huawei.bsp.stub.SessionService;
import com.huawei.cloudsop.common.tokenhelper.exception.AuthServiceException;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public final class CommonTokenManager {
    private static final CommonTokenManager INSTANCE = new CommonTokenManager();

    private CommonTokenManager() {
    }

    public static CommonTokenManager getInstanse() {
        return INSTANCE;
    }

    public OMToken parserOMToken(HttpServletRequest request) throws AuthServiceException {
        Map<String, Object> session = SessionService.findByToken(request.getHeader("x-user-token"));
        if (session == null) {
            throw new AuthServiceException("no session holds the user token");
        }
        return new OMToken((String) session.get("orgId"), (String) session.get("projectId"),
            SessionService.roleIds(session));
    }
}
