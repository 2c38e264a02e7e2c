/*
 * Process-wide static caches and lookups that feed topology UI events: full node and link models,
 * per-object change maps, encoded state counts keyed by resource id, and icons. Each read checks
 * its cache first, fetches only the misses from the data service, role tree or REST API, and
 * stores the fetched values back for later calls. putToModCache drops an object's full model when
 * changes for it arrive, and the abandon methods clear entries. Service beans are looked up lazily
 * from the Spring context on first use. The remaining builders create the add, update and delete
 * events that carry object ids.
 */
package com.huawei.cloudsop.topo.graphicsservice.event;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.cloudsop.topo.graphicsservice.business.UserRoleTree;
import com.huawei.cloudsop.topo.graphicsservice.common.StrWrapper;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.IdTreeService;
import com.huawei.cloudsop.topo.graphicsservice.core.linkrelation.LinkRelationMgr;
import com.huawei.cloudsop.topo.graphicsservice.core.state.StateMemCache;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.SpaceTimeBoundedMap;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.IconInfo;
import com.huawei.cloudsop.topo.graphicsservice.model.event.AbstractUIEvent;
import com.huawei.cloudsop.topo.graphicsservice.model.event.TopoUIAddEvent;
import com.huawei.cloudsop.topo.graphicsservice.model.event.TopoUIDelEvent;
import com.huawei.cloudsop.topo.graphicsservice.model.event.TopoUIUpdateEvent;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.BasicElement;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.LinkWrapper;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.NodeWrapper;
import com.huawei.cloudsop.topo.graphicsservice.service.TopoDataService;
import com.huawei.cloudsop.topo.graphicsservice.util.RestfulTool;
import com.huawei.cloudsop.topo.graphicsservice.util.SpringContextHolder;
import com.huawei.cloudsop.topo.graphicsservice.util.StateAlarmUtil;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.eclipse.collections.api.block.procedure.Procedure;
import org.eclipse.collections.api.block.procedure.primitive.IntObjectProcedure;
import org.eclipse.collections.api.map.primitive.MutableIntObjectMap;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.collections.impl.map.mutable.primitive.IntIntHashMap;
import org.eclipse.collections.impl.map.mutable.primitive.IntObjectHashMap;
import org.eclipse.collections.impl.map.mutable.primitive.ObjectIntHashMap;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;

/**
 * 事件缓存
 */
public class TopoUIEventHelper {
    private static final TopoLog LOG = TopoLogFactory.getLog(TopoUIEventHelper.class);

    private static final int CACHE_SIZE = TopoUtil.getCacheSize();

    static {
        LOG.error("CACHE_SIZE: " + CACHE_SIZE);
    }

    /**
     * Full element models keyed by object id, filled by putToCache and by getNodes and getLinks
     * after a fetch.
     */
    private static final SpaceTimeBoundedMap<Integer, BasicElement> NEW_CACHE = new SpaceTimeBoundedMap<>(CACHE_SIZE);

    /**
     * Accumulated attribute changes keyed by object id. Values are synchronized maps, so merges in
     * putToModCache go through each map's own lock.
     */
    private static final SpaceTimeBoundedMap<Integer, Map> MOD_CACHE = new SpaceTimeBoundedMap<>(CACHE_SIZE);

    /**
     * Encoded state counts keyed by resource id string, filled by putToStateCache, getNodeStates
     * and getLinkStates.
     */
    private static final SpaceTimeBoundedMap<String, byte[]> STATE_CACHE = new SpaceTimeBoundedMap<>(CACHE_SIZE);

    /**
     * Icon cache with a far smaller bound than the element caches.
     */
    private static final SpaceTimeBoundedMap<Integer, IconInfo> ADD_ICON_CACHE = new SpaceTimeBoundedMap<>(100);

    /**
     * Target type for turning a serialized element back into a plain attribute map in toModMap.
     */
    private static final TypeReference<Map<String, Object>> UPDATE_MAP_TYPE_REF = new TypeReference<Map<String, Object>>(){};
    
    /**
     * Service beans, null until the matching getter below first resolves them.
     */
    private static TopoDataService topoData = null;

    private static LinkRelationMgr linkMgr = null;

    private static StateMemCache stateMgr = null;

    private static IdTreeService idTree = null;

