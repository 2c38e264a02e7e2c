/*
 * Issues HTTP GET requests with a JSON content-type header, returns the response body, and turns
 * error statuses into ServiceException. send builds the parameters with newRequestParm and calls
 * sendRequest. A status outside 200 to 399 goes to throwNormalException, which parses the body as
 * JSON. Through getServiceException and getStringArray, it copies an exception id and four
 * argument lists into the thrown exception. A body that is not JSON becomes the exception's id
 * instead.
 */
package com.huawei.cloudsop.report.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.remoteservice.exception.ExceptionArgs;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.common.tokenhelper.util.rpc.RestAdapter;

import java.util.HashMap;
import java.util.Map;

public class RestClientUtil {
    private static final OssLog LOGGER = OssLogFactory.getLogger(RestClientUtil.class);

    private static final String EXCEPTIONID_KEY = "exceptionId";

    private static final String DESCARGS_KEY = "descArgs";

    private static final String DETAILARGS_KEY = "detailArgs";

    private static final String REASONARGS_KEY = "reasonArgs";

    private static final String ADVICEARGS_KEY = "adviceArgs";

    public static String send(String url) throws ServiceException {
        RestfulParametes parameters = newRequestParm();
        return sendRequest(url, parameters);
    }

    private static String sendRequest(String url, RestfulParametes parameters) throws ServiceException {
        // A null url fails with HTTP code 500 before any request is made; an empty url is not
        // checked here.
        if (null == url) {
            LOGGER.error("The request url with parameter is null.");
            throw new ServiceException("csm.bad.param.error", 500);
        }

        RestfulResponse res = new RestAdapter(RestfulFactory.getRestInstance()).get(url, parameters);

        int resCode = res.getStatus();
        // Codes 300 to 399 count as success, so their body is returned as is; for example, 204
        // returns its body and 404 throws.
        if (resCode < 200 || resCode > 399) {
            LOGGER.error("sendRequest The response code with parameter is abnormal, the response code is '{}',url={}.",
                    resCode, url);
            // This call always throws, so for an error status control never reaches the return
            // below.
            throwNormalException(res, resCode);
        }
        return res.getResponseContent();
    }

    public static RestfulParametes newRequestParm() {
        RestfulParametes restfulParametes = new RestfulParametes();
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        restfulParametes.setHeaderMap(headerMap);
        return restfulParametes;
    }

    /**
     * Example: a 404 with body {"exceptionId":"e1","descArgs":["a"]} throws an exception with id
     * e1, HTTP code 404, desc args [a] and empty reason, advice and detail args. A 500 whose body
     * is plain text throws with that text as the id.
     */
    private static void throwNormalException(RestfulResponse res, int resCode) throws ServiceException {
        JSONObject throwJson = null;
        boolean throwFlag = false;
        try {
            throwJson = JSONObject.parseObject(res.getResponseContent());
        } catch (JSONException e) {
            LOGGER.error("throwNormalException failed to parse RestfulResponse res to JSONObject.");
            throwFlag = true;
        }

        if (throwFlag) {
            throw new ServiceException(res.getResponseContent(), resCode);
        } else {
            throw getServiceException(throwJson, resCode);
        }
    }

    private static ServiceException getServiceException(JSONObject resJson, int resCode) {
        ServiceException restSe = new ServiceException();
        restSe.setHttpCode(resCode);
        // A null parse result gives an exception that carries only the HTTP code, with no id or
        // arguments.
        if (resJson == null) {
            return restSe;
        }
        if (resJson.containsKey(EXCEPTIONID_KEY)) {
            restSe.setId(resJson.getString(EXCEPTIONID_KEY));
        } else {
            restSe.setId("csm.internal.error");
        }
        ExceptionArgs exceptionArgs = new ExceptionArgs();
        exceptionArgs.setDescArgs(getStringArray(resJson, DESCARGS_KEY));
        exceptionArgs.setReasonArgs(getStringArray(resJson, REASONARGS_KEY));
        exceptionArgs.setAdviceArgs(getStringArray(resJson, ADVICEARGS_KEY));
        exceptionArgs.setDetailArgs(getStringArray(resJson, DETAILARGS_KEY));
        restSe.setExceptionArgs(exceptionArgs);
        return restSe;
    }

    /**
     * A missing key, a value that is not a JSON array, and an empty array all give a zero-length
     * array, never null, so ExceptionArgs always receives an array. Elements are read one by one
     * with getString into an array of the same size.
     */
    private static String[] getStringArray(JSONObject resJson, String key) {
        if (!resJson.containsKey(key)) {
            return new String[0];
        }
        Object stringObj = resJson.get(key);
        if (!(stringObj instanceof JSONArray)) {
            return new String[0];
        }
        JSONArray array = (JSONArray) stringObj;
        if (array.size() == 0) {
            return new String[0];
        }
        String[] restResult = new String[array.size()];
        for (int i = 0; i < array.size(); i++) {
            restResult[i] = array.getString(i);
        }
        return restResult;
    }

}
