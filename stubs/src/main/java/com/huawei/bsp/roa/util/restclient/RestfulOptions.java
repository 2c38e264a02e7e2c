// Stand-in for the maker's REST client options: named values (host, port, timeouts, sizes) of a call or of the client.
package com.huawei.bsp.roa.util.restclient;

import java.util.HashMap;
import java.util.Map;

public class RestfulOptions {
    private static final String HOST = "host";

    private static final String PORT = "port";

    private static final String REST_TIMEOUT = "restTimeout";

    private final Map<String, Object> options = new HashMap<>();

    public Object getOption(String name) {
        return options.get(name);
    }

    public void setOption(String name, Object value) {
        options.put(name, value);
    }

    /** 0 when the option is not set. */
    public int getIntOption(String name) {
        Object value = options.get(name);
        return value == null ? 0 : value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString());
    }

    public boolean getBooleanOption(String name) {
        return Boolean.parseBoolean(String.valueOf(options.get(name)));
    }

    /** "" when the option is not set. */
    public String getStringOption(String name) {
        Object value = options.get(name);
        return value == null ? "" : value.toString();
    }

    public String getHost() {
        return getStringOption(HOST);
    }

    public void setHost(String host) {
        setOption(HOST, host);
    }

    public int getPort() {
        return getIntOption(PORT);
    }

    public void setPort(int port) {
        setOption(PORT, port);
    }

    public int getRestTimeout() {
        return getIntOption(REST_TIMEOUT);
    }

    public void setRestTimeout(int restTimeout) {
        setOption(REST_TIMEOUT, restTimeout);
    }

    public void setBodySize(int bodySize) {
        setOption("maxBodySize", bodySize);
    }

    public String getCalledServicName() {
        return getStringOption("calledServiceName");
    }
}
