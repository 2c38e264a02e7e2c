package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.SingleTableResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * One table of the part (a resource type names the rows of that type), as the request selects
 */
@Component
public class SingleTableResourceDelegateImpl implements SingleTableResourceDelegate {
    @Autowired
    private MbbStore store;

    @Override
    public OlapResponse list(HttpContext httpContext, String tableName, OlapRequest olapRequest) throws ServiceException {
        return MbbStore.olap(store.table(tableName), olapRequest);
    }
}
