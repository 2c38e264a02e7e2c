/*
 * Stores each TWAMP measurement body as it arrives, under an id from the store's shared counter,
 * and answers that id. The store later reads the body's src and dest entries for its inventory.
 * Deployment only marks ids in the store's deployed set.
 */
package com.huawei.cloudsop.sqmipranwebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranservice.impl.SqmIpranStore;
import com.huawei.cloudsop.sqmipranwebsite.delegate.TwampMgrDelegate;
import com.huawei.cloudsop.sqmipranwebsite.model.OperationResult;
import com.huawei.cloudsop.sqmipranwebsite.model.TwampOnNE;
import com.huawei.cloudsop.sqmipranwebsite.model.TwampOnPTN;
import com.huawei.cloudsop.sqmipranwebsite.model.TwampOnProbe;
import com.huawei.cloudsop.sqmipranwebsite.model.TwampOnVPN;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * TWAMP measurements made on NEs, PTNs, probes or VPNs, each kept with a new id, and their deployment
 */
@Component
public class TwampMgrDelegateImpl implements TwampMgrDelegate {
    @Autowired
    private SqmIpranWebsiteStore store;

    @Override
    public void deploy(HttpContext context, String idArray) throws ServiceException {
        // All ids are checked before any is marked, so one unknown id fails the call with 404 and
        // leaves the deployed set unchanged.
        for (long id : SqmIpranStore.ids(idArray)) {
            if (!store.getTwampTests().containsKey(id)) {
                throw new ServiceException("TWAMP test not found: " + id, 404);
            }
        }
        for (long id : SqmIpranStore.ids(idArray)) {
            // Marking an id twice has no further effect, since the deployed set holds each id
            // once.
            store.getDeployed().add(id);
        }
    }

    @Override
    public OperationResult createOnNE(HttpContext context, TwampOnNE body) throws ServiceException {
        return create(body);
    }

    @Override
    public OperationResult createOnPTN(HttpContext context, TwampOnPTN body) throws ServiceException {
        return create(body);
    }

    @Override
    public OperationResult createOnProbe(HttpContext context, TwampOnProbe body) throws ServiceException {
        return create(body);
    }

    @Override
    public OperationResult createOnVPN(HttpContext context, TwampOnVPN body) throws ServiceException {
        return create(body);
    }

    /**
     * Shared by all four create methods. The body keeps its model class, which the inventory uses
     * to tell probe sources from NE sources. The answer carries only the id, with msg null and
     * args empty.
     */
    private OperationResult create(Object test) {
        long id = store.nextId();
        store.getTwampTests().put(id, test);
        OperationResult result = new OperationResult();
        result.setId(String.valueOf(id));
        return result;
    }
}
