/*
 * Keeps the LVS configurations sent by sync calls, one entry per region and type, and returns all
 * of them on each heartbeat. Both calls answer with the return code "0".
 */
package com.huawei.cloudsop.sqmnetworkservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.delegate.LvsConfigResourceDelegate;
import com.huawei.cloudsop.sqmnetworkservice.model.HeartBeatResp;
import com.huawei.cloudsop.sqmnetworkservice.model.LvsInfo;
import com.huawei.cloudsop.sqmnetworkservice.model.SyncLvsResp;

import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * LVS configuration synced to this service, one per region and type; the heartbeat answers with what
 * has been synced
 */
@Component
public class LvsConfigResourceDelegateImpl implements LvsConfigResourceDelegate {
    private static final String OK = "0";

    /**
     * Keyed by "region/type"; for example, region r1 and type 2 give "r1/2", and a second sync for
     * that pair replaces the first. The skip-list map handles concurrent calls and keeps its keys
     * sorted, so the heartbeat lists entries in key order.
     */
    private final Map<String, LvsInfo> lvsInfos = new ConcurrentSkipListMap<>();

    @Override
    public SyncLvsResp syncLvsConfig(HttpContext context, LvsInfo lvsInfo) throws ServiceException {
        lvsInfos.put(lvsInfo.getRegionId() + "/" + lvsInfo.getTypeId(), lvsInfo);
        SyncLvsResp resp = new SyncLvsResp();
        resp.setRetCode(OK);
        return resp;
    }

    @Override
    public HeartBeatResp heartBeat(HttpContext context) throws ServiceException {
        HeartBeatResp resp = new HeartBeatResp();
        resp.setRetCode(OK);
        // Copies the current values into a new list for the reply.
        resp.setLvsInfos(new ArrayList<>(lvsInfos.values()));
        return resp;
    }
}
