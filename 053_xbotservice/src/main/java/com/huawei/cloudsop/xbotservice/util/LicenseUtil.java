/*
 * Checks whether the license service grants a function quota by fetching a fixed resource over
 * HTTPS and reading its "limit" field. A transport error, a null response, content that fails to
 * parse, or a missing limit each yield false, so having no license is the default answer.
 */
package com.huawei.cloudsop.xbotservice.util;

import com.huawei.baize.resource.exception.BaizeResourceException;
import com.huawei.baize.resource.json.JsonParseUtils;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.Restful;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public final class LicenseUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger(LicenseUtil.class);

    private static final String URL_LICENSE = "/rest/plat/license/v2/resources/NCEIPNWManaSys";

    private LicenseUtil() {
        // disable
    }

    /**
     * 请求License服务判断是否有功能权益，有则返回true，无功能权益返回false
     *
     * @return boolean
     */
    public static boolean hasLicenseFuncItem() {
        // 通过rest控件
        Restful rest = RestfulFactory.getRestInstance("https");
        RestfulResponse entity;
        try {
            entity = rest.get(URL_LICENSE, new RestfulParametes());
        } catch (ServiceException e) {
            LOGGER.error("query xbot license exception");
            return false;
        }

        // Spring's StringUtils.isEmpty is true for null or an empty string, so here it guards
        // against a null response object.
        if (StringUtils.isEmpty(entity)) {
            return false;
        }
        String content = entity.getResponseContent();
        try {
            Map<String, Object> map = JsonParseUtils.parseMap(content);
            Object limit = map.get("limit");
            if (limit == null) {
                return false;
            }
            // The limit is read through its string form, so 5 and "5" both pass while 0 or
            // negative values fail. A non-integer string such as "5.0" raises
            // NumberFormatException, which this catch does not handle.
            return Integer.parseInt(limit.toString()) > 0;
        } catch (BaizeResourceException e) {
            LOGGER.error("response content error");
            return false;
        }
    }
}
