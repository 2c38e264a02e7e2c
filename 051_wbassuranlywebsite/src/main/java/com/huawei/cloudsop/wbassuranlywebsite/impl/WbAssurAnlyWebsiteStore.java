package com.huawei.cloudsop.wbassuranlywebsite.impl;

import com.huawei.cloudsop.wbassuranlywebsite.model.ErrCorrectionReqBody;

import org.springframework.stereotype.Component;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The records of the broadband assurance website, kept in memory: the corrections of the ODN topology of
 * PON ports (by OLT IP and PON port), with whether each has been synchronized since.
 */
@Component
public class WbAssurAnlyWebsiteStore {
    private final Map<String, ErrCorrectionReqBody> corrections = new LinkedHashMap<>();

    private final Map<String, Boolean> synced = new LinkedHashMap<>();

    /** Keeps the correction of a PON port's topology, replacing an earlier one; returns the port's key. */
    public synchronized String correct(ErrCorrectionReqBody correction) {
        String key = correction.getOltIp() + "/" + correction.getPonId();
        corrections.put(key, correction);
        synced.put(key, false);
        return key;
    }

    /** Synchronizes the corrected topologies; returns how many had not been since their correction. */
    public synchronized int sync() {
        int count = (int) synced.values().stream().filter(done -> !done).count();
        synced.replaceAll((key, done) -> true);
        return count;
    }
}
