/*
 * Reads and modifies the configuration entries kept in VideoExpAnalyseStore. Reads pass straight
 * to the store. A modification is parsed with fastjson and rejected with 400 unless it is a JSON
 * object with a key. A valid modification overwrites any entry with the same key.
 */
package com.huawei.cloudsop.videoexpanalyseservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.videoexpanalyseservice.delegate.ConfigResourceDelegate;
import com.huawei.cloudsop.videoexpanalyseservice.model.VideoKeyValueEntry;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 配置信息: the entries of the store; a modification is one entry as JSON, {"key":...,"value":...}
 */
@Component
public class ConfigResourceDelegateImpl implements ConfigResourceDelegate {
    @Autowired
    private VideoExpAnalyseStore store;

    /**
     * A null key answers every entry in key order, and an unset key answers an empty list.
     */
    @Override
    public List<VideoKeyValueEntry> getConfigByKey(HttpContext httpContext, String key) throws ServiceException {
        return store.entries(key);
    }

    @Override
    public Boolean modifyConfig(HttpContext httpContext, String config) throws ServiceException {
        VideoKeyValueEntry entry;
        try {
            // Malformed text such as abc makes fastjson throw JSONException, which is answered as
            // a 400.
            entry = JSON.parseObject(config, VideoKeyValueEntry.class);
        } catch (JSONException e) {
            throw new ServiceException("keyValueEntry is not a JSON entry: " + config, 400);
        }
        // entry is null when the text parses to nothing. A JSON object without "key" still parses
        // but leaves the key null, and both cases are refused.
        if (entry == null || entry.getKey() == null) {
            throw new ServiceException("keyValueEntry has no key: " + config, 400);
        }
        // The value may be null and is stored as it is. Setting videoKpiPeriod to 15 and then to 5
        // leaves only 5.
        store.put(entry.getKey(), entry.getValue());
        return Boolean.TRUE;
    }
}
