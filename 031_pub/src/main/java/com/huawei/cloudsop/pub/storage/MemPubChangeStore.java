/*
 * Keeps the stored pubs in a synchronized in-memory list that each store replaces wholesale and
 * each load copies out, so nothing outlives the process.
 */
package com.huawei.cloudsop.pub.storage;

import com.huawei.cloudsop.pub.listener.IPubChangeStorage;
import com.huawei.cloudsop.pub.model.PubInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MemPubChangeStore implements IPubChangeStorage {
    private List<PubInfo> cache = Collections.synchronizedList(new ArrayList<>());

    @Override
    public List<PubInfo> loadPubInfos() {
        // Returns a copy so callers can change the result without touching the cache.
        return new ArrayList<>(cache);
    }

    @Override
    public void storePubInfos(List<PubInfo> pubInfos) {
        cache.clear();
        cache.addAll(pubInfos);
    }

}
