// Stand-in for the maker's deploy configuration builder: the REST front door is the program itself (settings
// rest.host and server.port; Main sets server.port to the real port once it serves).
package com.huawei.bsp.deploy.util;

import com.huawei.bsp.deploy.def.RestFulServerInfo;

public final class EnvConfBuilderFactory {
    private static final EnvConfBuilderFactory INSTANCE = new EnvConfBuilderFactory();

    private EnvConfBuilderFactory() {
    }

    public static EnvConfBuilderFactory getBuilderInstance() {
        return INSTANCE;
    }

    public RestFulServerInfo buildRestfulInfo() {
        return new RestFulServerInfo(System.getProperty("rest.host"), System.getProperty("server.port"));
    }
}
