package com.huawei.cloudsop.analyzerleasedlineservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.TopoDataResourceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TopoDataResp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TopoRequest;

import org.springframework.stereotype.Component;

/**
 * Network topology of leased lines. The service holds no topology records of its own, so a query
 * finds no nodes or links.
 */
@Component
public class TopoDataResourceDelegateImpl implements TopoDataResourceDelegate {
    @Override
    public TopoDataResp getTopoDataInfo(HttpContext context, TopoRequest queryVO, String fromDate, String toDate)
        throws ServiceException {
        return new TopoDataResp();
    }
}
