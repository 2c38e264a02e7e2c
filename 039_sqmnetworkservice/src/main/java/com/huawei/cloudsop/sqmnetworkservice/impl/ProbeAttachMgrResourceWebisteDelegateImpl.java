/*
 * Passes the website's probe-attachment calls to the injected ProbeAttachMgrResourceDelegate.
 * Saves and deletes go through with their arguments unchanged. The three list calls pass a null
 * page and turn the service's answer into JSON text with SqmNetworkStore.json, so nothing is kept
 * or checked here.
 */
package com.huawei.cloudsop.sqmnetworkservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.delegate.ProbeAttachMgrResourceDelegate;
import com.huawei.cloudsop.sqmnetworkservice.delegate.ProbeAttachMgrResourceWebisteDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The website's probe attachments: handed to the service, whose lists are answered whole as JSON text
 */
@Component
public class ProbeAttachMgrResourceWebisteDelegateImpl implements ProbeAttachMgrResourceWebisteDelegate {
    /**
     * The only collaborator: every method here calls it once and adds nothing but the JSON
     * conversion of list results.
     */
    @Autowired
    private ProbeAttachMgrResourceDelegate service;

    @Override
    public String getNqaServers(HttpContext context) throws ServiceException {
        // The same null-page call is used by getProbeStaticRoutes and getProbeVrf.
        return SqmNetworkStore.json(service.getNqaServers(context, null));
    }

    @Override
    public void saveProbeAttach(HttpContext context, String type, String map) throws ServiceException {
        service.saveProbeAttach(context, type, map);
    }

    @Override
    public void delProbeAttach(HttpContext context, String type, String ids) throws ServiceException {
        service.delProbeAttach(context, type, ids);
    }

    @Override
    public String getProbeStaticRoutes(HttpContext context) throws ServiceException {
        return SqmNetworkStore.json(service.getProbeStaticRoutes(context, null));
    }

    @Override
    public String getProbeVrf(HttpContext context) throws ServiceException {
        return SqmNetworkStore.json(service.getProbeVrf(context, null));
    }
}
