package com.huawei.cloudsop.ringservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ringservice.delegate.BuildRingByHandDelegate;
import com.huawei.cloudsop.ringservice.model.InvQuery;
import com.huawei.cloudsop.ringservice.model.LinkData;
import com.huawei.cloudsop.ringservice.model.ResponseInfo;
import com.huawei.cloudsop.ringservice.model.RingBuidInfo;
import com.huawei.cloudsop.ringservice.model.RingInfoByHand;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Collections;

/**
 * 手工建环服务: rings built by hand are kept in the ring store
 */
@Component
public class BuildRingByHandDelegateImpl implements BuildRingByHandDelegate {
    @Autowired
    private RingStore store;

    /** The links of the rings that hold the NE of that IP and one of the given ifindexes. */
    @Override
    public LinkData queryLinks(HttpContext httpContext, InvQuery invQuery) throws ServiceException {
        LinkData data = new LinkData();
        for (RingBuidInfo ring : store.getRings().values()) {
            boolean onNe = invQuery.getNeIp() == null || ring.getNes().contains(invQuery.getNeIp());
            boolean onPort = invQuery.getIfIndexList().isEmpty()
                || !Collections.disjoint(ring.getInterfaces(), invQuery.getIfIndexList());
            if (onNe && onPort) {
                ring.getIpLinks().stream().filter(l -> !data.getIpLinks().contains(l)).forEach(data.getIpLinks()::add);
                ring.getL2Links().stream().filter(l -> !data.getL2Links().contains(l)).forEach(data.getL2Links()::add);
            }
        }
        return data;
    }

    @Override
    public RingInfoByHand getHandRing(HttpContext httpContext, String ringId) throws ServiceException {
        return store.view(ringId);
    }

    @Override
    public ResponseInfo buildRing(HttpContext httpContext, RingBuidInfo ring) throws ServiceException {
        return answer(store.save(ring).getRingId());
    }

    @Override
    public ResponseInfo deleteHandRing(HttpContext httpContext, String ringId) throws ServiceException {
        if (store.getRings().remove(ringId) == null) {
            throw new ServiceException("ring not found: " + ringId, 404);
        }
        store.getPorts().values().removeIf(port -> ringId.equals(port.getRingId()));
        return answer(ringId);
    }

    private static ResponseInfo answer(String ringId) {
        ResponseInfo info = new ResponseInfo();
        info.setRingId(ringId);
        return info;
    }
}
