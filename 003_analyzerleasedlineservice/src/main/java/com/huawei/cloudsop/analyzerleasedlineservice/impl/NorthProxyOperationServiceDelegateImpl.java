/*
 * Keeps ETH-MEP service bodies in the shared store, per node id and then per service name.
 * createMep files each body under its service name, and modifyMep and deleteMep find a body by the
 * name it was filed under, so that name is the only way to reach it. Modification changes the
 * stored object in place rather than replacing it.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.NorthProxyOperationServiceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.CreateEthmepRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.MepModifyParam;
import com.huawei.cloudsop.analyzerleasedlineservice.model.PerformanceMonitoringData;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ServicePmPost;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ServicePmPostBody;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Collections;
import java.util.Optional;

/**
 * ETH-MEP services of the nodes, kept in the part's store: create adds the services of the request to
 * its node, modify switches the performance monitoring of one service, delete removes one.
 */
@Component
public class NorthProxyOperationServiceDelegateImpl implements NorthProxyOperationServiceDelegate {
    @Autowired
    private LeasedlineStore store;

    @Override
    public void createMep(HttpContext context, CreateEthmepRequest createEthmepRequest) throws ServiceException {
        // Any missing level (MEP parameter, monitoring data or service list) yields an empty list,
        // so nothing is stored. Bodies without a name are skipped, and a repeated name replaces
        // the earlier body on that node.
        Optional.ofNullable(createEthmepRequest.getMepParam())
            .map(ServicePmPost::getIetfEthServicePmperformanceMonitoring)
            .map(PerformanceMonitoringData::getServicePm).orElse(Collections.emptyList()).stream()
            .filter(body -> body.getServiceName() != null)
            .forEach(body -> store.meps(createEthmepRequest.getNeId()).put(body.getServiceName(), body));
    }

    @Override
    public void modifyMep(HttpContext context, MepModifyParam mepModifyParam, String neId) throws ServiceException {
        ServicePmPostBody body = store.meps(neId).get(mepModifyParam.getServiceName());
        if (body == null) {
            // An unknown name fails the call instead of creating a new entry.
            throw LeasedlineStore.notFound("MEP service", mepModifyParam.getServiceName());
        }
        body.setPmEnable(mepModifyParam.getPmEnable());
    }

    @Override
    public void deleteMep(HttpContext context, String serviceId, String neId) throws ServiceException {
        // The removed value tells whether the name was there; an unknown name ends in the
        // not-found error.
        if (store.meps(neId).remove(serviceId) == null) {
            throw LeasedlineStore.notFound("MEP service", serviceId);
        }
    }
}
