/*
 * Keeps two mirrored in-memory indexes of resource-id pairs. One maps each first ("unSecu") id to
 * its related second ("secu") ids, and the other maps the reverse. Nothing is loaded until the
 * first map access, which calls initialize. That load pages through VisionRight relations from a
 * REST endpoint, resolves their native ids to resource ids in batches, and fills both maps.
 * addNeRelation, delNeRelation, delNe and clear change the maps under the write lock. filter and
 * the getRelate methods read them under the read lock, and filter drops ids whose related ids are
 * all missing from the requested set.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.security;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.topo.graphicsservice.common.BatchReentrantReadWriteLock;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.DataFetcher;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.IResIdFilter;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.PageDefine;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.RespContentProcessor;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.TopoCollectionUtil;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.security.model.NeRelation;
import com.huawei.cloudsop.topo.graphicsservice.util.RestfulTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.Resource;

import org.apache.commons.lang3.ArrayUtils;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;
import org.springframework.stereotype.Service;

@Service("topoGraphicsNeRelationMgr")
class VisionRightNeRelationMgr implements IResIdFilter {
    private static final OssLog LOG = OssLogFactory.getLog(VisionRightNeRelationMgr.class);
    private static final String NE_RELATION_URL = "/rest/resource/v2/nes/relations";
    private static final String QUERY_RESID_URL = "/rest/resource/v2/nes/action/query-by-native-ids";
    private static final String RES_ID = "resId";
    private static final String NATIVE_ID = "nativeId";
    private static final String OWNER_ID = "ownerId";
    /**
     * Largest number of native ids sent in one query-by-native-ids request.
     */
    private static final int BATCH_LIMIT_5K = 5000;
    private static final long MAE_OWNER_ID = 200;

    @Resource(type = EamTreeService.class)
    private EamTreeService eamTree;

    /**
     * Volatile so the unlocked fast-path check in initialize sees a completed load from another
     * thread.
     */
    private volatile boolean inited = false;
    /**
     * The write lock guards every change to the two maps and the read lock guards every lookup.
     */
    private BatchReentrantReadWriteLock rwLock = new BatchReentrantReadWriteLock();
    private ReentrantReadWriteLock.WriteLock wLock = rwLock.writeLock();
    private ReentrantReadWriteLock.ReadLock rLock = rwLock.readLock();

    /**
     * Serialises the first load so only one thread fetches relations while others wait for its
     * result.
     */
    private final ReentrantLock initLock = new ReentrantLock();

    /**
     * Both maps always change together: every pair stored here also appears, reversed, in
     * secuToUnSecu.
     */
    private Map<String, String[]> unSecuToSecu = new UnifiedMap<>(16, 0.9f);
    private Map<String, String[]> secuToUnSecu = new UnifiedMap<>(16, 0.9f);

    /**
     * Reads relations page by page using a marker, a limit and an isTruncated flag, with the rows
     * of each page under "neRelations".
     */
    private DataFetcher getFetcher() {
        DataFetcher neFetcher = new DataFetcher(NE_RELATION_URL, 1);
        PageDefine pageDef = new PageDefine("marker", "limit", "isTruncated", "marker");
        pageDef.setPageDataKey("neRelations");
        neFetcher.setPageDefine(pageDef);
        return neFetcher;
    }

    /**
     * Double-checked: a failed load leaves inited false, so the next map access tries the whole
     * load again.
     */
    public boolean initialize() {
        if (inited) {
            return true;
        }

        try {
            initLock.lock();
            if (inited || initNeRelation()) {
                inited = true;
            }
        } finally {
            initLock.unlock();
        }

        return inited;
    }

    /**
     * Fills the maps without rwLock, relying on initLock. The maps change only after the fetch and
     * every id lookup succeed, so a failure leaves them as they were.
     */
    private boolean initNeRelation() {
        List<NeRelation> relations = new LinkedList<>();
        Set<String> nativeIds = new UnifiedSet<>();

        if (!getFetcher().fetchData(getCondition(), process(relations, nativeIds))) {
            return false;
        }

        Map<String, String> nIdToResId = getNativeIdToResId(nativeIds);
        if (Objects.isNull(nIdToResId)) {
            return false;
        }

        for (NeRelation relation : relations) {
            // A resolved native id replaces the relation's own resId. An id that did not resolve
            // keeps the resId it already had, which may be null.
            relation.setFirstResId(nIdToResId.getOrDefault(relation.getFirstNativeId(), relation.getFirstResId()));
            relation.setSecondResId(nIdToResId.getOrDefault(relation.getSecondNativeId(), relation.getSecondResId()));
        }

        putToCache(unSecuToSecu, secuToUnSecu, relations);
        return true;
    }

    private RespContentProcessor process(List<NeRelation> relations, Set<String> nativeIds) {
        return json -> {
            NeRelation relation = NeRelation.of(json);
            relations.add(relation);
            nativeIds.add(relation.getFirstNativeId());
            nativeIds.add(relation.getSecondNativeId());
        };
    }

    /**
     * Relations missing either resId are skipped by the per-pair overload and reported together in
     * one error log, not one log per relation.
     */
    private void putToCache(Map<String, String[]> unSecuToSecu, Map<String, String[]> secuToUnSecu, Collection<NeRelation> relations) {
        List<NeRelation> noResIdRelations = new ArrayList<>(relations.size());
        for (NeRelation relation : relations) {
            if (Objects.isNull(relation.getFirstResId()) || Objects.isNull(relation.getSecondResId())) {
                noResIdRelations.add(relation);
            }
            putToCache(unSecuToSecu, relation.getFirstResId(), secuToUnSecu, relation.getSecondResId());
        }
        if (!noResIdRelations.isEmpty()) {
            LOG.error("resId not exist relation:" + noResIdRelations);
        }

    }

    /**
     * Splits the ids into batches, e.g. 12,000 ids become requests of 5,000, 5,000 and 2,000.
     * Native ids the service does not return are simply absent from the result.
     */
    private Map<String, String> getNativeIdToResId(Collection<String> nativeIds) {
        Map<String, String> nativeIdToResId = new UnifiedMap<>(nativeIds.size());
        List<List<String>> partList = Lists.partition(new ArrayList<>(nativeIds), BATCH_LIMIT_5K);
        for (List<String> part : partList) {
            JSONArray nativeIdArr = new JSONArray(part.size());
            for (String nativeId : part) {
                JSONObject json = new JSONObject();
                json.put(NATIVE_ID, nativeId);
                // Every queried native id is paired with the same fixed owner id.
                json.put(OWNER_ID, MAE_OWNER_ID);
                nativeIdArr.add(json);
            }
            JSONObject param = new JSONObject();
            param.put("nativeIds", nativeIdArr);
            // Asks the service to return only the resId and nativeId fields, the only ones read
            // below.
            param.put("contentSelector", Arrays.asList(RES_ID, NATIVE_ID));
            try {
                JSONArray resultArr = JSON.parseArray(RestfulTool.excutePost(QUERY_RESID_URL, RestfulTool.newRequestParm(param.toJSONString())));
                for (Object obj : resultArr) {
                    JSONObject json = (JSONObject) obj;
                    nativeIdToResId.put(json.getString(NATIVE_ID), json.getString(RES_ID));
                }
            } catch (ServiceException e) {
                // One failed batch returns null and discards the results of earlier batches, so
                // initNeRelation gives up and the load is retried later.
                LOG.error("", e);
                return null;
            }
        }
        return nativeIdToResId;
    }

    /**
     * Builds one case-sensitive filter, type equal to "VisionRight", joined with "and", and
     * serialised as a JSON array under the "conditions" request parameter.
     */
    private Map<String, String> getCondition() {
        JSONObject simple = new JSONObject();
        simple.put("name", "type");
        simple.put("operator", "equal");
        simple.put("caseSensitive", true);
        simple.put("value", "VisionRight");

        JSONObject json = new JSONObject();
        json.put("logOp", "and");
        json.put("simple", simple);

        Map<String, String> cond = new HashMap<>();
        cond.put("conditions", new JSONArray(Collections.singletonList(json)).toJSONString());
        return cond;
    }

    void addNeRelation(Collection<NeRelation> visionRightRelations) {
        if (visionRightRelations.isEmpty()) {
            return;
        }
        try {
            wLock.lock();
            putToCache(getUnSecuToSecu(), getSecuToUnSecu(), visionRightRelations);
        } finally {
            wLock.unlock();
        }
    }

    /**
     * Records the pair in both directions. For example, with A->[B] already stored, adding (A, C)
     * gives A->[B, C] and C->[A] in the reverse map.
     */
    private void putToCache(Map<String, String[]> nonSecuToSecu, String firstResId, Map<String, String[]> secuToNonSecu, String secondResId) {
        if (Objects.isNull(firstResId) || Objects.isNull(secondResId)) {
            return;
        }
        nonSecuToSecu.put(firstResId, combine(nonSecuToSecu.get(firstResId), secondResId));
        secuToNonSecu.put(secondResId, combine(secuToNonSecu.get(secondResId), firstResId));
    }

    /**
     * Treats a null array as empty and merges through a set, so duplicates are dropped and the
     * element order is not kept.
     */
    private String[] combine(String[] strArrA, String... strArrB) {
        Set<String> strSet = new UnifiedSet<>(ArrayUtils.getLength(strArrA) + ArrayUtils.getLength(strArrB));
        strSet.addAll(Arrays.asList(Optional.ofNullable(strArrA).orElse(ArrayUtils.EMPTY_STRING_ARRAY)));
        strSet.addAll(Arrays.asList(Optional.ofNullable(strArrB).orElse(ArrayUtils.EMPTY_STRING_ARRAY)));
        return strSet.toArray(ArrayUtils.EMPTY_STRING_ARRAY);
    }

    /**
     * Removes each pair from both directions and drops any key whose array becomes empty. Pairs
     * with a null id are skipped, just as they were never added.
     */
    void delNeRelation(Collection<NeRelation> visionRightRelations) {
        if (visionRightRelations.isEmpty()) {
            return;
        }
        try {
            wLock.lock();
            for (NeRelation neRelation : visionRightRelations) {
                if (Objects.isNull(neRelation.getFirstResId()) || Objects.isNull(neRelation.getSecondResId())) {
                    continue;
                }
                removeFromMap(getUnSecuToSecu(), neRelation.getFirstResId(), neRelation.getSecondResId());
                removeFromMap(getSecuToUnSecu(), neRelation.getSecondResId(), neRelation.getFirstResId());
            }
        } finally {
            wLock.unlock();
        }
    }

    /**
     * Deletes resId from both sides. For example, with A->[B, C] and reverse entries B->[A] and
     * C->[A], delNe(A) removes A and also removes B and C from the reverse map, since their arrays
     * become empty.
     */
    void delNe(String resId) {
        try {
            wLock.lock();
            String[] relateSecuResIds = getUnSecuToSecu().remove(resId);
            delRelate(getSecuToUnSecu(), relateSecuResIds, resId);

            String[] relateUnSecuResIds = getSecuToUnSecu().remove(resId);
            delRelate(getUnSecuToSecu(), relateUnSecuResIds, resId);
        } finally {
            wLock.unlock();
        }
    }


    /**
     * For each partner of the deleted id, drops that id from the partner's array and removes the
     * partner's key when nothing is left.
     */
    private void delRelate(Map<String, String[]> relateResIdMap, String[] relateResIds, String delResId) {
        if (Objects.isNull(relateResIds)) {
            return;
        }
        for (String relateResId : relateResIds) {
            String[] firstResIds = remove(relateResIdMap.get(relateResId), delResId);
            if (ArrayUtils.getLength(firstResIds) == 0) {
                relateResIdMap.remove(relateResId);
            } else {
                relateResIdMap.put(relateResId, firstResIds);
            }
        }
    }


    private void removeFromMap(Map<String, String[]> map, String key, String value) {
        String[] values = remove(map.get(key), value);
        if (ArrayUtils.isEmpty(values)) {
            map.remove(key);
        } else {
            map.put(key, values);
        }
    }


    /**
     * Returns a new array without str, or an empty array when the input is null or empty. The
     * element order of the result is not kept.
     */
    private String[] remove(String[] strArr, String str) {
        if (Objects.isNull(strArr) || strArr.length == 0) {
            return ArrayUtils.EMPTY_STRING_ARRAY;
        }
        Set<String> set = new UnifiedSet<>(Arrays.asList(strArr));
        set.remove(str);
        return set.toArray(ArrayUtils.EMPTY_STRING_ARRAY);
    }

    @Override
    public Set<String> filter(Set<String> resIds) {
        try {
            rLock.lock();
            Map<String, String[]> noSecuToSecu = getUnSecuToSecu();
            // Picks the cheaper scan. When the map is larger than the request, only the ids that
            // eamTree.getUnSecu returns are checked; otherwise every map entry is checked against
            // the set.
            if (noSecuToSecu.size() > resIds.size()) {
                Set<String> unSecuResIds = eamTree.getUnSecu(resIds);
                for (String unSecuResId : unSecuResIds) {
                    String[] relateSecus = noSecuToSecu.get(unSecuResId);
                    if (Objects.isNull(relateSecus) || TopoCollectionUtil.containsAny(resIds, relateSecus)) {
                        continue;
                    }
                    resIds.remove(unSecuResId);
                }

            } else {
                for (Map.Entry<String, String[]> noSecuToSecuEntry : noSecuToSecu.entrySet()) {
                    if (!resIds.contains(noSecuToSecuEntry.getKey())
                            || TopoCollectionUtil.containsAny(resIds, noSecuToSecuEntry.getValue())) {
                        continue;
                    }
                    resIds.remove(noSecuToSecuEntry.getKey());
                }
            }
            return resIds;
        } finally {
            rLock.unlock();
        }
    }

    String[] getRelateUnSecuNEs(String secuResId) {
        return getRelateResIds(getSecuToUnSecu(), secuResId);
    }

    String[] getRelateSecuNEs(String unSecuResId) {
        return getRelateResIds(getUnSecuToSecu(), unSecuResId);
    }

    private String[] getRelateResIds(Map<String, String[]> map, String resId) {
        try {
            rLock.lock();
            String[] relateResId = map.get(resId);
            // Returns an empty array instead of null when the id has no related ids.
            return relateResId == null ? ArrayUtils.EMPTY_STRING_ARRAY : relateResId;
        } finally {
            rLock.unlock();
        }
    }

    /**
     * inited stays true, so the emptied maps are not reloaded on the next access.
     */
    public void clear() {
        try {
            wLock.lock();
            getUnSecuToSecu().clear();
            getSecuToUnSecu().clear();
        } finally {
            wLock.unlock();
        }
    }

    /**
     * Triggers the lazy load on first use. If that load fails, the maps are returned in whatever
     * state they are in.
     */
    private Map<String, String[]> getUnSecuToSecu() {
        if (!inited) {
            initialize();
        }
        return unSecuToSecu;
    }

    private Map<String, String[]> getSecuToUnSecu() {
        if (!inited) {
            initialize();
        }
        return secuToUnSecu;
    }
}
