package com.huawei.cloudsop.proactivemaintainservice.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.MarkedOntDataTimerServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultDetail;
import com.huawei.cloudsop.proactivemaintainservice.model.OntErrorUserInfo;
import com.huawei.cloudsop.proactivemaintainservice.model.StrongWeakOptUser;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;

/**
 * ONT标记定时任务: marks every ONT of the faults as weak (it has an active fault) or normal, and keeps the
 * numbers of that run for the user trends of the problem analysis.
 */
@Component
public class MarkedOntDataTimerServiceDelegateImpl implements MarkedOntDataTimerServiceDelegate {
    @Autowired
    private ProactiveMaintainStore store;

    @Override
    public void doNaieDataTimerTask(HttpContext httpContext, String taskName) {
        long now = System.currentTimeMillis();
        List<FaultDetail> faults = store.faults();
        int weak = ProactiveMaintainStore.onts(faults, true).size();
        int normal = ProactiveMaintainStore.onts(faults, false).size() - weak;
        StrongWeakOptUser users = new StrongWeakOptUser();
        users.setTimeId(now);
        users.setWeakUserNum(weak);
        users.setNormalUserNum(normal);
        store.addSnapshot(users);
        OntErrorUserInfo errors = new OntErrorUserInfo();
        errors.setTimeId(now);
        errors.setErrorUserNum(weak);
        errors.setNormalUserNum(normal);
        store.addSnapshot(errors);
    }
}
