package com.huawei.cloudsop.servicecommunication.api.microservice.model;

/**
 * The application and service a proxy is bound to: both are put into its path after the first segment.
 */
public class MicroServiceInfo {
    private final String appId;

    private final String serviceName;

    public MicroServiceInfo(String appId, String serviceName) {
        this.appId = appId;
        this.serviceName = serviceName;
    }

    public String getAppId() {
        return appId;
    }

    public String getServiceName() {
        return serviceName;
    }
}
