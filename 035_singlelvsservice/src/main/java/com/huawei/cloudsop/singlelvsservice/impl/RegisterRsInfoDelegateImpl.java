/*
 * Keeps real-server records in a map keyed by region, type and backend IP, and numbers each new
 * key from one shared counter. registerRsInfo sets the id on the incoming record and stores it.
 * The query lists all records sorted by id, and a delete answers "1" or "0" by whether a record
 * was removed.
 */
package com.huawei.cloudsop.singlelvsservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.singlelvsservice.delegate.RegisterRsInfoDelegate;
import com.huawei.cloudsop.singlelvsservice.model.RealServerInfo;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.springframework.stereotype.Component;

/**
 * Real servers behind the LVS, one record per region, type and backend IP, kept in memory. A new record
 * gets the next id; registering the same server again replaces it under its old id.
 */
@Component
public class RegisterRsInfoDelegateImpl implements RegisterRsInfoDelegate {
    private final Map<String, RealServerInfo> servers = new ConcurrentHashMap<>();

    /**
     * Starts at 0, so the first new server gets id 1; the counter only grows, so a deleted
     * server's id is not handed out again.
     */
    private final AtomicLong lastId = new AtomicLong();

    @Override
    public List<RealServerInfo> queryAllRealServer(HttpContext context) throws ServiceException {
        List<RealServerInfo> all = new ArrayList<>(servers.values());
        all.sort(Comparator.comparingLong(RealServerInfo::getId));
        return all;
    }

    @Override
    public String registerRsInfo(HttpContext context, RealServerInfo realServerInfo) throws ServiceException {
        String key = key(realServerInfo.getRegionId(), realServerInfo.getTypeId(), realServerInfo.getBackendIp());
        // compute runs atomically for the key, so two concurrent registrations of one server
        // cannot draw two ids; registering servers A, B, then A again gives the ids 1, 2 and 1.
        return JSON.toJSONString(servers.compute(key, (k, old) -> {
            realServerInfo.setId(old == null ? lastId.incrementAndGet() : old.getId());
            return realServerInfo;
        }));
    }

    @Override
    public String deleteLvsAndRsInfo(HttpContext context, String regionId, String typeId, String backendIp)
        throws ServiceException {
        return servers.remove(key(regionId, typeId, backendIp)) == null ? "0" : "1";
    }

    private static String key(String regionId, String typeId, String backendIp) {
        return regionId + "/" + typeId + "/" + backendIp;
    }
}