    // 将数据加入到新增缓存
    public static void putToCache(BasicElement... eles) {
        if (eles == null || eles.length == 0) {
            return;
        }

        // Each element is stored under its own object id, replacing any earlier model for that id.
        for (BasicElement ele : eles) {
            NEW_CACHE.put(ele.getObjId(), ele);
        }
    }

    public static void putToModCache(Map<?, ?> modMap) {
        if (modMap == null) {
            return;
        }

        // The map must hold an objId entry whose text parses as an int; otherwise parseInt throws.
        int id = Integer.parseInt(String.valueOf(modMap.get("objId")));

        // Dropping the full model makes the next getNodes or getLinks call fetch it again from the
        // data service.
        NEW_CACHE.remove(id);
        Map exist = MOD_CACHE.get(id);
        if (exist == null) {
            // First change for this id: keys and values pass through StrWrapper into a map sized
            // to the input with load factor 0.9, which is then wrapped as synchronized.
            UnifiedMap<String, Object> map = new UnifiedMap(modMap.size(), 0.9f);
            for (Map.Entry<?, ?> entry : modMap.entrySet()) {
                ((UnifiedMap) map).put(StrWrapper.get(String.valueOf(entry.getKey())), StrWrapper.getObj(entry.getValue()));
            }

            MOD_CACHE.put(id, Collections.synchronizedMap(map));
        } else {
            // Later changes merge into the existing map, overwriting values for keys already
            // present and keeping all others.
            for (Map.Entry<?, ?> entry : modMap.entrySet()) {
                exist.put(StrWrapper.get(String.valueOf(entry.getKey())), StrWrapper.getObj(entry.getValue()));
            }
        }
    }

    // 将ID列表从所有缓存中丢弃
    public static void abandonFromAllCache(int... objIds) {
        if (objIds == null || objIds.length == 0) {
            return;
        }

        for (int objId : objIds) {
            // State and icon caches use other keys and are left untouched.
            NEW_CACHE.remove(objId);
            MOD_CACHE.remove(objId);
        }
    }

    /**
     * 根据图标ID获取图标
     *
     * @param iconIds 图标ID
     * @return key: id, value IconInfo
     */
    public static MutableIntObjectMap<IconInfo> getIcons(int... iconIds) {
        if (iconIds == null || iconIds.length == 0) {
            return new IntObjectHashMap<>();
        }
        
        IntHashSet needGetFromServer = new IntHashSet();
        // Cached icons go straight into retMap, and every miss is collected in needGetFromServer.
        MutableIntObjectMap<IconInfo> retMap = getIconsFromCache(needGetFromServer, iconIds);
        
        if (!needGetFromServer.isEmpty()) {
            // The request sends the whole iconIds list, not only the misses, and putAll lets the
            // server results replace cached entries in retMap.
            MutableIntObjectMap<IconInfo> tmps = getIconsFromServer(TopoUtil.toIntList(iconIds));
            retMap.putAll(tmps);
            
            // 将图标添加到缓存
            tmps.forEach((Procedure<IconInfo> & Serializable) iconInfo -> 
                ADD_ICON_CACHE.put(iconInfo.getId(), iconInfo));
        }

        return retMap;
    }

    private static MutableIntObjectMap<IconInfo> getIconsFromCache(IntHashSet fetchFromServer, int... iconIds) {
        MutableIntObjectMap<IconInfo> retMap = new IntObjectHashMap<>();
        for (int id : iconIds) {
            IconInfo icon = ADD_ICON_CACHE.get(id);
            if (icon != null) {
                retMap.put(id, icon);
            } else {
                fetchFromServer.add(id);
            }
        }
        
        return retMap;
    }

    private static MutableIntObjectMap<IconInfo> getIconsFromServer(List<Integer> iconIds) {
        MutableIntObjectMap<IconInfo> retMap = new IntObjectHashMap<>();
        if (CollectionUtils.isNotEmpty(iconIds)) {
            try {
                // GET with query-type by-icon-ids and the ids as a JSON array in type-ids; the
                // response is parsed as a JSON array of IconInfo.
                RestfulParametes restParams = RestfulTool.newRequestParm();
                restParams.put("query-type", "by-icon-ids");
                restParams.put("type-ids", JSONObject.toJSONString(iconIds));
                String result = RestfulTool.excuteGet("/rest/topology/v3/icons", restParams);
                List<IconInfo> svgIcons = JSONObject.parseArray(result, IconInfo.class);
                if (svgIcons != null) {
                    svgIcons.forEach(svgIcon -> {
                        IconInfo info = retMap.put(svgIcon.getId(), svgIcon);
                    });
                }
            } catch (Exception e) {
                // Any failure is logged, and the map filled so far is returned, so callers get no
                // icons for the failed ids rather than an exception.
                LOG.error("query icon from data server", e);
            }
        }
        
        return retMap;
    }

