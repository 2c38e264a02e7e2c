// Stand-in for the maker's REST client callback: receives the answer of an async call, or its failure.
package com.huawei.bsp.roa.util.restclient;

public interface RestfulAsyncCallback {
    void callback(RestfulResponse response);

    void handleExcepion(Throwable e);
}
