/*
 * Keeps one user's topology map session: it answers requests for the left-hand tree, the
 * right-hand subnet view, node and link details, permission checks and pushed change events. Every
 * answer is filtered through the role tree that the role service returns for the fixed userId and
 * rootId. The set of expanded nodes lives in expandNodesOnMap, which the right-view, expand,
 * collapse and change-handling methods read and write, and which calculateExpand both consults and
 * trims. The role, data and link services arrive through setters and must be set before any query
 * runs, because queries use them without checks.
 */
package com.huawei.cloudsop.topo.graphicsservice.business;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.IdTreeService;
import com.huawei.cloudsop.topo.graphicsservice.core.linkrelation.LinkRelationMgr;
import com.huawei.cloudsop.topo.graphicsservice.model.event.AbstractUIEvent;
import com.huawei.cloudsop.topo.graphicsservice.model.event.EventAssistant;
import com.huawei.cloudsop.topo.graphicsservice.model.event.PushableEvent;
import com.huawei.cloudsop.topo.graphicsservice.model.event.SensibleChecker;
import com.huawei.cloudsop.topo.graphicsservice.model.filter.NodeClassFilter;
import com.huawei.cloudsop.topo.graphicsservice.model.filter.TopoObjectHelper;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.BasicElement;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.LinkWrapper;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.NodeWrapper;
import com.huawei.cloudsop.topo.graphicsservice.service.TopoDataService;
import com.huawei.cloudsop.topo.graphicsservice.service.UserRoleService;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.eclipse.collections.api.block.procedure.primitive.IntObjectProcedure;
import org.eclipse.collections.api.iterator.MutableIntIterator;
import org.eclipse.collections.api.map.primitive.MutableIntObjectMap;
import org.eclipse.collections.impl.list.mutable.primitive.IntArrayList;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.collections.impl.map.mutable.primitive.IntObjectHashMap;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;
import org.eclipse.collections.impl.set.mutable.primitive.SynchronizedIntSet;

public class TopoMapModel {

    private static final TopoLog LOG = TopoLogFactory.getLog(TopoMapModel.class);

    /**
     * 同层展开的参数值
     */
    private static final String EXPAND_NODE = "sameLayerAndExpand";

    private UserRoleService roleMgr;

    private TopoDataService topoDataService;

    private LinkRelationMgr linkMgr;

    /**
     * Ids of nodes currently expanded on this user's map, starting with capacity 16. It is wrapped
     * in a synchronized set because expand, collapse, right-view and change handling all add or
     * remove ids.
     */
    private SynchronizedIntSet expandNodesOnMap = new SynchronizedIntSet(new IntHashSet(16));

    /**
     * userId and rootId together select the role tree in getUserRoleTree and form the role id
     * logged by getWebEvent.
     */
    private final int userId;

    private final int rootId;

    private final String sessionId;

    public TopoMapModel(int userId, int rootId, String sessionId) {
        this.sessionId = sessionId;
        this.userId = userId;
        this.rootId = rootId;
    }

    /**
     * Takes the subnet plus its children from the role tree, keeping only ids whose element type
     * from the id tree the filter accepts. With the ALL filter, the role tree's list is returned
     * as is and no type lookups are made.
     */
    public Map<String, Object> getLeftTree(int subnetId, NodeClassFilter nodeClassFilter) {
        IntArrayList childIdsWithSelf = getUserRoleTree().getChildrenIds(subnetId, true);
        IntArrayList result;
        if (!NodeClassFilter.ALL.equals(nodeClassFilter)) {
            result = new IntArrayList();
            IdTreeService idTree = topoDataService.getIdTree();
            MutableIntIterator it = childIdsWithSelf.intIterator();
            while (it.hasNext()) {
                int id = it.next();
                if (nodeClassFilter.accept(idTree.getElementType(id))) {
                    result.add(id);
                }
            }
        } else {
            result = childIdsWithSelf;
        }

        UnifiedMap<String, Object> map = new UnifiedMap<>();
        map.put("nodeIds", result.toArray());
        map.put("batchNum", TopoUtil.getBatchNum());
        LOG.debug("expand node of left tree success", "node id", subnetId);
        return map;
    }