    public static MutableIntObjectMap<BasicElement> getNodes(int... objIds) {
        if (objIds == null || objIds.length == 0) {
            return new IntObjectHashMap<>();
        }

        // 从缓存中拿，丢失的才从数据库获取
        IntHashSet needGetFromServer = new IntHashSet();
        // Cache hits fill retMap, and the remaining ids are fetched in one batch from
        // TopoDataService; ids the service does not return are absent from the result.
        MutableIntObjectMap<BasicElement> retMap = getObjsFromCache(needGetFromServer, objIds);

        if (!needGetFromServer.isEmpty()) {
            MutableIntObjectMap<NodeWrapper> tmps = getTopoData().getNodeModels(needGetFromServer.toArray());
            retMap.putAll(tmps);

            // Fetched models go into NEW_CACHE, so the next call for the same ids hits the cache.
            putToCache(tmps.values().toArray(new BasicElement[0]));
        }

        return retMap;
    }

    public static MutableIntObjectMap<BasicElement> getLinks(int... objIds) {
        if (objIds == null || objIds.length == 0) {
            return new IntObjectHashMap<>();
        }

        IntHashSet srcLinks = new IntHashSet();
        IntIntHashMap copyToSrcLink = new IntIntHashMap();
        // Fills srcLinks with the ids to load as real links, and copyToSrcLink with each copy link
        // id mapped to its source link id.
        getLinkMgr().separateSrcCopyLinks(srcLinks, copyToSrcLink, objIds);

        // 从缓存中拿，丢失的才从数据库获取
        IntHashSet needGetFromServer = new IntHashSet();
        MutableIntObjectMap<BasicElement> retMap = getObjsFromCache(needGetFromServer, srcLinks.toArray());

        if (!needGetFromServer.isEmpty()) {
            MutableIntObjectMap<LinkWrapper> tmps = getTopoData().getLinkModel(needGetFromServer.toArray());
            retMap.putAll(tmps);

            putToCache(tmps.values().toArray(new BasicElement[0]));
        }

        // Copy links are neither cached nor fetched themselves. Each one is built from its source
        // model with its own id and its left and right ids, and it is left out if the source was
        // not found.
        for (int id : objIds) {
            if (!TopoUtil.isCopyLink(id) || !copyToSrcLink.containsKey(id)) {
                continue;
            }

            int srcLink = copyToSrcLink.get(id);
            LinkWrapper srcLinkModel = (LinkWrapper) retMap.get(srcLink);
            if (srcLinkModel != null) {
                retMap.put(id,
                        TopoUtil.createCopyLink(srcLinkModel.getLinkInfo(), id, getLinkMgr().getLeftId(id), getLinkMgr()
                                .getRightId(id)));
            }
        }

        return retMap;
    }


    /**
     * Shared by getNodes and getLinks; it looks only in NEW_CACHE and records each miss in
     * fetchFromServer.
     */
    private static MutableIntObjectMap<BasicElement> getObjsFromCache(IntHashSet fetchFromServer, int... ids) {
        MutableIntObjectMap<BasicElement> retMap = new IntObjectHashMap<>();
        for (int id : ids) {
            BasicElement ele = NEW_CACHE.get(id);
            if (ele != null) {
                retMap.put(id, ele);
            } else {
                fetchFromServer.add(id);
            }
        }

        return retMap;
    }

    private static TopoDataService getTopoData() {
        if (topoData == null) {
            topoData = SpringContextHolder.instance().getBeanWithConfirm(TopoDataService.class);
        }

        return topoData;
    }

    private static LinkRelationMgr getLinkMgr() {
        if (linkMgr == null) {
            linkMgr = SpringContextHolder.instance().getBeanWithConfirm(LinkRelationMgr.class);
        }

        return linkMgr;
    }

    private static StateMemCache getStateMgr() {
        if (stateMgr == null) {
            stateMgr = SpringContextHolder.instance().getBeanWithConfirm(StateMemCache.class);
        }

        return stateMgr;
    }

