/*
 * Checks whether the current request's user holds an operation privilege by asking a global
 * privilege REST endpoint. The request is read from HttpContextContainer, so the caller must store
 * the context there first. The access id and the x-user-roles header are placed into the URL path,
 * and only a response body of exactly "true" grants the privilege.
 */
package com.huawei.cloudsop.ipxbotadapterservice.auth;

import com.huawei.baize.base.string.StringFormatUtils;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.ipxbotadapterservice.rest.util.RestFulUtil;
import com.huawei.u2020.u2020ipcommon.cbb.httpclientutil.HttpContextContainer;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class OperationAuth {

    private static final Logger LOGGER = LoggerFactory.getLogger(OperationAuth.class);

    private OperationAuth() {
    }

    public static boolean hasPrivilege(String accId) {
        HttpContext context = HttpContextContainer.getContext();
        // Any missing input denies instead of throwing, so callers only ever see true or false.
        if (StringUtils.isEmpty(accId) || context == null || context.getHttpServletRequest() == null) {
            LOGGER.info("privilege operation fail some parameter is null");
            return false;
        }
        HttpServletRequest request = context.getHttpServletRequest();
        String roleList = request.getHeader("x-user-roles");
        String url = StringFormatUtils.format("/rest/plat/priv/v1/operations/auth/global/{}/{}",
            new Object[]{accId, roleList});
        RestfulResponse response = RestFulUtil.get(url);
        if (response == null || StringUtils.isEmpty(response.getResponseContent())) {
            LOGGER.info("privilege operation fail response is null");
            return false;
        }
        // The comparison is exact and case-sensitive: "TRUE", " true" or a JSON object all deny.
        return "true".equals(response.getResponseContent());
    }

}