    /**
     * Keeps the ids the user may see, loads their node models, lists them in permitted-id order
     * and, when states are shown, attaches states looked up by resource id. It returns an empty
     * list rather than null when no id is permitted.
     */
    public List<NodeWrapper> getNodes(int[] nodeIds) {
        List<NodeWrapper> nodes = null;
        // 1、过滤节点权限
        int[] hasRightIds = getHasRightIds(nodeIds, false);
        if (hasRightIds.length != 0) {
            // 2、获取节点对象
            MutableIntObjectMap<NodeWrapper> idToNode = topoDataService.getNodeModels(hasRightIds);
            // 用于获取状态的resId Map
            IntObjectHashMap<String> idToResId = new IntObjectHashMap<>();
            // getObjsInOrder also fills idToResId as a side effect, and that map is the input of
            // the state query below, so this call must come first.
            nodes = getObjsInOrder(idToNode, idToResId, hasRightIds);
            // 3、获取拓扑对象的状态信息
            if (TopoObjectHelper.isShowStates()) {
                MutableIntObjectMap<Map<String, Map<String, Integer>>> nodeStates = getUserRoleTree()
                        .getNodeStatesMap(idToResId);
                nodeStates
                        .forEachKeyValue((IntObjectProcedure<Map<String, Map<String, Integer>>> & Serializable) (
                                id, state) -> idToNode.get(id).setStatus(state));
            }
        }
        return !Objects.isNull(nodes) ? nodes : new ArrayList<>();
    }

    /**
     * Keeps the ids that the role tree reports as visible links or nodes, holding the matching
     * batch read lock for the whole scan. The finally block releases the lock even if a check
     * throws. The output keeps input order and duplicates.
     */
    private int[] getHasRightIds(int[] ids, boolean isLink) {
        // 1、过滤节点权限
        UserRoleTree roleTree = getUserRoleTree();
        if (isLink) {
            try {
                linkMgr.lockBatchReadWithIdTree();
                return Arrays.stream(ids).filter(roleTree::hasLink).toArray();
            } finally {
                linkMgr.unlockBatchReadWithIdTree();
            }
        } else {
            try {
                topoDataService.getIdTree().lockBatchRead();
                return Arrays.stream(ids).filter(roleTree::hasNode).toArray();
            } finally {
                topoDataService.getIdTree().unlockBatchRead();
            }
        }
    }

    /**
     * Follows the same steps as getNodes for links: permission filter, model load, ordered list,
     * then optional states.
     */
    public List<LinkWrapper> getLinks(int[] linkIds) {
        List<LinkWrapper> links = null;
        // 1、过滤链路权限
        int[] hasRightIds = getHasRightIds(linkIds, true);
        if (hasRightIds.length != 0) {
            IntObjectHashMap<String> idToResId = new IntObjectHashMap<>(hasRightIds.length);
            // 2、获取链路对象
            MutableIntObjectMap<LinkWrapper> idToLink = topoDataService.getLinkModel(hasRightIds);
            // Iterates the caller's full linkIds rather than the permitted ones; ids missing from
            // idToLink fail the null check in getObjsInOrder and are skipped.
            links = getObjsInOrder(idToLink, idToResId, linkIds);

            // 3、获取拓扑对象的状态信息
            if (TopoObjectHelper.isShowStates()) {
                Map<String, Map<String, Map<String, Integer>>> linkState = getUserRoleTree().getLinkStates(idToResId);
                for (Map.Entry<String, Map<String, Map<String, Integer>>> entry : linkState.entrySet()) {
                    // State keys are string ids, parsed back to int to find the wrapper; a
                    // non-numeric key would throw NumberFormatException.
                    idToLink.get(Integer.parseInt(entry.getKey())).setStatus(entry.getValue());
                }
            }
        }
        return !Objects.isNull(links) ? links : new ArrayList<>();
    }

    /**
     * Walks orderedIds and adds each object found once per occurrence of its id, so the result
     * follows the caller's order. It records objId to resId with a null resId stored as an empty
     * string.
     */
    private <T extends BasicElement> List<T> getObjsInOrder(MutableIntObjectMap<T> idToObj,
            MutableIntObjectMap<String> idToResId, int[] orderedIds) {
        List<T> result = new ArrayList<>(idToObj.size());
        for (int id : orderedIds) {
            T obj = idToObj.get(id);
            if (!Objects.isNull(obj)) {
                result.add(obj);
                idToResId.put(obj.getObjId(), Optional.ofNullable(obj.getResId()).orElse(StringUtils.EMPTY));
            }
        }
        return result;
    }

