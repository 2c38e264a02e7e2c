/*
 * Serves the collector's config entries from the one map that ApplicationCollectorStore holds in
 * memory: queries read that map and modifications write into it. The device delegate reads its
 * command white lists from the same map, so a modification here changes which commands may run.
 */
package com.huawei.cloudsop.applicationcollectorservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.applicationcollectorservice.delegate.ConfigResourceDelegate;
import com.huawei.cloudsop.applicationcollectorservice.model.ApplicationCollectorKeyValueEntry;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Config entries of the collector: a query answers the entries of the given key and comma-separated key list
 * (all entries when neither is given); a modification sets each given entry and answers status 0.
 */
@Component
public class ConfigResourceDelegateImpl implements ConfigResourceDelegate {
    @Autowired
    private ApplicationCollectorStore store;

    @Override
    public List<ApplicationCollectorKeyValueEntry> getConfigByKey(HttpContext httpContext, String configKey,
        String configGroup) throws ServiceException {
        // The wanted keys are configKey plus each comma-separated piece of configGroup, and the
        // pieces are not trimmed, so "a, b" asks for "a" and " b". An empty set means no filter,
        // so every entry is answered.
        Set<String> keys = new HashSet<>();
        if (configKey != null) {
            keys.add(configKey);
        }
        if (configGroup != null) {
            keys.addAll(Arrays.asList(configGroup.split(",")));
        }
        List<ApplicationCollectorKeyValueEntry> result = new ArrayList<>();
        Map<String, String> configs = store.getConfigs();
        // Iterating a synchronized map must hold its lock, or a concurrent put could throw
        // ConcurrentModificationException. Entries come out in the LinkedHashMap's insertion
        // order.
        synchronized (configs) {
            configs.forEach((key, value) -> {
                if (keys.isEmpty() || keys.contains(key)) {
                    ApplicationCollectorKeyValueEntry entry = new ApplicationCollectorKeyValueEntry();
                    entry.setKey(key);
                    entry.setValue(value);
                    result.add(entry);
                }
            });
        }
        return result;
    }

    @Override
    public Integer modifyConfig(HttpContext httpContext, List<ApplicationCollectorKeyValueEntry> entry)
        throws ServiceException {
        // Entries are put one by one, so when a key appears twice in the list the later value
        // wins. The answer is always 0.
        entry.forEach(e -> store.getConfigs().put(e.getKey(), e.getValue()));
        return 0;
    }
}
