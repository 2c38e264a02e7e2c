package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.BasestationDetailServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.BasestationDetailInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The latest detail of a base station; an unknown one is a 404.
 */
@Component
public class BasestationDetailServiceDelegateImpl implements BasestationDetailServiceDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public BasestationDetailInfo getBasestationDetail(HttpContext httpContext, String id) throws ServiceException {
        return store.latest("basestationDetail", 0, Long.MAX_VALUE, BasestationDetailInfo.class, "id", id)
            .orElseThrow(() -> AnlyIdn5gStore.notFound("base station " + id));
    }
}