    /**
     * Returns an empty map when the user cannot see the subnet. An empty expandParam shows only
     * the direct children and their links; any other value goes through the recursive expand
     * calculation.
     */
    public Map<String, Object> getRightView(int subnetId, String expandParam) {
        Map<String, Object> result = new HashMap<>();
        UserRoleTree roleTree = getUserRoleTree();
        if (!roleTree.hasNode(subnetId)) {
            return result;
        }
        if (StringUtils.isEmpty(expandParam)) {
            return getRightViewForEmptyExpandParam(roleTree, subnetId);
        } else {
            return getRightViewForExpandParam(roleTree, subnetId, expandParam);
        }
    }

    /**
     * Uses only this subnet's own children and shown links, and leaves the expand state unchanged.
     */
    private Map<String, Object> getRightViewForEmptyExpandParam(UserRoleTree roleTree, int subnetId) {
        IntHashSet nodeIds = roleTree.getChildrenNode(subnetId);
        IntHashSet showLinkIds = roleTree.getAllShowLinks(subnetId);
        int[] linkIds = showLinkIds.toArray();
        int topoRootId = roleTree.getRootId();
        Map<String, Object> result = new HashMap<>();
        result.put("rootSubnetId", String.valueOf(topoRootId));
        result.put("parentPermit", true);
        result.put("linkIds", linkIds);
        result.put("nodeIds", nodeIds.toArray());
        result.put("sameLayerExpand", false);
        result.put("parentId", subnetId);
        result.put("batchNum", TopoUtil.getBatchNum());
        result.put("subnetLinkType", "default");
        LOG.debug("open node of map success", "node id", subnetId);
        return result;
    }

    /**
     * isExpand is passed as the predicate, so the recursion descends only into children already
     * expanded on the map, with no size limit. Example: subnet 10 has children 11 (expanded) and
     * 12 (not); nodes under 10 and 11 are collected, those under 12 are not.
     */
    private Map<String, Object> getRightViewForExpandParam(UserRoleTree roleTree, int subnetId, String expandParam) {
        ExpandHelper expandHelper = new ExpandHelper(roleTree, this::isExpand, Integer.MAX_VALUE);
        calculateExpand(expandHelper, subnetId);

        // The subnet is recorded as expanded only in same-layer mode and only when some node was
        // collected.
        if (EXPAND_NODE.equals(expandParam) && expandHelper.getNeedAddNodeIds().size() > 0) {
            expandNodesOnMap.add(subnetId);
        }
        // The client is told whether same-layer mode applied; any other non-empty parameter still
        // expands but reports false.
        boolean sameLayerExpand = false;
        if (EXPAND_NODE.equals(expandParam)) {
            sameLayerExpand = true;
        }

        int topoRootId = roleTree.getRootId();
        Map<String, Object> result = new HashMap<>();
        result.put("rootSubnetId", String.valueOf(topoRootId));
        result.put("parentPermit", true);
        result.put("linkIds", expandHelper.getShowLinkIds().toArray());
        result.put("nodeIds", expandHelper.getNeedAddNodeIds().toArray());
        result.put("sameLayerExpand", sameLayerExpand);
        result.put("parentId", subnetId);
        result.put("batchNum", TopoUtil.getBatchNum());
        result.put("subnetLinkType", "default");
        LOG.debug("open node of map success", "node id", subnetId);
        return result;
    }

    /**
     * Fetched again on every call. Each method keeps a local reference, so one request works
     * against a single tree.
     */
    public UserRoleTree getUserRoleTree() {
        return roleMgr.getUserRoleTree(userId, rootId);
    }

