/*
 * Asks a remote suggestion service for queries associated with a sentence. getAssociated wraps the
 * sentence as the single field of a JSON body, and getRestService posts it through a RestRequest
 * built from the caller's ContextInfo. The reply's "results" field is then read back as a list of
 * strings. A failed post is logged and yields an empty reply string.
 */
package com.huawei.cloudsop.xbotservice.artificial;

import com.alibaba.fastjson.JSONObject;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.xbotservice.handler.model.ContextInfo;
import com.huawei.cloudsop.xbotservice.rest.RestRequest;

import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 人工联想接口
 */
public final class ArtificialRest {
    private static final Logger LOGGER = LoggerFactory.getLogger(ArtificialRest.class);

    private static final String SUGGEST_URL = "/rest/softcomai/ai-service-sync/1/xbotIntent/api/suggest";

    private ArtificialRest() {
    }

    /**
     * get rest interface call result
     *
     * @param params      params
     * @param label       label
     * @param restUrl     restUrl
     * @param contextInfo contextInfo
     * @return String return rest code
     */
    private static String getRestService(String params, String label, String restUrl, ContextInfo contextInfo) {
        // The body is a one-field JSON object mapping label to the raw params, e.g. label "key"
        // and params "reset password" give {"key":"reset password"}.
        JSONObject predictObj = new JSONObject();
        predictObj.put(label, params);

        RestRequest restRequest = new RestRequest(contextInfo);
        restRequest.setBody(predictObj.toString());
        restRequest.addHeader("Content-Type", "application/json; charset=UTF-8");
        restRequest.setUrl(restUrl);
        RestfulResponse entity = null;
        try {
            entity = restRequest.post();
        } catch (ServiceException e) {
            // A ServiceException is only logged, leaving entity null so that an empty string is
            // returned instead.
            LOGGER.error("get ArticalRest Exception");
        }

        if (entity == null) {
            return "";
        }
        return entity.getResponseContent();
    }

    /**
     * get similar words list
     *
     * @param params      query sentence
     * @param contextInfo contextInfo
     * @return similar query
     */
    public static List<String> getAssociated(String params, ContextInfo contextInfo) {
        String label = "key";

        String result = getRestService(params, label, SUGGEST_URL, contextInfo);


        JSONObject originJson = JSONObject.parseObject(result);
        // An absent object, a missing "results" field or the literal string "None" all mean no
        // suggestions and give an empty immutable list.
        String ans = originJson == null ? null : originJson.getString("results");
        if (ans == null || "None".equals(ans)) {
            LOGGER.warn("getAssociated ans is null or None");
            return Collections.emptyList();
        }
        // Otherwise "results" must hold a JSON array of strings, e.g. ["a","b"] becomes a
        // two-element list.
        return JSONObject.parseArray(ans, String.class);
    }

}
