/*
 * Builds one RestfulClientImpl when the factory is constructed and returns that same instance from
 * every createRestClient call, so all callers of one factory share a single client.
 */
package com.huawei.cloudsop.servicecommunication.service.impl;

import com.huawei.cloudsop.servicecommunication.proxy.api.RestfulClient;
import com.huawei.cloudsop.servicecommunication.proxy.api.RestfulClientFactory;

public class RestfulClientFactoryImpl implements RestfulClientFactory {
    RestfulClient restfulClient;
    public RestfulClientFactoryImpl() {
        this.restfulClient = new RestfulClientImpl();
    }

    @Override
    public RestfulClient createRestClient(){
        return this.restfulClient;
    }
}
