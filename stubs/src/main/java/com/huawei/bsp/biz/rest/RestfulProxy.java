// Stand-in for the maker's RestfulProxy: the REST client of a protocol ("http" when none is named).
package com.huawei.bsp.biz.rest;

import com.huawei.bsp.roa.util.restclient.Restful;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;

public final class RestfulProxy {
    private RestfulProxy() {
    }

    public static Restful getRestful(String protocol) {
        return protocol == null ? RestfulFactory.getRestInstance() : RestfulFactory.getRestInstance(protocol);
    }
}
