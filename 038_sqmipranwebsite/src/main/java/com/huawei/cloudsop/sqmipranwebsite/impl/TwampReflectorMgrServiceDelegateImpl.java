/*
 * Creates, deletes and lists TWAMP reflectors held in the store, keyed by ids from the counter the
 * measurements also use; the store's inventory lists them as reflector rows.
 */
package com.huawei.cloudsop.sqmipranwebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranservice.impl.SqmIpranStore;
import com.huawei.cloudsop.sqmipranwebsite.delegate.TwampReflectorMgrServiceDelegate;
import com.huawei.cloudsop.sqmipranwebsite.model.OperationResult;
import com.huawei.cloudsop.sqmipranwebsite.model.TwampReflector;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;

/**
 * TWAMP reflectors made on PTNs: each gets a new id, its target device type and the deployed
 * state; a batch delete names in msg and args the ids it did not find
 */
@Component
public class TwampReflectorMgrServiceDelegateImpl implements TwampReflectorMgrServiceDelegate {
    @Autowired
    private SqmIpranWebsiteStore store;

    @Override
    public OperationResult createReflectorOnPtn(HttpContext context, String targetDeviceType, TwampReflector body)
        throws ServiceException {
        // A missing body yields an empty reflector, so the call still stores a record.
        TwampReflector reflector = body == null ? new TwampReflector() : body;
        // Any id, target type or deploy status in the body is overwritten here.
        reflector.setId(store.nextId());
        reflector.setTargetDeviceType(targetDeviceType);
        reflector.setDeployStatus("deployed");
        store.getReflectors().put(reflector.getId(), reflector);
        OperationResult result = new OperationResult();
        result.setId(String.valueOf(reflector.getId()));
        return result;
    }

    @Override
    public OperationResult batchDeleteReflectorOnPtn(HttpContext context, String ids) throws ServiceException {
        OperationResult result = new OperationResult();
        for (long id : SqmIpranStore.ids(ids)) {
            // remove returning null means the id was absent; a repeated id is therefore reported
            // as not found on its second occurrence.
            if (store.getReflectors().remove(id) == null) {
                result.getArgs().add(String.valueOf(id));
            }
        }
        // msg is set only when at least one id was missing: deleting 3 and 7 when only 3 exists
        // removes 3 and answers args [7] with msg reflector.not.found.
        result.setMsg(result.getArgs().isEmpty() ? null : "reflector.not.found");
        return result;
    }

    @Override
    public String getReflector(HttpContext context) throws ServiceException {
        // Copied into a list in ascending id order, the order of the sorted map.
        return SqmIpranWebsiteStore.json(new ArrayList<>(store.getReflectors().values()));
    }
}