    private static IdTreeService getIdTree() {
        if (idTree == null) {
            idTree = SpringContextHolder.instance().getBeanWithConfirm(IdTreeService.class);
        }

        return idTree;
    }

    public static MutableIntObjectMap<Map> getNodeModMap(int... ids) {
        if (ids == null || ids.length == 0) {
            return new IntObjectHashMap<>();
        }

        MutableIntObjectMap<Map> map = new IntObjectHashMap<>();
        IntHashSet notInCacheModIds = new IntHashSet();
        for (int id : ids) {
            // A cached change map is returned as is, so the caller shares the synchronized map
            // held in MOD_CACHE.
            Map tmp = MOD_CACHE.get(id);
            if (tmp != null) {
                map.put(id, tmp);
            } else {
                notInCacheModIds.add(id);
            }
        }

        // Misses fall back to the full node model turned into a map; getNodes also fills
        // NEW_CACHE, but the converted maps are not put into MOD_CACHE.
        map.putAll(toModMap(getNodes(notInCacheModIds.toArray())));

        return map;
    }

    public static MutableIntObjectMap<Map> getLinkModMap(int... ids) {
        if (ids == null || ids.length == 0) {
            return new IntObjectHashMap<>();
        }

        MutableIntObjectMap<Map> map = new IntObjectHashMap<>();
        IntHashSet notInCacheModIds = new IntHashSet();

        LinkRelationMgr linkRelationMgr = getLinkMgr();
        IntIntHashMap copyToSrcLink = new IntIntHashMap();
        // Only the copy-to-source mapping is needed here, so the source set goes into a throwaway
        // IntHashSet.
        linkRelationMgr.separateSrcCopyLinks(new IntHashSet(), copyToSrcLink, ids);

        for (int id : ids) {
            // A copy link reads the change map of its source link.
            int srcId = TopoUtil.isCopyLink(id) ? copyToSrcLink.get(id) : id;

            Map tmp = MOD_CACHE.get(srcId);
            if (tmp != null) {
                // The entry is copied so objId can be set to the requested id without changing the
                // cached map; e.g. copy id 9 with source 4 gets source 4's changes under objId 9.
                Map newMap = new HashMap(tmp);
                newMap.put("objId", id);
                map.put(id, newMap);
            } else {
                notInCacheModIds.add(id);
            }
        }

        // Misses go through getLinks, which also builds the copy links, and the results are turned
        // into maps.
        map.putAll(toModMap(getLinks(notInCacheModIds.toArray())));
        
        return map;
    }

    private static MutableIntObjectMap<Map<String, Object>> toModMap(MutableIntObjectMap<BasicElement> eles) {
        MutableIntObjectMap<Map<String, Object>> map = new IntObjectHashMap<>();

        if (eles != null) {
            for (BasicElement ele : eles.values()) {
                // Each element is serialized with fastjson and read back as Map<String, Object>,
                // keyed by its object id.
                map.put(ele.getObjId(), ((JSONObject) JSON.toJSON(ele)).toJavaObject(UPDATE_MAP_TYPE_REF));
            }
        }

        return map;
    }

    public static void abandonAllCache() {
        // Clears all four caches, including state and icons; abandonFromAllCache removes only
        // chosen ids from the two element caches.
        NEW_CACHE.clear();
        MOD_CACHE.clear();
        STATE_CACHE.clear();
        ADD_ICON_CACHE.clear();
    }

    public static void abandonStateCache() {
        STATE_CACHE.clear();
    }

    public static TopoUIUpdateEvent updateNodeUIEvent(IntHashSet objIds) {
        TopoUIUpdateEvent updateEvt = new TopoUIUpdateEvent();
        // An event is returned even for null or empty ids, just with no changed ids.
        if (objIds != null && !objIds.isEmpty()) {
            updateEvt.addToNodeChgs(objIds.toArray());
        }

        return updateEvt;
    }

    public static TopoUIUpdateEvent updateLinkUIEvent(IntHashSet objIds) {
        TopoUIUpdateEvent updateEvt = new TopoUIUpdateEvent();
        if (objIds != null && !objIds.isEmpty()) {
            updateEvt.addToLinkChgs(objIds.toArray());
        }

        return updateEvt;
    }

