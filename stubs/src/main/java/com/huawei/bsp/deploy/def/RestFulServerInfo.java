// Stand-in for the maker's deploy info of the REST front door: its address, here the program's own.
package com.huawei.bsp.deploy.def;

public class RestFulServerInfo {
    private final String ip;

    private final String port;

    public RestFulServerInfo(String ip, String port) {
        this.ip = ip;
        this.port = port;
    }

    public String getIP() {
        return ip;
    }

    public String getPort() {
        return port;
    }
}
