package com.huawei.cloudsop.wbassuranlywebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.proactivemaintainservice.impl.ProactiveMaintainStore;
import com.huawei.cloudsop.wbassuranlywebsite.model.ErrCorrectionReqBody;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.springframework.stereotype.Component;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The records of the broadband assurance website, kept in memory: the corrections of the ODN topology of
 * PON ports (by OLT IP and PON port), with whether each has been synchronized since. The path links and the
 * history, port and ONU samples belong to systems outside the program and are read from the owner-data
 * stand-in (part wbassuranlywebsite): pathlinks (fromNodeUuid, fromPortUuid, fromNodeRole, toNodeUuid,
 * toNodePortUuid), history (resId, time, values), portperf (portType, portId, period, time, KPIs), onuperf
 * (portType, portId, onuId, time, KPIs).
 */
@Component
public class WbAssurAnlyWebsiteStore {
    public static final String PART = "wbassuranlywebsite";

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

    /** The samples of the kind that match, between the two times, oldest first, as a JSON array. */
    public String samples(String kind, Predicate<JSONObject> which, long beginTime, long endTime)
        throws ServiceException {
        return JSON.toJSONString(ProactiveMaintainStore.samples(PART, kind, which, "time", beginTime, endTime));
    }

    /** The links of the path from a node or port: the links from it, then those from the nodes they reach. */
    public List<JSONObject> path(String from) throws ServiceException {
        List<JSONObject> links = ProactiveMaintainStore.ownerData(PART, "pathlinks");
        List<JSONObject> path = new ArrayList<>();
        Deque<String> next = new ArrayDeque<>(List.of(from));
        while (!next.isEmpty()) {
            String at = next.poll();
            for (JSONObject link : links) {
                if (!path.contains(link) && (at.equals(link.getString("fromNodeUuid"))
                    || at.equals(link.getString("fromPortUuid")))) {
                    path.add(link);
                    next.add(link.getString("toNodeUuid"));
                }
            }
        }
        return path;
    }
}
