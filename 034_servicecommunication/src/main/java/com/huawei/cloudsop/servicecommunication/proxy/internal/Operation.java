package com.huawei.cloudsop.servicecommunication.proxy.internal;

import com.huawei.bsp.roa.util.restclient.RestfulParametes;

/**
 * One call of a proxied method: its HTTP method (upper case), its path and its headers and body, filled in by the
 * annotation handles.
 */
public class Operation {
    private String method;

    private String path;

    private RestfulParametes parameters;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public RestfulParametes getParameters() {
        return parameters;
    }

    public void setParameters(RestfulParametes parameters) {
        this.parameters = parameters;
    }
}
