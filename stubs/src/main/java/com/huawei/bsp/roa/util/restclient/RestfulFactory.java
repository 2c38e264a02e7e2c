// Stand-in for the maker's REST client factory: one started client per protocol ("http" by default, "https"), whose
// default address, when the client options name none, is the program itself (settings rest.host and server.port).
package com.huawei.bsp.roa.util.restclient;

import com.huawei.bsp.deploy.def.RestFulServerInfo;
import com.huawei.bsp.deploy.util.EnvConfBuilderFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RestfulFactory {
    private static final Map<String, HttpRest> INSTANCES = new ConcurrentHashMap<>();

    static volatile boolean ipFormApp;

    static volatile boolean portFormApp;

    private RestfulFactory() {
    }

    public static Restful getRestInstance() {
        return getRestInstance("http");
    }

    public static Restful getRestInstance(String protocol) {
        return INSTANCES.computeIfAbsent(protocol, RestfulFactory::create);
    }

    private static HttpRest create(String protocol) {
        RestfulOptions options = new RestfulConfigure().getOptions();
        RestFulServerInfo app = EnvConfBuilderFactory.getBuilderInstance().buildRestfulInfo();
        if (options.getHost().isEmpty()) {
            options.setHost(app.getIP());
            ipFormApp = true;
        }
        if (options.getPort() == 0) {
            options.setPort(Integer.parseInt(app.getPort()));
            portFormApp = true;
        }
        HttpRest rest = "https".equals(protocol) ? new HttpsRest() : new HttpRest();
        try {
            rest.init(options);
        } catch (Exception e) {
            throw new IllegalStateException("cannot start the REST client for " + protocol, e);
        }
        return rest;
    }
}
