/*
 * Decides whether a user may act on a network element through two chained REST calls: the user id
 * is posted to a management-object service to get an iteration id, then that id is posted to fetch
 * the list of element ids the user may reach. getUserPermissionNe turns a missing response or
 * missing iteration id into an empty list. permission grants access when that list holds the
 * wildcard "*" or the given element id. Every check makes fresh calls, with no caching.
 */
package com.huawei.cloudsop.ipxbotadapterservice.auth;

import com.alibaba.fastjson.JSONObject;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.ipxbotadapterservice.rest.util.RestFulUtil;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class NeAuth {

    private static final Logger LOGGER = LoggerFactory.getLogger(NeAuth.class);

    private NeAuth() {
    }

    public static List<String> getUserPermissionNe(int userId) {
        LOGGER.info("getUserPermissionNe userId is :{}", userId);
        // -1 is the sentinel getUserIteID returns when no iteration id can be obtained, and the
        // second call is then skipped.
        int iteId = getUserIteID(userId);
        if (iteId == -1) {
            return Collections.emptyList();
        }
        return getPermissionNeList(iteId);
    }

    private static int getUserIteID(int userId) {
        JSONObject inputData = new JSONObject();
        inputData.put("userId", userId);
        inputData.put("timestamp", 0);
        RestfulResponse response = RestFulUtil.post("/rest/plat/manageso/msg/getManageSO/user",
            inputData.toJSONString());
        if (response == null || StringUtils.isEmpty(response.getResponseContent())) {
            LOGGER.error("getUserIteID is null");
            return -1;
        }
        // Tabs, carriage returns and newlines are stripped from the body before it is parsed as
        // JSON.
        String content = response.getResponseContent().replaceAll("[\\t\\r\\n]", "");
        JSONObject result = JSONObject.parseObject(content);
        // getInteger yields null when the key is absent, which falls through to the -1 sentinel.
        if (result.getInteger("iteID") != null) {
            return result.getInteger("iteID");
        }
        return -1;
    }

    private static List<String> getPermissionNeList(int iteId) {
        JSONObject iter = new JSONObject();
        iter.put("iteID", iteId);
        iter.put("nLen", 100000);
        RestfulResponse response = RestFulUtil.post("/rest/plat/manageso/msg/getIterNextSOIDs",
            iter.toJSONString());
        if (response == null || StringUtils.isEmpty(response.getResponseContent())) {
            LOGGER.error("getUserIteID is null");
            return Collections.emptyList();
        }
        String result = response.getResponseContent().replaceAll("[\\t\\r\\n]", "");
        // The body is expected to be a JSON array of element id strings.
        return JSONObject.parseArray(result, String.class);
    }

    public static boolean permission(String neNativeId, int userId) {
        List<String> neList = getUserPermissionNe(userId);
        // An empty list, including one from either failed lookup, always denies access.
        if (CollectionUtils.isEmpty(neList)) {
            return false;
        }
        // A "*" entry grants every element, so the specific id is then irrelevant.
        return neList.contains("*") || neList.contains(neNativeId);
    }
}
