// Stand-in for the maker's service locator: every service is served by the program itself, so any service is
// found at the program's address (settings rest.host and server.port).
package com.huawei.bsp.roa.util;

import com.huawei.bsp.deploy.def.RestFulServerInfo;
import com.huawei.bsp.deploy.util.EnvConfBuilderFactory;

public class ServiceUtil {
    private final RestFulServerInfo info = EnvConfBuilderFactory.getBuilderInstance().buildRestfulInfo();

    public ServiceUtil(String serviceName, String servicePath) {
    }

    public String getServiceHost() {
        return info.getIP();
    }

    public int getServicePort() {
        return Integer.parseInt(info.getPort());
    }
}