    public static AbstractUIEvent createUiEvent(boolean isNode, int... ids) {
        // Unlike the update builders, an empty id list yields null instead of an empty event.
        if (ids == null || ids.length == 0) {
            return null;
        } else {
            TopoUIAddEvent event = new TopoUIAddEvent();
            if (isNode) {
                event.addToNodeIds(ids);
            } else {
                event.addToLinkIds(ids);
            }

            return event;
        }
    }
    
    public static AbstractUIEvent deleteUiEvent(BasicElement... models) {
        return new TopoUIDelEvent(models);
    }
    
    public static void putToStateCache(UnifiedMap<String, byte[]> eventData) {
        STATE_CACHE.putAll(eventData);
    }

    public static Map<String, Map<String, Map<String, Integer>>> getNodeStates(UserRoleTree roleTree,
                                                                    MutableIntObjectMap<String> idToResId) {
        IdTreeService idTreeService = getIdTree();
        Map<String, Map<String, Map<String, Integer>>> stateMap = new HashMap<>();
        IntObjectHashMap<String> notInCache = new IntObjectHashMap();
        // For each object id, the state cached under its resource id is decoded into counts;
        // misses are collected with their resource ids for a single role-tree call.
        idToResId.forEachKeyValue((IntObjectProcedure<String> & Serializable) (id, resObj) -> {
            String resID = (String) resObj;
            byte[] encodedState = STATE_CACHE.get(resID);
            if (encodedState != null) {
                Map<String, Map<String, Integer>> tmpState =
                        StateAlarmUtil.toStateCount(getStateMgr().decode(encodedState));
                // Containers and subnets add the aggregated state from the role tree. Only an
                // object's own state is cached, so the aggregate is recomputed on every call.
                if (idTreeService.isContainer(id) || idTreeService.isSubnet(id)) {
                    Map<String, Map<String, Integer>> aggrState = roleTree.getAggrState(id);
                    tmpState = StateAlarmUtil.unionStateCount(tmpState, aggrState);
                }
                // A null result becomes an empty map, so every cache hit has an entry, keyed by
                // its id as a string.
                stateMap.put(String.valueOf(id), (tmpState != null ? tmpState : new HashMap<>()));
            } else {
                notInCache.put(id, resID);
            }
        });

        if (!notInCache.isEmpty()) {
            Map<String, ObjectIntHashMap<String>> noAggrCache = new HashMap<>();
            // The role tree returns the states of the misses and fills noAggrCache with counts per
            // resource id, which are then encoded and cached for later calls.
            stateMap.putAll(roleTree.getNodeStates(notInCache, true, noAggrCache));

            for (Map.Entry<String, ObjectIntHashMap<String>> entry : noAggrCache.entrySet()) {
                STATE_CACHE.put(entry.getKey(), getStateMgr().encode(entry.getValue()));
            }
        }

        return stateMap;
    }

    public static Map<String, Map<String, Map<String, Integer>>> getLinkStates(UserRoleTree roleTree,
                                                                    MutableIntObjectMap<String> idToResId) {
        Map<String, Map<String, Map<String, Integer>>> stateMap = new HashMap<>();

        IntObjectHashMap<String> fetchFromServer = new IntObjectHashMap();
        // Same cache-then-role-tree flow as getNodeStates, but link states are never merged with
        // an aggregate.
        idToResId.forEachKeyValue((IntObjectProcedure<String> & Serializable) (id, resObj) -> {
            String resID = resObj;
            byte[] encodeState = STATE_CACHE.get(resID);
            if (encodeState != null) {
                stateMap.put(String.valueOf(id),
                        StateAlarmUtil.toStateCount(getStateMgr().decode(encodeState)));
            } else {
                fetchFromServer.put(id, resID);
            }
        });

        if (!fetchFromServer.isEmpty()) {
            Map<String, ObjectIntHashMap<String>> tmpCache = new HashMap<>();
            // tmpCache receives counts per resource id from the role tree, and each is encoded
            // into STATE_CACHE.
            stateMap.putAll(roleTree.getLinkStates(fetchFromServer, true, tmpCache));

            for (Map.Entry<String, ObjectIntHashMap<String>> entry : tmpCache.entrySet()) {
                STATE_CACHE.put(entry.getKey(), getStateMgr().encode(entry.getValue()));
            }
        }

        return stateMap;
    }
}
