/*
 * Sends GET, POST, PUT and DELETE calls to other services and returns the response body as a
 * string. Each call builds a fresh Restful through getRestful and passes the response to
 * parseResponse, which turns a missing response or a non-success status into a ServiceException.
 * newRequestParm builds the JSON parameters to pass in.
 */
package com.huawei.cloudsop.topo.rest;

import com.huawei.bsp.biz.rest.RestfulBackendProxy;
import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.Restful;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.common.tokenhelper.util.rpc.RestAdapter;

import org.eclipse.jetty.http.HttpStatus;

/**
 * description:RestTool to call other services.
 */
public class RestTool {
    private static OssLog LOG = OssLogFactory.getLog(RestTool.class);

    /**
     * Wraps the backend proxy's Restful in a RestAdapter on every call; no instance is kept
     * between calls.
     */
    public static Restful getRestful() {
        return new RestAdapter(RestfulBackendProxy.getRestful());
    }

    public static String excuteGet(String url, RestfulParametes parametes) throws ServiceException {
        RestfulResponse response = getRestful().get(url, parametes);
        return parseResponse(url, response);
    }

    private static String parseResponse(String url, RestfulResponse response) throws ServiceException {
        // Jetty's HttpStatus.isSuccess accepts only 2xx codes, so a 302 or a 404 also fails here.
        if (response == null || !HttpStatus.isSuccess(response.getStatus())) {
            LOG.warn("call {} failed, status:{}", url, response == null ? null : response.getStatus());
            // A null response has no status, so 500 is used as the exception code; otherwise the
            // HTTP status is passed through, so a 404 becomes a ServiceException carrying 404.
            throw new ServiceException("call " + url + " failed",
                    response == null ? 500 : response.getStatus());
        }
        return response.getResponseContent();
    }

    public static String excutePost(String url, RestfulParametes restParametes) throws ServiceException {
        RestfulResponse response = getRestful().post(url, restParametes);
        return parseResponse(url, response);
    }

    public static String excuteDelete(String url, RestfulParametes restParametes) throws ServiceException {
        RestfulResponse response = getRestful().delete(url, restParametes);
        return parseResponse(url, response);
    }

    public static String excutePut(String url, RestfulParametes restParametes) throws ServiceException {
        RestfulResponse response = getRestful().put(url, restParametes);
        return parseResponse(url, response);
    }

    public static RestfulParametes newRequestParm() {
        RestfulParametes restfulParametes = new RestfulParametes();
        restfulParametes.putHttpContextHeader("Content-Type", "application/json");
        return restfulParametes;
    }

    /**
     * Sets the same JSON Content-Type header as the no-arg form, then uses data as the raw request
     * body.
     */
    public static RestfulParametes newRequestParm(String data) {
        RestfulParametes param = newRequestParm();
        param.setRawData(data);
        return param;
    }
}