    /**
     * 检查是否有权限
     *
     * @param objIds 选中的对象ids
     * @return 权限
     */
    public Map<String, Set<Integer>> checkRights(IntHashSet objIds) {
        Map<String, Set<Integer>> rights2ObjIds = new HashMap<>();

        // 所有可以管理的对象ID
        Set<Integer> canManagedObjs = new UnifiedSet<>();

        // 所有只能维护的对象ID
        Set<Integer> onlyVisibleObjs = new UnifiedSet<>();

        // 数据库中不存在的对象ID
        Set<Integer> notExistObjs = new UnifiedSet<>();

        // 被域SN管控的对象id
        Set<Integer> domainSNManagedConIds = new UnifiedSet<>();

        rights2ObjIds.put("canManagedObjs", canManagedObjs);
        rights2ObjIds.put("onlyVisibleObjs", onlyVisibleObjs);
        rights2ObjIds.put("notExistObjs", notExistObjs);
        rights2ObjIds.put("domainSNManagedConIds", domainSNManagedConIds);

        // Iterates a copy of the caller's set. Each id lands in exactly one of the managed,
        // only-visible or not-existing sets, in that order of precedence; the domain SN set is
        // checked on its own and may overlap them.
        IntHashSet allObjIds = new IntHashSet(objIds.toArray());
        UserRoleTree roleTree = getUserRoleTree();
        IntHashSet managedIds = roleTree.getManagedIds();

        MutableIntIterator tit = allObjIds.intIterator();
        while (tit.hasNext()) {
            int objId = tit.next();
            if (roleTree.isConDomainSNManageable(objId)) {
                domainSNManagedConIds.add(objId);
            }

            if (managedIds.contains(objId)) {
                canManagedObjs.add(objId);
                continue;
            }

            if (roleTree.getVisibleIds().contains(objId)) {
                onlyVisibleObjs.add(objId);
                continue;
            }

            // 既不可管理也不可见的id视为不存在
            notExistObjs.add(objId);
        }

        return rights2ObjIds;
    }

    /**
     * Returns the subset of ids the role tree reports as manageable; duplicate input ids collapse
     * into one.
     */
    public IntHashSet checkManageRights(int... objIds) {
        IntHashSet managables = new IntHashSet(objIds.length);
        UserRoleTree roleTree = getUserRoleTree();
        for (int objId : objIds) {
            if (roleTree.isManageable(objId)) {
                managables.add(objId);
            }
        }
        return managables;
    }

    /**
     * The test is hasLink, the same visibility check that getLinks uses to filter links.
     */
    public IntHashSet checkLinkManageRights(int... objIds) {
        IntHashSet objIdSets = new IntHashSet(objIds.length);
        UserRoleTree roleTree = getUserRoleTree();
        for (int objId : objIds) {
            if (roleTree.hasLink(objId)) {
                objIdSets.add(objId);
            }
        }
        return objIdSets;
    }

    public boolean isExpand(int nodeId) {
        return expandNodesOnMap.contains(nodeId);
    }

    /**
     * Returns a snapshot array, so later expand or collapse calls do not change it.
     */
    public int[] getExpandsOnMap() {
        return expandNodesOnMap.toArray();
    }

    /**
     * 获取拓扑的变化事件
     *
     * @param uiEvents UI事件
     * @param checker 敏感检查器
     * @param maxSeqNo 同步的maxSeqNo
     */
    public String getWebEvent(LinkedList<AbstractUIEvent> uiEvents, SensibleChecker checker, long maxSeqNo) {
        // Adjacent events are merged, converted to JSON with null results dropped, and joined by
        // the assistant's special combined events. Everything is wrapped in one PushableEvent.
        JSONArray rs = new JSONArray();

        EventAssistant evtAssitant = new EventAssistant(getUserRoleTree(), checker);

        List<AbstractUIEvent> combinedEvts = preprocessEvts(uiEvents, evtAssitant);

        List<JSONObject> eventList = new LinkedList<>();
        for (AbstractUIEvent evt : combinedEvts) {
            JSONObject json = evt.toJSONObject(evtAssitant);
            if (json != null) {
                eventList.add(json);
            }
        }
        eventList.addAll(evtAssitant.getSpecialCombineEvents());

        // When nothing is pushable, rs stays empty but the event string is still built, so the
        // sequence range still moves forward.
        if (!eventList.isEmpty()) {
            rs.add(new PushableEvent("", eventList));
        }

        // Requires a non-empty uiEvents, because getLast on an empty LinkedList throws
        // NoSuchElementException.
        long lastSeqNo = uiEvents.getLast().getTimeSeq();

        String eventString = TopoUtil.toEventStr(rs, lastSeqNo + 1, maxSeqNo + 1);
        LOG.info("roleId", TopoUtil.getRoleId(userId, rootId), "lastSeq", lastSeqNo + 1, "event size", rs.size());
        return eventString;
    }

