package com.huawei.cloudsop.proactivemaintainservice.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.ChangeCallbackServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.ChangeRecord;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Subscribed changes: each one is kept by its change id, a later report replacing an earlier one.
 */
@Component
public class ChangeCallbackServiceDelegateImpl implements ChangeCallbackServiceDelegate {
    @Autowired
    private ProactiveMaintainStore store;

    @Override
    public void postChangeDetail(HttpContext httpContext, ChangeRecord changeRecord) {
        store.putChange(changeRecord);
    }
}
