package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.AddACLDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.AddACLResInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * ACLs: adding one keeps the device, its IP and the port it opens (replacing that device's entry for the
 * port) and answers the entry added.
 */
@Component
public class AddACLDelegateImpl implements AddACLDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public AddACLResInfo addACL(HttpContext httpContext, long devId, String devIp, int port) throws ServiceException {
        store.records("acl").removeAll(store.find("acl", "devId", devId, "port", port));
        store.records("acl").add(AnlyIdn5gStore.record("devId", devId, "devIp", devIp, "port", port));
        AddACLResInfo info = new AddACLResInfo();
        info.setResInfo("acl added: device " + devId + " " + devIp + " port " + port);
        return info;
    }
}
