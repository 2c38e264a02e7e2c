// Stand-in for the maker's default REST client callback: logs the answer of an async call nobody waits for.
package com.huawei.bsp.roa.util.restclient;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;

public class DefaultAsyncCallback implements RestfulAsyncCallback {
    private static final OssLog LOG = OssLogFactory.getLog(DefaultAsyncCallback.class);

    @Override
    public void callback(RestfulResponse response) {
        LOG.debug("async call answered with status {}", response.getStatus());
    }

    @Override
    public void handleExcepion(Throwable e) {
        LOG.warn("async call failed", e);
    }
}
