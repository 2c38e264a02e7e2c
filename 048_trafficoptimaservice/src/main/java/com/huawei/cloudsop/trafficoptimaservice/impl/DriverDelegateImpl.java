/*
 * Tracks driver instances in one in-memory set that every request shares. Asking for the
 * connection status adds the native id, which takes the instance under management. Checking the
 * driver status only reads the set. The product model is served only for ids already added; any
 * other id gets a 404 ServiceException. Both status calls build their answer through status, which
 * reports connected or disconnected from membership of the set.
 */
package com.huawei.cloudsop.trafficoptimaservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficoptimaservice.delegate.DriverDelegate;
import com.huawei.cloudsop.trafficoptimaservice.model.ResponseInfo;

import com.alibaba.fastjson.JSONObject;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

/**
 * 驱动实例: the driver instances taken under management (by POST .../connection), kept in memory by native id
 */
@Component
public class DriverDelegateImpl implements DriverDelegate {
    private static final String CONNECTED = "connected";

    /**
     * A concurrent key set, because requests may arrive on several threads. Nothing here ever
     * removes an entry, so an instance stays connected for as long as the process runs.
     */
    private final Set<String> managed = ConcurrentHashMap.newKeySet();

    @Override
    public String getProductCommparamModel(HttpContext context, String nativeId) throws ServiceException {
        if (!managed.contains(nativeId)) {
            throw new ServiceException("driver instance not found: " + nativeId, 404);
        }
        // Passing true makes the object keep insertion order, so the JSON keys come out in the
        // order they are put.
        JSONObject model = new JSONObject(true);
        model.put("nativeId", nativeId);
        return model.toJSONString();
    }

    @Override
    public ResponseInfo getConnectionStatus(HttpContext context, String nativeId) throws ServiceException {
        // The id is added before the status is read, so this call always answers connected.
        managed.add(nativeId);
        return status(nativeId);
    }

    @Override
    public ResponseInfo checkDriverStatus(HttpContext context, String nativeId) throws ServiceException {
        // Only reads the set: an id never passed to getConnectionStatus reports disconnected.
        return status(nativeId);
    }

    private ResponseInfo status(String nativeId) {
        ResponseInfo info = new ResponseInfo();
        info.setNativeId(nativeId);
        info.setStatus(managed.contains(nativeId) ? CONNECTED : "disconnected");
        return info;
    }
}