    /**
     * 合并相邻的UI事件并预处理，得到推送给前端的UI事件
     */
    private List<AbstractUIEvent> preprocessEvts(LinkedList<AbstractUIEvent> uiEvents, EventAssistant evtAssistant) {
        ArrayList<AbstractUIEvent> combineEvents = new ArrayList<>();
        AbstractUIEvent lastEvent = null;
        for (AbstractUIEvent event : uiEvents) {
            if (lastEvent == null) {
                lastEvent = event;
                continue;
            }

            AbstractUIEvent combine = lastEvent.combine(event);
            if (combine != null) {
                lastEvent = combine;
            } else {
                lastEvent.preprocess(evtAssistant);
                combineEvents.add(lastEvent);
                lastEvent = event;
            }
        }
        // The pending event is only flushed inside the loop when a combine fails, so the final run
        // is added here.
        combineEvents.add(lastEvent);

        if (lastEvent != null) {
            lastEvent.preprocess(evtAssistant);
        }
        // Called after every kept event has been preprocessed, so the assistant prepares data for
        // all of them at once.
        evtAssistant.prepareData();
        return combineEvents;
    }

    /**
     * Returns an empty list when the argument differs from the role tree's root; the parameter
     * shadows the rootId field.
     */
    public List<Integer> getAllNodeIds(int rootId) {
        UserRoleTree roleTree = getUserRoleTree();
        if (roleTree.getRootId() != rootId) {
            return Collections.emptyList();
        }
        return roleTree.getAllChildren(rootId);
    }

    /**
     * Removes only the given ids; their expanded descendants stay in the set, unlike collapseAll.
     */
    public void collapseNode(int[] collapseNodeIds) {
        expandNodesOnMap.removeAll(collapseNodeIds);
    }

    /**
     * Expands one level per visible id with no size limit and skips ids the user cannot see. Each
     * visible id is marked expanded even if it has no children.
     */
    public JSONObject expandNodes(int[] expandNodeIds) {
        UserRoleTree roleTree = getUserRoleTree();
        IntHashSet nodeIds = new IntHashSet();
        IntHashSet showLinkIds = new IntHashSet();
        for (int nodeId : expandNodeIds) {
            if (roleTree.hasNode(nodeId)) {
                expandNodesOnMap.add(nodeId);
                // 不受大小限制，返回权限范围内的子节点
                nodeIds.addAll(roleTree.getChildrenNode(nodeId));
                showLinkIds.addAll(roleTree.getAllShowLinks(nodeId));
            }
        }

        JSONObject json = new JSONObject();
        json.put("nodeIds", nodeIds.toArray());
        json.put("linkIds", showLinkIds.toArray());
        json.put("batchNum", TopoUtil.getBatchNum());
        return json;
    }

    /**
     * Removes the given ids and every descendant the role tree lists for them from the expanded
     * set.
     */
    public void collapseAll(int[] needCloseNodeIds) {
        expandNodesOnMap.removeAll(needCloseNodeIds);

        UserRoleTree roleTree = getUserRoleTree();
        for (int nodeId : needCloseNodeIds) {
            expandNodesOnMap.removeAll(TopoUtil.toIntArr(roleTree.getAllChildren(nodeId)));
        }
    }

