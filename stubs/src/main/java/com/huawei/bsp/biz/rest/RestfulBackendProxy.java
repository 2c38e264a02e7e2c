// Stand-in for the maker's RestfulBackendProxy: the REST client for calls between back-end services (the "https" one).
package com.huawei.bsp.biz.rest;

import com.huawei.bsp.roa.util.restclient.Restful;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;

public final class RestfulBackendProxy {
    private RestfulBackendProxy() {
    }

    public static Restful getRestful() {
        return RestfulFactory.getRestInstance("https");
    }
}
