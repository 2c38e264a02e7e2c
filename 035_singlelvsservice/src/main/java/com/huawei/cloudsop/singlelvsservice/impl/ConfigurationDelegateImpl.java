/*
 * Stores LVS records in memory under a "regionId/typeId" key. An add is answered with the record
 * as JSON, and a delete with "1" if a record was removed or "0" if there was none.
 */
package com.huawei.cloudsop.singlelvsservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.singlelvsservice.delegate.ConfigurationDelegate;
import com.huawei.cloudsop.singlelvsservice.model.LvsInfo;

import com.alibaba.fastjson.JSON;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

/**
 * LVS information, one record per region and type, kept in memory; adding again replaces the record
 */
@Component
public class ConfigurationDelegateImpl implements ConfigurationDelegate {
    private final Map<String, LvsInfo> lvsInfos = new ConcurrentHashMap<>();

    @Override
    public String addLvsInfo(HttpContext context, LvsInfo lvsInfo) throws ServiceException {
        // A second add for the same region and type, say r1 and t1, replaces the first under the
        // key "r1/t1".
        lvsInfos.put(lvsInfo.getRegionId() + "/" + lvsInfo.getTypeId(), lvsInfo);
        return JSON.toJSONString(lvsInfo);
    }

    @Override
    public String deleteLvsInfo(HttpContext context, String regionId, String typeId) throws ServiceException {
        return lvsInfos.remove(regionId + "/" + typeId) == null ? "0" : "1";
    }
}