    /**
     * The helper descends only into children that are not NEs and caps the accumulated node count
     * at maxNodeSize. Because the helper is shared across ids, the count is cumulative: with a cap
     * of 100, 60 nodes from the first id plus 50 new from the second gives 110, which stops the
     * loop.
     */
    public JSONObject expandAll(int[] needExpandNodeIds, int maxNodeSize) {
        UserRoleTree roleTree = getUserRoleTree();
        ExpandHelper expandHelper = new ExpandHelper(roleTree,
                child -> !roleTree.getIdTreeService().isNe(child), maxNodeSize);
        boolean allowExpand = true;
        for (int nodeId : needExpandNodeIds) {
            // Ids the user cannot see are skipped and do not block the expansion.
            if (!roleTree.hasNode(nodeId) || calculateExpand(expandHelper, nodeId)) {
                continue;
            }
            allowExpand = false;
            break;
        }

        JSONObject result = new JSONObject();
        result.put("allowExpand", allowExpand);
        // Expanded ids are committed only on success. Childless nodes that calculateExpand met
        // have already been removed from the expanded set either way.
        if (allowExpand) {
            expandNodesOnMap.addAll(expandHelper.getNeedExpandNodeIds());
            result.put("nodeIds", expandHelper.getNeedAddNodeIds().toArray());
            result.put("newAddExpandNode", expandHelper.getNeedExpandNodeIds().toArray());
            result.put("linkIds", expandHelper.getShowLinkIds().toArray());
            result.put("batchNum", TopoUtil.getBatchNum());
        }
        return result;
    }

    /**
     * Collects this node's children and links into the helper, then recurses into each child the
     * helper's predicate accepts. It returns false as soon as the collected node set exceeds the
     * cap; the links of the node that crossed the cap are then not added.
     */
    private boolean calculateExpand(ExpandHelper expandHelper, int nodeId) {
        IntHashSet childList = expandHelper.getRoleTree().getChildrenNode(nodeId);
        if (!childList.isEmpty()) {
            if (!expandNodesOnMap.contains(nodeId)) {
                // Only nodes not already expanded are recorded as newly expanded, so callers learn
                // which nodes to mark.
                expandHelper.addExpandNodeId(nodeId);
            }

            expandHelper.getNeedAddNodeIds().addAll(childList);
            if (expandHelper.getNeedAddNodeIds().size() > expandHelper.getMaxSize()) {
                return false;
            }

            expandHelper.getShowLinkIds().addAll(expandHelper.getRoleTree().getAllShowLinks(nodeId));
        } else {
            // A node without visible children cannot stay expanded, so it is dropped from the
            // map's expanded set.
            expandNodesOnMap.remove(nodeId);
        }

        for (int child : childList.toArray()) {
            // Skips a child equal to the node itself, which would otherwise recurse forever.
            if (child == nodeId || !expandHelper.getNeedContinue().test(child)) {
                continue;
            }
            if (!calculateExpand(expandHelper, child)) {
                return false;
            }
        }

        return true;
    }

    /**
     * After deletions, collapses deleted nodes that were expanded, and expanded parents with no
     * remaining child once deleted ids are rejected. It returns the collapsed ids, or an empty
     * array. Example: expanded parent 5 whose children 6 and 7 are both deleted gets collapsed.
     */
    public int[] handleExpandChgs(IntHashSet delNodeIdSet, IntHashSet parentIds) {
        if (expandNodesOnMap.isEmpty()) {
            return ArrayUtils.EMPTY_INT_ARRAY;
        }

        UserRoleTree roleTree = getUserRoleTree();
        IntHashSet needCloseNodes = new IntHashSet();

        MutableIntIterator it = delNodeIdSet.intIterator();
        while (it.hasNext()) {
            int delNodeId = it.next();
            if (isExpand(delNodeId)) {
                needCloseNodes.add(delNodeId);
            }
        }

        it = parentIds.intIterator();
        while (it.hasNext()) {
            int parentId = it.next();
            if (isExpand(parentId) && !roleTree.hasAcceptChild(parentId, nodeId -> !delNodeIdSet.contains(nodeId))) {
                needCloseNodes.add(parentId);
            }
        }

        if (!needCloseNodes.isEmpty()) {
            int[] needCloseNodeArr = needCloseNodes.toArray();
            collapseNode(needCloseNodeArr);
            return needCloseNodeArr;
        }

        return ArrayUtils.EMPTY_INT_ARRAY;
    }

    public void setRoleMgr(UserRoleService roleMgr) {
        this.roleMgr = roleMgr;
    }

    public void setTopoDataService(TopoDataService topoDataService) {
        this.topoDataService = topoDataService;
    }

    public void setLinkMgr(LinkRelationMgr linkMgr) {
        this.linkMgr = linkMgr;
    }

    /**
     * The session id is stored only to be returned to callers; no other method here uses it.
     */
    public String getSessionId() {
        return sessionId;
    }
}
