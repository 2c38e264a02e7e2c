// Stand-in for the maker's REST client configuration: the client options from the settings named restclient.<option>.
package com.huawei.bsp.roa.util.restclient;

public class RestfulConfigure {
    private static final String PREFIX = "restclient.";

    public RestfulOptions getOptions() {
        RestfulOptions options = new RestfulOptions();
        System.getProperties().stringPropertyNames().stream().filter(key -> key.startsWith(PREFIX))
            .forEach(key -> options.setOption(key.substring(PREFIX.length()), System.getProperty(key)));
        return options;
    }
}
