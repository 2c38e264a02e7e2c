package com.huawei.cloudsop.trafficoptimaservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficoptimaservice.delegate.BGPRouteSrvDelegate;
import com.huawei.cloudsop.trafficoptimaservice.model.CountResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 线路质量: the number of lines in the given direction that the traced flows came through
 */
@Component
public class BGPRouteSrvDelegateImpl implements BGPRouteSrvDelegate {
    @Autowired
    private TrafficOptimaStore store;

    @Override
    public CountResponse count(HttpContext context, String direction) throws ServiceException {
        return store.count(direction);
    }
}
