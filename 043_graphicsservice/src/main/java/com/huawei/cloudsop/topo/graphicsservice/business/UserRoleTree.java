/*
 * Keeps, for one user and one topology root, the set of tree nodes the user may manage and the
 * ancestors that must be shown so those nodes can be reached. The manageable set is a bitmap over
 * id-tree node indices; the shown ancestors live in visibleIds. It also keeps per-ancestor totals
 * of alarms, states and non-subnet node counts. The constructor validates tenant and view, then
 * init fills everything from an initial manageable set, and the state aggregation store stays null
 * until that happens. Node additions, removals, moves and permission changes then adjust
 * visibility, push positive or negative deltas up ancestor chains and record the nodes to redraw
 * in a RoleTreeChgs. Id-tree index rebuilds call back through rebuildIndex to remap the bitmap.
 */
package com.huawei.cloudsop.topo.graphicsservice.business;

import com.huawei.cloudsop.topo.context.ThreadContext;
import com.huawei.cloudsop.topo.graphicsservice.common.StrWrapper;
import com.huawei.cloudsop.topo.graphicsservice.core.alarm.AlarmMemCache;
import com.huawei.cloudsop.topo.graphicsservice.core.alarm.TopoAlarmLevel;
import com.huawei.cloudsop.topo.graphicsservice.core.common.AggrDataStorage;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.ITreeNode;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.IdTreeService;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.index.ITopoRebuildIndex;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.index.TenantRoot;
import com.huawei.cloudsop.topo.graphicsservice.core.linkrelation.LinkRelationMgr;
import com.huawei.cloudsop.topo.graphicsservice.core.security.SecurityProviderController;
import com.huawei.cloudsop.topo.graphicsservice.core.state.StateMemCache;
import com.huawei.cloudsop.topo.graphicsservice.core.topoview.TopoViewMgr;
import com.huawei.cloudsop.topo.graphicsservice.core.type.TypeMemCache;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.index.BitMap;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.index.IIndex;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.TopoView;
import com.huawei.cloudsop.topo.graphicsservice.model.filter.NodeClassFilter;
import com.huawei.cloudsop.topo.graphicsservice.model.status.AlarmStatusModel;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.NodeWrapper;
import com.huawei.cloudsop.topo.graphicsservice.util.SpringContextHolder;
import com.huawei.cloudsop.topo.graphicsservice.util.StateAlarmUtil;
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
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Queue;
import java.util.Set;
import java.util.function.IntPredicate;
import java.util.function.ObjIntConsumer;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.eclipse.collections.api.block.procedure.primitive.IntIntProcedure;
import org.eclipse.collections.api.block.procedure.primitive.IntObjectProcedure;
import org.eclipse.collections.api.block.procedure.primitive.IntProcedure;
import org.eclipse.collections.api.iterator.MutableIntIterator;
import org.eclipse.collections.api.map.primitive.IntIntMap;
import org.eclipse.collections.api.map.primitive.MutableIntObjectMap;
import org.eclipse.collections.api.tuple.primitive.IntIntPair;
import org.eclipse.collections.impl.list.mutable.primitive.IntArrayList;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.collections.impl.map.mutable.primitive.IntIntHashMap;
import org.eclipse.collections.impl.map.mutable.primitive.IntObjectHashMap;
import org.eclipse.collections.impl.map.mutable.primitive.ObjectIntHashMap;
import org.eclipse.collections.impl.map.mutable.primitive.SynchronizedIntIntMap;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;
import org.eclipse.collections.impl.set.mutable.primitive.SynchronizedIntSet;
import org.eclipse.collections.impl.tuple.primitive.PrimitiveTuples;

/**
 * 独立计算root tree(根目录树)对role的影响 本类修改的时候需要注意并发修改的问题, 基本上使用了线程安全数据结构
 */
public class UserRoleTree implements ITopoRebuildIndex {
    
    private static final TopoLog LOG = TopoLogFactory.getLog(UserRoleTree.class);
    
    /**
     * Shared empty, unmodifiable result that getLinkStates hands out for links without state when
     * the caller asks for stateless entries, so callers cannot alter it.
     */
    private final Map<String, Map<String, Integer>> NONE_STATES = Collections
        .unmodifiableMap(new UnifiedMap<>(0));
    
    /**
     * These collaborators are resolved from the Spring context in the constructor instead of being
     * passed in; setIdTreeService can later replace only the id tree service.
     */
    private TopoViewMgr topoMgr;
    
    private IdTreeService idTreeService;
    
    private LinkRelationMgr linkMgr;
    
    private SecurityProviderController securityController;
    
    private AlarmMemCache alarmCache;
    
    private StateMemCache stateCache;
    
    private TypeMemCache typeCache;
    
    /**
     * 该角色可见的节点Id集合,包含其有权限节点的可见父节点
     */
    private SynchronizedIntSet visibleIds = new SynchronizedIntSet(new IntHashSet());
    
    /**
     * 有权限节点的索引位图
     */
    private BitMap managedBitMap = new BitMap();
    
    /**
     * Used to match the owner of custom views, to ask the security controller about rights, and to
     * build the role id.
     */
    private final int userId;
    
    //告警汇聚数据
    private AggrDataStorage aggrAlm = new AggrDataStorage(false);
    
    //状态汇聚数据
    private AggrDataStorage aggrState;
    
    /**
     * Maps a node id to the number of non-subnet nodes of this role below it; IntIntHashMap.get
     * returns 0 for absent keys, so a missing entry reads as a count of 0.
     */
    private SynchronizedIntIntMap neStatistic = new SynchronizedIntIntMap(new IntIntHashMap(16));
    
    /**
     * Pairs the tenant with the root; bitmap indices are translated back to node ids through it,
     * and index rebuilds identify this tree by it.
     */
    private final TenantRoot tenantRoot;
    
    /**
     * Supplies the alarm array size and converts raw alarm counts into AlarmStatusModel.
     */
    private TopoAlarmLevel topoAlarmLevel;
    
    /**
     * Takes the tenant from the calling thread's context.
     */
    public UserRoleTree(int userId, int rootId) {
        this(userId, rootId, ThreadContext.getTenantId());
    }
    
    /**
     * The beans are fetched first because checkTenant needs the id tree and checkView needs the
     * view manager. Either check throws IllegalArgumentException before userId and tenantRoot are
     * assigned, so no half-built tree escapes.
     */
    public UserRoleTree(int userId, int rootId, String tenantId) {
        idTreeService = SpringContextHolder.instance().getBean(IdTreeService.class);
        linkMgr = SpringContextHolder.instance().getBean(LinkRelationMgr.class);
        securityController = SpringContextHolder.instance()
            .getBean(SecurityProviderController.class);
        alarmCache = SpringContextHolder.instance().getBean(AlarmMemCache.class);
        stateCache = SpringContextHolder.instance().getBean(StateMemCache.class);
        typeCache = SpringContextHolder.instance().getBean(TypeMemCache.class);
        topoMgr = SpringContextHolder.instance().getBean(TopoViewMgr.class);
        checkTenant(rootId, tenantId);
        checkView(userId, rootId);
        this.userId = userId;
        tenantRoot = new TenantRoot(tenantId, rootId);
        topoAlarmLevel = SpringContextHolder.instance().getBean(TopoAlarmLevel.class);
    }
    
    /**
     * A view must exist for the root. Custom topology views are accepted only for their owner,
     * compared as text, so userId 42 needs owner name "42".
     */
    private void checkView(int userId, int rootId) {
        TopoView view = topoMgr.getViewByRoot(rootId);
        if (view == null) {
            throw new IllegalArgumentException("view not exist");
        }
        if (TopoUtil.isCustomTopo(view.getTopoClassId()) && !String.valueOf(userId).equals(view.getOwnerName())) {
            throw new IllegalArgumentException("view not match");
        }
    }
    
    private void checkTenant(int rootId, String tenantId) {
        // A null tenantId is compared as the default organization id.
        if (!StringUtils.equals(idTreeService.getTenantId(rootId), tenantId == null ? "default-organization-id" : tenantId)) {
            throw new IllegalArgumentException("tenantId not match");
        }
    }
    
    public int getRootId() {
        return tenantRoot.getRootId();
    }
    
    /**
     * Must run once before the other methods. It marks every key of mgrIdToNode as manageable and
     * makes the root visible if it is not manageable. Under the id-tree read lock it then adds
     * every unmanaged ancestor of each manageable node to visibleIds. Next it resolves resIds for
     * manageable and visible nodes, orders them by tree level, and builds alarm aggregation, state
     * aggregation and node counts in that order.
     */
    public void init(MutableIntObjectMap<ITreeNode> mgrIdToNode) {
        long start = System.currentTimeMillis();
        LOG.warn("begin init roleTree", "userId", userId, "rootId", getRootId(),
            "mgr size:" + mgrIdToNode.size());
        // setManageableIds takes the id-tree read lock on its own, so this runs before the batch
        // lock below is taken.
        setManageableIds(true, mgrIdToNode.keySet().toArray());
        managedBitMap.resize();
        if (!mgrIdToNode.containsKey(getRootId())) {
            visibleIds.add(getRootId());
        }
        try {
            idTreeService.lockBatchRead();
            // The predicate checks the incoming map, not the bitmap. Each upward walk stops at the
            // first ancestor that is manageable or already visible, so shared ancestors are
            // handled once.
            mgrIdToNode.forEachKeyValue(
                (IntObjectProcedure<ITreeNode>) (id, node) -> searchVisibleIds(id, null,
                    mgrIdToNode::containsKey));
            IntObjectHashMap<String> id2ResId = new IntObjectHashMap<>(
                mgrIdToNode.size() + visibleIds.size());
            mgrIdToNode.forEachKeyValue((IntObjectProcedure<ITreeNode>) (id, node) -> {
                id2ResId.put(id, node.getResId());
            });
            // Ancestors that are only visible have no entry in mgrIdToNode, so their resIds come
            // from the id tree.
            id2ResId.putAll(idTreeService.getResIds(visibleIds.toArray()));
            int[] idSortedByDeep = idTreeService.sortIdsByTreeLevel(id2ResId.keySet().toArray());
            // ResIds placed at more than one node of this root; aggregation uses them to count a
            // copied resource once on shared ancestors.
            Set<String> copiedResIds = idTreeService.getCopiedResIds(getRootId());
            initAggrAlarm(id2ResId, idSortedByDeep, copiedResIds);
            initAggrState(id2ResId, idSortedByDeep, copiedResIds);
            // Compression is applied to both stores after both initial loads.
            setAggrCompress();
            initNEStatistic(idSortedByDeep);
        }
        finally {
            idTreeService.unlockBatchRead();
        }
        LOG.error("end init roleTree", "userId", userId, "rootId", getRootId(), "cost",
            System.currentTimeMillis() - start);
    }
    
    /**
     * Converts node ids to id-tree indices while holding the read lock. Ids whose index is -1 are
     * skipped, and duplicates collapse in the set before the bitmap is changed.
     */
    private void setManageableIds(boolean isManageable, int... nodeIds) {
        try {
            idTreeService.lockBatchRead();
            IntHashSet indices = new IntHashSet(nodeIds.length);
            for (int nodeId : nodeIds) {
                int index = idTreeService.getNodeIndex(nodeId);
                if (index != -1) {
                    indices.add(index);
                }
            }
            managedBitMap.setValues(isManageable, indices.toArray());
        }
        finally {
            idTreeService.unlockBatchRead();
        }
    }
    
    private void setAggrCompress() {
        aggrAlm.setCompress();
        aggrState.setCompress();
    }
    
    /**
     * Copies each node's own alarm array under the alarm cache read lock and leaves out nodes
     * without alarms. The result is then pushed up the tree as if every node had just changed.
     */
    private void initAggrAlarm(IntObjectHashMap<String> id2ResId, int[] treeLevelSortIds,
        Set<String> copiedResIds) {
        IntObjectHashMap<int[]> id2Alm = new IntObjectHashMap<>(id2ResId.size());
        try {
            alarmCache.lockBatchRead();
            id2ResId.forEachKeyValue((IntObjectProcedure<String>) (id, resId) -> {
                int[] alm = alarmCache.getAlarmQuick(resId);
                if (!Objects.isNull(alm)) {
                    id2Alm.put(id, alm);
                }
            });
        }
        finally {
            alarmCache.unlockBatchRead();
        }
        updateAggrByStateAlmChg(id2Alm, id2ResId, copiedResIds, true, treeLevelSortIds);
    }
    
    private void initAggrState(IntObjectHashMap<String> id2ResId, int[] treeLevelSortIds,
        Set<String> copiedResIds) {
        // A fresh store sized to the number of aggregated states is created here, so
        // reAggregateState also picks up a changed state count.
        aggrState = new AggrDataStorage(false);
        aggrState.setSize(stateCache.getAggrStateNums());
        IntObjectHashMap<int[]> id2State = new IntObjectHashMap<>(id2ResId.size());
        try {
            stateCache.lockBatchRead();
            id2ResId.forEachKeyValue((IntObjectProcedure<String>) (id, resId) -> {
                int[] state = stateCache.getState4AggrQuick(resId);
                if (!Objects.isNull(state)) {
                    id2State.put(id, state);
                }
            });
        }
        finally {
            stateCache.unlockBatchRead();
        }
        updateAggrByStateAlmChg(id2State, id2ResId, copiedResIds, false, treeLevelSortIds);
    }
    
    /**
     * Joins the two maps through resId. Ids whose resId has no data are left out, and copies
     * sharing a resId all get the same data object.
     */
    private <T> IntObjectHashMap<T> resIdToObjId(Map<String, T> resId2Data,
        MutableIntObjectMap<String> idToResId) {
        IntObjectHashMap<T> id2Data = new IntObjectHashMap<>(idToResId.size());
        idToResId.forEachKeyValue((IntObjectProcedure<String>) (id, resID) -> {
            T data = resId2Data.get(resID);
            if (data != null) {
                id2Data.put(id, data);
            }
        });
        return id2Data;
    }
    
    /**
     * 初始化或状态/告警改变，则重新计算汇聚
     *
     * @param id2Data id和聚合数据的mapping
     * @param idToResId id和resID的mapping
     * @param copiedResIds 多处id的resID集合
     * @param isAlm 是否是告警数据
     * @param treeLevelSortIds id 按不同层级排序
     */
    private void updateAggrByStateAlmChg(MutableIntObjectMap<int[]> id2Data,
        MutableIntObjectMap<String> idToResId, Set<String> copiedResIds, boolean isAlm, int[] treeLevelSortIds) {
        // Called with state data before initAggrState has created aggrState, this does nothing.
        AggrDataStorage aggrStore = isAlm ? aggrAlm : aggrState;
        if (aggrStore == null) {
            return;
        }
        // The alarm store is resized only after the alarm cache has finished loading, so the array
        // length follows the configured alarm levels.
        if (isAlm && alarmCache.isAlarmInitComplete()) {
            aggrAlm.setSize(topoAlarmLevel.getAlarmStoreSize());
        }
        IntObjectHashMap<int[]> id2AggrData = new IntObjectHashMap<>();
        Map<String, IntHashSet> resIdToCalcedPath = new UnifiedMap<>();
        // Each node that has data, belongs to this role and is not cut off from its parent adds
        // its data to every ancestor up to -1. The walk stops after an ancestor that cuts
        // aggregation, and for copied resources it stops at an ancestor that an earlier copy
        // already reached. Example: resource R sits at nodes 5 and 9, both under 3, which is under
        // root 1. Node 5 adds to 3 and 1 and records {3,1}, so node 9 stops at 3 and R counts
        // once.
        for (int nodeId : treeLevelSortIds) {
            int[] chgData = id2Data.get(nodeId);
            if (chgData != null && hasNode(nodeId) && !needBreakAggr(nodeId, isAlm)) {
                String resId = idToResId.get(nodeId);
                IntHashSet calcedPath = getCalcedPath(copiedResIds, resIdToCalcedPath, resId);
                for (int parId = idTreeService.getParentId(nodeId); parId != -1; parId = idTreeService
                    .getParentId(parId)) {
                    if (calcedPath != null) {
                        if (calcedPath.contains(parId)) {
                            break;
                        }
                        calcedPath.add(parId);
                    }
                    // A value already summed in this pass is taken first, so two children changed
                    // in one batch add up; otherwise the stored total is the base.
                    int[] nextAggrData = Optional.ofNullable(id2AggrData.get(parId))
                        .orElse(aggrStore.get(parId));
                    id2AggrData.put(parId, StateAlarmUtil.sum(nextAggrData, chgData));
                    // The breaking ancestor still receives the data but passes nothing further up.
                    if (needBreakAggr(parId, isAlm)) {
                        break;
                    }
                }
            }
        }
        // All ancestor totals are written in one call at the end.
        aggrStore.set(id2AggrData);
    }
    
    /**
     * 获取复制节点已计算过的路径
     *
     * @param copiedResIds 复制节点的resId
     * @param resIdToCalcedPath resId到已计算路径的映射
     * @param resId resId
     * @return {@link IntHashSet}
     */
    private IntHashSet getCalcedPath(Set<String> copiedResIds,
        Map<String, IntHashSet> resIdToCalcedPath, String resId) {
        // Copied resources share one growing set of reached ancestors per resId. Any other
        // resource gets null, which turns off de-duplication.
        return copiedResIds.contains(resId)
            ? resIdToCalcedPath.computeIfAbsent(resId, key -> new IntHashSet())
            : null;
    }
    
    /**
     * 父节点变更时更新聚合
     *
     * @param nodeId nodeId
     * @param parId parID
     * @param chgData 更改数据
     * @param calcedPath 已计算过的父节点
     * @param isAlm 是否是告警数据
     */
    private void updateAggrByParChg(int nodeId, int parId, int[] chgData, IntHashSet calcedPath,
        boolean isAlm) {
        // Adds a delta, which may be negative, to parId and each ancestor. The walk ends at -1, at
        // an ancestor listed in calcedPath, or after an ancestor that cuts aggregation. Unlike
        // updateAggrByStateAlmChg, calcedPath is only read here, never extended.
        int parentId = parId;
        if (isNoChgs(chgData)) {
            return;
        }
        AggrDataStorage aggrStore = isAlm ? aggrAlm : aggrState;
        if (aggrStore == null) {
            return;
        }
        // A node whose own alarms do not go to its parent contributes nothing along the whole
        // chain.
        if (needBreakAggr(nodeId, isAlm)) {
            return;
        }
        IntObjectHashMap<int[]> id2AggrData = new IntObjectHashMap<>();
        for (; parentId != -1
            && (calcedPath == null
            || !calcedPath.contains(parentId)); parentId = idTreeService.getParentId(parentId)) {
            int[] nextAggrData = id2AggrData.get(parentId);
            nextAggrData = nextAggrData == null ? aggrStore.get(parentId) : nextAggrData;
            id2AggrData.put(parentId, StateAlarmUtil.sum(nextAggrData, chgData));
            if (needBreakAggr(parentId, isAlm)) {
                break;
            }
        }
        aggrStore.set(id2AggrData);
    }
    
    /**
     * Returns true when this node's data must not be passed to its parent. Only alarms are ever
     * cut; state data always flows up. An id of -1 returns true so walks end at the top. If the
     * node or its parent is not found, aggregation continues.
     */
    private boolean needBreakAggr(int nodeId, boolean isAlm) {
        if (nodeId == -1) {
            return true;
        }
        if (!isAlm) {
            return false;
        }
        
        ITreeNode node = idTreeService.getNode(nodeId);
        if (Objects.isNull(node)) {
            // 不知道 属于什么类型，就继续
            return false;
        }
        ITreeNode parNode = idTreeService.getNode(node.getParentId());
        if (Objects.isNull(parNode)) {
            // 不知道 属于什么类型，就继续
            return false;
        }
        // 节点本身的告警是否需要向上汇聚
        if (!node.isSubnet() && typeCache.isNEAlmNotAggrToPar(node.getTypeId())) {
            return true;
        }
        // 父节点是否要排除，该类型网元的子节点
        if (parNode.isContainer()) {
            return typeCache.isNEAlmNotAggrFromChild(parNode.getTypeId());
        }
        return false;
    }
    
    /**
     * First counts the non-subnet nodes under each direct parent, then adds each parent's count to
     * that parent and every ancestor. Example: NEs A and B under container C, C under subnet S, S
     * under root R. The counts are C=2 and S=1, because C is non-subnet and S is a subnet. After
     * propagation C=2, S=3 and R=3.
     */
    private void initNEStatistic(int[] treeLevelSortIds) {
        long start = System.currentTimeMillis();
        IntIntHashMap parIdToChildCount = new IntIntHashMap(1024);
        for (int nodeId : treeLevelSortIds) {
            ITreeNode node = idTreeService.getNode(nodeId);
            if (!Objects.isNull(node) && !node.isSubnet()) {
                parIdToChildCount.put(node.getParentId(),
                    parIdToChildCount.get(node.getParentId()) + 1);
            }
        }
        parIdToChildCount.forEachKeyValue((IntIntProcedure) (parId, count) -> {
            for (; parId != -1; parId = idTreeService.getParentId(parId)) {
                neStatistic.put(parId, neStatistic.get(parId) + count);
            }
        });
        LOG.warn("initNEStatistic cost:" + (System.currentTimeMillis() - start));
    }
    
    /**
     * 计算visibility, 用于展现拓扑
     *
     * @param nodeId 节点id
     */
    private void searchVisibleIds(int nodeId, List<Integer> list) {
        // Uses the manageable bitmap to decide where the upward walk stops.
        searchVisibleIds(nodeId, list, this::isManageable);
    }
    
    /**
     * Walks from nodeId toward the top. Each ancestor that is neither manageable nor already
     * visible is added to visibleIds and, when a list is given, appended to it nearest-first,
     * leaving out the root. The walk returns at the first manageable or already visible ancestor
     * and ends when getNode returns null for the next id.
     */
    private void searchVisibleIds(int nodeId, List<Integer> list, IntPredicate mgrPredicate) {
        int id = nodeId;
        for (ITreeNode node = idTreeService.getNode(id); node != null;
            node = idTreeService.getNode(id)) {
            int parentNodeId = node.getParentId();
            if (parentNodeId != -1) {
                if (mgrPredicate.test(parentNodeId)) {
                    return;
                }
                if (visibleIds.contains(parentNodeId)) {
                    return;
                }
                visibleIds.add(parentNodeId);
                if (list != null && parentNodeId != getRootId()) {
                    list.add(parentNodeId);
                }
            }
            id = parentNodeId;
        }
    }
    
    /**
     * Direct children in the id tree, kept only if they are manageable or visible for this role.
     */
    public IntHashSet getChildrenNode(int nodeId) {
        int[] children = idTreeService.getDirectChildrenIds(nodeId);
        IntHashSet set = new IntHashSet(children.length);
        for (int child : children) {
            if (hasNode(child)) {
                set.add(child);
            }
        }
        return set;
    }
    
    public int getParentId(int nodeId) {
        return idTreeService.getParentId(nodeId);
    }
    
    /**
     * visibleIds is tried first, so the locked bitmap lookup in isManageable runs only for the
     * remaining ids.
     */
    public boolean hasNode(int nodeId) {
        return visibleIds.contains(nodeId) || isManageable(nodeId);
    }
    
    /**
     * Visible ids also go into outManageableIds, despite its name. The rest are checked against
     * the bitmap in one locked batch.
     */
    public void filterVisibleOrManageableNodes(int[] nodeIds, IntHashSet outManageableIds) {
        IntArrayList remains = new IntArrayList(nodeIds.length);
        for (int nodeId : nodeIds) {
            if (visibleIds.contains(nodeId)) {
                outManageableIds.add(nodeId);
            }
            else {
                remains.add(nodeId);
            }
        }
        if (!remains.isEmpty()) {
            filterManageableNodes(remains.toArray(), outManageableIds);
        }
    }
    
    /**
     * 获取节点下所有可见的链路
     *
     * @param nodeId 节点id
     * @return IntHashSet 链路id集合
     */
    public IntHashSet getAllShowLinks(int nodeId) {
        // Removes, from the set linkMgr returns, each link whose two endpoints are not both
        // manageable, holding the link and id-tree read locks. A null result becomes a new empty
        // set.
        IntHashSet links = linkMgr.getLinkByParent(nodeId);
        if (links != null && !links.isEmpty()) {
            try {
                linkMgr.lockBatchReadWithIdTree();
                MutableIntIterator it = links.intIterator();
                while (it.hasNext()) {
                    int id = it.next();
                    if (!hasLink(id)) {
                        it.remove();
                    }
                }
            }
            finally {
                linkMgr.unlockBatchReadWithIdTree();
            }
        }
        return links == null ? new IntHashSet() : links;
    }
    
    /**
     * Depth-first, parent before its descendants. A child equal to nodeId is skipped, and only
     * children in this role are descended into.
     */
    public List<Integer> getAllChildren(int nodeId) {
        List<Integer> result = new ArrayList<>();
        if (idTreeService.hasNode(nodeId)) {
            for (int child : idTreeService.getDirectChildrenIds(nodeId)) {
                if (child != nodeId && hasNode(child)) {
                    result.add(child);
                    result.addAll(getAllChildren(child));
                }
            }
        }
        return result;
    }
    
    /**
     * 获取所有可见子节点, 不包含容器节点下的子节点
     */
    public List<Integer> getAllChildrenExcludeContainerChildren(int nodeId) {
        // Containers act as leaves: a container start returns nothing, and container children are
        // listed but not descended into.
        List<Integer> result = new ArrayList<>();
        if (idTreeService.hasNode(nodeId)) {
            if (idTreeService.isContainer(nodeId)) {
                return result;
            }
            for (int child : idTreeService.getDirectChildrenIds(nodeId)) {
                if (child != nodeId && hasNode(child)) {
                    result.add(child);
                    if (!idTreeService.isContainer(child)) {
                        result.addAll(getAllChildrenExcludeContainerChildren(child));
                    }
                }
            }
        }
        return result;
    }
    
    /**
     * Breadth-first order starting with nodeId itself. Children equal to the start node are not
     * queued again, and children outside this role are dropped.
     */
    public List<Integer> getAllChildrenByBreadFirst(int nodeId) {
        if (!hasNode(nodeId)) {
            return Collections.emptyList();
        }
        Queue<Integer> queue = new LinkedList<>();
        List<Integer> result = new ArrayList<>();
        queue.add(nodeId);
        while (!queue.isEmpty()) {
            Integer first = queue.poll();
            result.add(first);
            for (int child : idTreeService.getDirectChildrenIds(first)) {
                if (child != nodeId && hasNode(child)) {
                    queue.add(child);
                }
            }
        }
        return result;
    }
    
    /**
     * Parents outside this role are dropped before the id tree is asked for all filtered
     * descendants with their parents. Each kept child is filed under its parent as string ids. Ids
     * that are in the role tree only as visible, or not at all, go into notManageables.
     */
    public void getAllChildren(Map<String, Set<String>> parToChildren,
        Set<String> notManageables, NodeClassFilter filter, int... parentIds) {
        int[] sensibleParIds = Arrays.stream(parentIds).filter(this::hasNode).toArray();
        IntIntHashMap idToPar = idTreeService.getAllChildIdToPar(filter, sensibleParIds);
        idToPar.forEachKeyValue((IntIntProcedure) (id, pID) -> {
            if (hasNode(id)) {
                String childId = StrWrapper.get(id);
                if (!isManageable(id)) {
                    notManageables.add(childId);
                }
                String parentId = StrWrapper.get(pID);
                if (!isManageable(pID)) {
                    notManageables.add(parentId);
                }
                TopoUtil.getSetFromMap(parToChildren, parentId).add(childId);
            }
        });
    }
    
    /**
     * Collects virtual nodes that are origin nodes, descending only through containers; other node
     * kinds end their branch.
     */
    public List<Integer> getAllCreatedVirtualChildren(int nodeId) {
        List<Integer> result = new ArrayList<>();
        if (idTreeService.hasNode(nodeId)) {
            for (int child : idTreeService.getDirectChildrenIds(nodeId)) {
                if (child != nodeId && hasNode(child)) {
                    if (idTreeService.isVirtualNode(child) && idTreeService.isOriginNode(child)) {
                        result.add(child);
                    }
                    else if (idTreeService.isContainer(child)) {
                        result.addAll(getAllCreatedVirtualChildren(child));
                    }
                }
            }
        }
        return result;
    }
    
    public boolean hasLink(int linkId) {
        // Endpoints are looked up by link id, then checked by the two-id overload.
        return hasLink(linkMgr.getLeftId(linkId), linkMgr.getRightId(linkId));
    }
    
    /**
     * 链路：是否用户可见，判断端点是否有权限
     *
     * @param leftId leftId
     * @param rightId rightId
     * @return boolean
     */
    public boolean hasLink(int leftId, int rightId) {
        // Both endpoints need the manageable bit; being only visible is not enough.
        return isManageable(leftId) && isManageable(rightId);
    }
    
    /**
     * Endpoints of all links are collected and de-duplicated, checked in one locked batch, and
     * then each link is kept only if both ends passed.
     */
    public void filterManageableLinks(int[] linkIds, IntHashSet outManageableIds) {
        IntObjectHashMap<IntIntPair> linkInfoMap = new IntObjectHashMap<>();
        IntHashSet nodeIds = new IntHashSet(linkIds.length * 2);
        for (int linkId : linkIds) {
            int leftId = linkMgr.getLeftId(linkId);
            int rightId = linkMgr.getRightId(linkId);
            nodeIds.add(leftId);
            nodeIds.add(rightId);
            linkInfoMap.put(linkId, PrimitiveTuples.pair(leftId, rightId));
        }
        IntHashSet managedIds = new IntHashSet(nodeIds.size());
        filterManageableNodes(nodeIds.toArray(), managedIds);
        linkInfoMap.forEachKeyValue((IntObjectProcedure<IntIntPair>) (linkId, linkInfo) -> {
            if (managedIds.contains(linkInfo.getOne()) && managedIds.contains(linkInfo.getTwo())) {
                outManageableIds.add(linkId);
            }
        });
    }
    
    public int[] getPathRootToLeaf(int nodeId, boolean bWithSelf) {
        return idTreeService.getPathRootToLeaf(nodeId, bWithSelf);
    }
    
    /**
     * True when the node is the root of its own id tree.
     */
    public boolean isRoot(NodeWrapper nodeModel) {
        return idTreeService.getRootId(nodeModel.getObjId()) == nodeModel.getObjId();
    }
    
    /**
     * 获取role下的子节点
     *
     * @param nodeId 节点id
     * @param isWithSelf 是否包含自己
     * @return IntArrayList 节点id列表
     */
    public IntArrayList getChildrenIds(int nodeId, boolean isWithSelf) {
        // The node itself is appended after its children, and only when it belongs to this role.
        IntArrayList result = new IntArrayList(getChildrenNode(nodeId).toArray());
        if (isWithSelf && hasNode(nodeId)) {
            result.add(nodeId);
        }
        return result;
    }
    
    /**
     * 节点增加 直接返回一个哪些节点需要传递给前台去重绘的列表
     *
     * @param nodeId 节点id
     * @param resId 资源id
     * @param roleTreeChgs 角色树变更集合
     */
    public void addTreeNode(int nodeId, String resId, RoleTreeChgs roleTreeChgs) {
        // Nodes under another root are ignored. A node joins only if the id tree needs no right
        // check for it or the security controller grants the user its resId. The new node and its
        // newly visible ancestors form the list, node first. The loop then walks that list
        // backward, from the top ancestor down to the node, and adds aggregation and counts for
        // each NE and each container that has no count entry yet. The redraw event is sent only
        // when the node lies under this root.
        if (idTreeService.getRootId(nodeId) != getRootId()) {
            return;
        }
        if (!idTreeService.needCheckRight(nodeId) || securityController
            .isUserManageable(userId, new String[] {resId})[0]) {
            setManageableIds(true, nodeId);
            List<Integer> parentList = new LinkedList<>();
            searchVisibleIds(nodeId, parentList);
            LinkedList<Integer> list = new LinkedList<>(parentList);
            list.addFirst(nodeId);
            IntArrayList intList = new IntArrayList();
            ListIterator<Integer> it = list.listIterator(list.size());
            while (it.hasPrevious()) {
                int id = it.previous();
                if (idTreeService.isNe(id) || (idTreeService.isContainer(id)
                    && !neStatistic.containsKey(id))) {
                    intList.add(id);
                }
            }
            for (int id : intList.toArray()) {
                handleAggrAndStaChgByNodeChg(id, -1, idTreeService.getParentId(id));
            }
            if (notHideNode(nodeId)) {
                roleTreeChgs.putRelateAddNodes(TopoUtil.toIntArr(list));
            }
            LOG.info("Add UserTreeNode", "nodeId", nodeId, "resId", resId);
        }
    }
    
    /**
     * 节点是否隐藏，包含末梢条件是否隐藏
     *
     * @param nodeId nodeId
     * @return boolean
     */
    private boolean notHideNode(int nodeId) {
        // True when this role's root is on the node's root-to-leaf path, the node itself included.
        IntHashSet parentSet = new IntHashSet(idTreeService.getPathRootToLeaf(nodeId, true));
        return (parentSet.contains(getRootId()));
    }
    
    /**
     * 链路是否隐藏，包含末梢条件是否隐藏
     *
     * @param linkId linkId
     * @param hiddenNodeIds hiddenNodeIds
     * @return boolean
     */
    public boolean notHideLink(int linkId, IntHashSet hiddenNodeIds) {
        // A link is hidden when either endpoint is in hiddenNodeIds.
        return !hiddenNodeIds.contains(linkMgr.getLeftId(linkId))
            && !hiddenNodeIds.contains(linkMgr.getRightId(linkId));
    }
    
    /**
     * 节点删除 搜索parent判断,如果删除的parent为空了,或着没有可见子孙节点则自动递归删除parent
     *
     * @param nodeId 节点id
     * @param roleTreeEvents 角色树事件
     */
    public void removeTreeNode(int nodeId, RoleTreeChgs roleTreeEvents) {
        // Only ancestors pruned by the removal are listed as extra deleted nodes; the node itself
        // is reported once as the main deletion.
        removeTreeNode(nodeId, false, roleTreeEvents);
    }
    
    /**
     * Aggregates and counts are subtracted before removeNodeId, because both updates return early
     * once hasNode is false for the node. After that, ancestors left with no role children are
     * pruned. When isEvtWithSelf is set, the node is also placed in the related-deletion list.
     */
    private void removeTreeNode(int nodeId, boolean isEvtWithSelf, RoleTreeChgs roleTreeEvents) {
        if (idTreeService.getRootId(nodeId) != getRootId()) {
            return;
        }
        if (!isManageable(nodeId) && !visibleIds.contains(nodeId)) {
            LOG.debug("not exist for user", "nodeId", nodeId);
            return;
        }
        handleAggrAndStaChgByNodeChg(nodeId, idTreeService.getParentId(nodeId), -1);
        removeNodeId(nodeId);
        IntHashSet removeNodes = new IntHashSet();
        if (isEvtWithSelf) {
            removeNodes.add(nodeId);
        }
        removeNodes.addAll(removeShouldInvisibleParents(nodeId, false));
        putDelToRoleTreeChgs(roleTreeEvents, nodeId, idTreeService.getParentId(nodeId),
            removeNodes.toArray());
        LOG.info("Remove UserTreeNode", "nodeId", nodeId);
    }
    
    /**
     * 检查树角色节点是否不可见
     *
     * @param parentId 父节点ID
     * @return 不可见 或 可见
     */
    private boolean isNotVisible(int parentId) {
        // A manageable node always stays. A node missing from the id tree is treated as invisible.
        // Otherwise a node stays visible only while at least one direct child belongs to this
        // role.
        if (isManageable(parentId)) {
            return false;
        }
        if (!idTreeService.hasNode(parentId)) {
            LOG.warn("idTreeService.getTreeNode returns null, maybe node has been removed from idTree",
                    "parentId", parentId);
            return true;
        }
        for (int childId : idTreeService.getDirectChildrenIds(parentId)) {
            if (hasNode(childId)) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * 节点更新 重新计算可见父节点, 并移除旧父节点路径上不再可见的节点
     *
     * @param oldParentId 旧父节点ID
     * @param nodeId 节点id
     * @param roleTreeEvents 角色树事件
     */
    public void updateTreeNode(int oldParentId, int nodeId, RoleTreeChgs roleTreeEvents) {
        // Handles a node that moved away from oldParentId. New ancestors are made visible first,
        // so hasNode(newParent) is true when the node's totals move from the old chain to the new
        // one. Each newly visible non-subnet ancestor then adds its own share to its parent. The
        // old parent and its ancestors are pruned if nothing of this role remains under them. A
        // deletion is reported from the old parent, and additions are reported when the node is
        // under this root.
        if (!hasNode(nodeId)) {
            LOG.info("not exist in roletree", "oldParentId", oldParentId, "nodeId", nodeId);
            return;
        }
        LinkedList<Integer> list = new LinkedList<>();
        searchVisibleIds(nodeId, list);
        handleAggrAndStaChgByNodeChg(nodeId, oldParentId, idTreeService.getParentId(nodeId));
        for (Integer integer : list) {
            int parId = integer;
            if (!idTreeService.isSubnet(parId)) {
                handleAggrAndStaChgByNodeChg(parId, -1, idTreeService.getParentId(parId));
            }
        }
        IntHashSet removeNodes = removeShouldInvisibleParents(oldParentId, true);
        putDelToRoleTreeChgs(roleTreeEvents, nodeId, oldParentId, removeNodes.toArray());
        if (notHideNode(nodeId)) {
            roleTreeEvents.putRelateAddNodes(nodeId);
            roleTreeEvents.putRelateAddNodes(TopoUtil.toIntArr(list));
        }
        LOG.info("Update UserTreeNode", "oldParentId", oldParentId, "nodeId", nodeId);
    }
    
    /**
     * Each related node is reported with its current parent and element type, after the main node.
     */
    private void putDelToRoleTreeChgs(RoleTreeChgs roleTreeEvents, int nodeId, int oldParentId,
        int... relateNodes) {
        roleTreeEvents.putRelateDelNode(nodeId, oldParentId,
            idTreeService.getElementType(nodeId));
        if (relateNodes != null) {
            for (int parId : relateNodes) {
                roleTreeEvents.putRelateDelNode(parId,
                    idTreeService.getParentId(parId), idTreeService.getElementType(parId));
            }
        }
    }
    
    /**
     * Walks from the node toward the root. The order matters, because removing a lower ancestor
     * can leave its parent empty for the next check. Example: 7 is removed under visible-only
     * container 5, which is under visible-only subnet 3, which is under root 1. Then 5 has no role
     * child and goes, then 3 goes. The root and -1 are never removed.
     */
    private IntHashSet removeShouldInvisibleParents(int nodeId, boolean isWithSelf) {
        IntHashSet removeNodes = new IntHashSet();
        int[] parIds = idTreeService.getPathLeafToRoot(nodeId, isWithSelf);
        if (parIds != null) {
            for (int parId : parIds) {
                if (isNotVisible(parId) && parId != -1 && parId != getRootId()) {
                    handleAggrAndStaChgByNodeChg(parId, idTreeService.getParentId(parId), -1);
                    removeNodeId(parId);
                    removeNodes.add(parId);
                }
            }
        }
        return removeNodes;
    }
    
    /**
     * Drops every per-node record this tree holds, including the manageable bit.
     */
    private void removeNodeId(int nodeId) {
        neStatistic.remove(nodeId);
        aggrAlm.remove(nodeId);
        aggrState.remove(nodeId);
        visibleIds.remove(nodeId);
        setManageableIds(false, nodeId);
    }
    
    /**
     * The amount moved is the node's own count plus 1 when the node itself is not a subnet.
     * Example: a container holding 2 NEs moves 3. Along the old chain, entries that reach 0 are
     * removed. A negative result stops the walk, since that chain never held the amount. The
     * amount is then added along the new chain.
     */
    private void handleNeStatisticsChg(int nodeId, int oldPar, int newPar) {
        if (!hasNode(nodeId)) {
            return;
        }
        int chg = neStatistic.get(nodeId) + (idTreeService.isSubnet(nodeId) ? 0 : 1);
        if (chg == 0) {
            return;
        }
        for (int oldParent = oldPar; oldParent != -1; oldParent = idTreeService
            .getParentId(oldParent)) {
            int count = neStatistic.get(oldParent) - chg;
            if (count == 0) {
                neStatistic.remove(oldParent);
            }
            else if (count > 0) {
                neStatistic.put(oldParent, count);
            }
            else {
                break;
            }
        }
        for (int newParent = newPar; newParent != -1; newParent = idTreeService
            .getParentId(newParent)) {
            neStatistic.put(newParent, neStatistic.get(newParent) + chg);
        }
    }
    
    /**
     * An id unknown to the id tree counts as a leaf; otherwise the node is a leaf when no child of
     * this role passes the filter.
     */
    public boolean isLeaf(int nodeId, NodeClassFilter filter) {
        if (!idTreeService.hasNode(nodeId)) {
            return true;
        }
        for (int id : idTreeService.getDirectChildrenIds(nodeId)) {
            if (hasNode(id) && filter.accept(idTreeService.getElementType(id))) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * 按权限变更更新mgr, 从底节点删除
     *
     * @param delNodeIds 删除节点id
     * @param addNodeIds 添加节点id
     * @param roleTreeEvents 角色树变更
     */
    public void updateManagerNodes(IntHashSet delNodeIds, IntHashSet addNodeIds,
        RoleTreeChgs roleTreeEvents) {
        // Deletions run deepest first, so children are gone before their parents are judged, as
        // the method comment says. Additions run top-down and skip other roots and nodes already
        // manageable. A node that was visible only just moves from visibleIds to the bitmap, since
        // its ancestors are already in place. A new node and its newly visible non-subnet
        // ancestors add their aggregation and counts before all additions are reported.
        int[] delSortIds = idTreeService.sortIdsByTreeLevel(delNodeIds.toArray());
        for (int i = delSortIds.length - 1; i >= 0; i--) {
            updateManagerDelNode(roleTreeEvents, delSortIds[i]);
        }
        LinkedList<Integer> addNodes = new LinkedList<>();
        int[] addSortIds = idTreeService.sortIdsByTreeLevel(addNodeIds.toArray());
        for (int addNodeId : addSortIds) {
            if (idTreeService.getRootId(addNodeId) != getRootId() || isManageable(addNodeId)) {
                continue;
            }
            setManageableIds(true, addNodeId);
            if (visibleIds.contains(addNodeId)) {
                visibleIds.remove(addNodeId);
            }
            else {
                List<Integer> list = new ArrayList<>();
                list.add(addNodeId);
                searchVisibleIds(addNodeId, list);
                for (Integer integer : list) {
                    int id = integer;
                    if (!idTreeService.isSubnet(id)) {
                        handleAggrAndStaChgByNodeChg(id, -1, idTreeService.getParentId(id));
                    }
                    addNodes.add(id);
                }
            }
        }
        roleTreeEvents.putRelateAddNodes(TopoUtil.toIntArr(addNodes));
        LOG.info("Update Manager'Nodes", "delNodeIds", delNodeIds.size(), "addNodeIds",
            addNodeIds.size());
    }
    
    /**
     * Ignored unless the node is manageable and under this root. An NE is removed outright. Any
     * other node that still has a child of this role becomes visible only; otherwise it is removed
     * along with any ancestors left empty.
     */
    private void updateManagerDelNode(RoleTreeChgs roleTreeEvents, int nodeId) {
        if (idTreeService.getRootId(nodeId) != getRootId() || !isManageable(nodeId)) {
            return;
        }
        // The root node is not removed. It loses its bit but stays visible.
        if (nodeId == getRootId()) {
            LOG.warn("the root node has been removed.");
            setManageableIds(false, nodeId);
            visibleIds.add(nodeId);
            return;
        }
        if (idTreeService.isNe(nodeId)) {
            removeTreeNode(nodeId, true, roleTreeEvents);
            return;
        }
        int[] children = idTreeService.getDirectChildrenIds(nodeId);
        boolean isMgrChgToVisible = false;
        for (int child : children) {
            if (hasNode(child)) {
                setManageableIds(false, nodeId);
                visibleIds.add(nodeId);
                isMgrChgToVisible = true;
                break;
            }
        }
        if (isMgrChgToVisible) {
            return;
        }
        removeTreeNode(nodeId, true, roleTreeEvents);
    }
    
    /**
     * Returns 0 for nodes without an entry.
     */
    public int getNeStatistics(int nodeId) {
        return neStatistic.get(nodeId);
    }
    
    public AlarmStatusModel getAlarm(int nodeId) {
        return getAlarm(nodeId, true);
    }
    
    /**
     * 对于拓扑中的不同的节点聚合方式不同
     * 子网节点 通过聚合内存直接返回，
     * 网元节点 返回本身告警，
     * 其他类型节点 聚合本身及子节点告警
     *
     * @param nodeId nodeId
     * @param checkRight 是否检查权限
     * @return AlarmStatusModel
     */
    public AlarmStatusModel getAlarm(int nodeId, boolean checkRight) {
        // With checkRight false, membership in this role is not checked. A node that fails the
        // check is converted from a null alarm array.
        int[] alarms = null;
        if (!checkRight || hasNode(nodeId)) {
            if (idTreeService.isSubnet(nodeId)) {
                alarms = aggrAlm.get(nodeId);
                
            }
            else if (idTreeService.isNe(nodeId)) {
                alarms = alarmCache.getAlarm(idTreeService.getResId(nodeId));
            }
            else {
                // Containers combine their own alarms with the aggregated alarms of their
                // children, and both parts are also passed on separately.
                int[] conSelfAlm = alarmCache.getAlarm(idTreeService.getResId(nodeId));
                int[] conAggrAlm = aggrAlm.get(nodeId);
                return topoAlarmLevel
                    .convert(StateAlarmUtil.sum(conSelfAlm, conAggrAlm),
                        conAggrAlm, conSelfAlm);
            }
        }
        return topoAlarmLevel.convert(alarms);
    }
    
    /**
     * A null argument gives an empty map, and repeated ids collapse to one entry.
     */
    public Map<Integer, AlarmStatusModel> getAlarms(int... nodeIds) {
        Map<Integer, AlarmStatusModel> map = new UnifiedMap<>(
            nodeIds == null ? 0 : nodeIds.length);
        if (nodeIds != null) {
            for (int nodeId : nodeIds) {
                map.put(nodeId, getAlarm(nodeId));
            }
        }
        return map;
    }
    
    /**
     * 告警变更,更新告警
     *
     * @param almMap dataMap
     */
    public void handleAlarmChanges(MutableIntObjectMap<int[]> almMap,
        MutableIntObjectMap<String> idToResId, Set<String> copiedResIds) {
        // Iteration follows the key order of idToResId, not tree level. A null copied set becomes
        // empty, which turns off per-resource de-duplication.
        Set<String> resIds = copiedResIds == null ? new UnifiedSet<>() : copiedResIds;
        updateAggrByStateAlmChg(almMap, idToResId, resIds, true, idToResId.keySet().toArray());
    }
    
    /**
     * 状态变化,更新状态
     *
     * @param id2ChgMap 数据
     */
    public void handleStateChanges(MutableIntObjectMap<int[]> id2ChgMap,
        MutableIntObjectMap<String> idToResId, Set<String> copiedResIds) {
        // Same flow as handleAlarmChanges but for state data, which is never cut off by node type.
        Set<String> resIds = copiedResIds == null ? new UnifiedSet<>() : copiedResIds;
        updateAggrByStateAlmChg(id2ChgMap, idToResId, resIds, false, idToResId.keySet().toArray());
    }
    
    /**
     * Only empties the state totals; reAggregateState rebuilds them.
     */
    public void handleStateDefChanges() {
        aggrState.clear();
    }
    
    /**
     * 解码,将byte信息解析成map
     *
     * @param value 数据
     * @return 根据数据的类型解析
     */
    public ObjectIntHashMap<String> decode(byte[] value) {
        // Delegates to the state cache.
        return stateCache.decode(value);
    }
    
    /**
     * Returns null when nothing has been aggregated for the node; otherwise the state cache
     * decodes the counts.
     */
    public Map<String, Map<String, Integer>> getAggrState(int nodeId) {
        int[] aggrStates = aggrState.get(nodeId);
        if (aggrStates == null) {
            return null;
        }
        return stateCache.decode(aggrStates);
    }
    
    /**
     * 按节点变更更新相关的汇聚信息
     *
     * @param nodeId 节点id
     * @param oldPar 老的父节点ID
     * @param newPar 新的父节点ID
     */
    private void handleAggrAndStaChgByNodeChg(int nodeId, int oldPar, int newPar) {
        // An oldPar of -1 means attach only, and a newPar of -1 means detach only; aggregation and
        // node counts are updated together.
        handleAggrChgByNodeChg(nodeId, oldPar, newPar);
        handleNeStatisticsChg(nodeId, oldPar, newPar);
    }
    
    /**
     * Nodes outside this role contribute nothing. The ancestors of other copies are computed once
     * and shared by the state pass and the alarm pass.
     */
    private void handleAggrChgByNodeChg(int nodeId, int oldParId, int newParId) {
        if (hasNode(nodeId)) {
            String resId = idTreeService.getResId(nodeId);
            IntHashSet calcedPars = getCalcedPars(nodeId);
            handleParentAggrChg(nodeId, resId, oldParId, newParId, calcedPars, false);
            handleParentAggrChg(nodeId, resId, oldParId, newParId, calcedPars, true);
        }
    }
    
    /**
     * 处理父节点聚合信息变更
     *
     * @param nodeId 节点Id
     * @param resId 资源id
     * @param oldParentId 老的父节点ID
     * @param newParentId 新的父节点ID
     * @param calcedPars 该资源Id所有其他父节点
     * @param isAlm 是否是告警
     */
    private void handleParentAggrChg(int nodeId, String resId, int oldParentId, int newParentId,
        IntHashSet calcedPars, boolean isAlm) {
        // A node's own data moves only for NEs and containers, and its aggregated data moves only
        // for containers and subnets. The old chain receives negated values. The new chain is
        // updated only if the new parent is in this role. Own data skips ancestors other copies
        // already cover; aggregated data is moved whole and then corrected by remedyAggr.
        ITreeNode node = idTreeService.getNode(nodeId);
        if (Objects.isNull(node)) {
            return;
        }
        int[] aggr = isAlm ? aggrAlm.get(nodeId) : aggrState.get(nodeId);
        int[] self = isAlm
            ? alarmCache.getAlarm(resId)
            : stateCache.getState4Aggr(resId);
        if (oldParentId != -1) {
            int[] negativeAggr = StateAlarmUtil.toNegative(aggr);
            int[] negativeSelf = StateAlarmUtil.toNegative(self);
            if (node.isNe() || node.isContainer()) {
                updateAggrByParChg(nodeId, oldParentId, negativeSelf, calcedPars, isAlm);
            }
            if (node.isContainer() || node.isSubnet()) {
                updateAggrByParChg(nodeId, oldParentId, negativeAggr, null, isAlm);
                // Subtracting the whole aggregate also removed copied resources that are still
                // present elsewhere under the old parent, so their values are added back.
                remedyAggr(nodeId, oldParentId, isAlm, true);
            }
        }
        if (newParentId != -1 && hasNode(newParentId)) {
            if (node.isNe() || node.isContainer()) {
                updateAggrByParChg(nodeId, newParentId, self, calcedPars, isAlm);
            }
            if (node.isContainer() || node.isSubnet()) {
                updateAggrByParChg(nodeId, newParentId, aggr, null, isAlm);
                // Adding the whole aggregate counts again copied resources already present under
                // the new parent, so their values are subtracted.
                remedyAggr(nodeId, newParentId, isAlm, false);
            }
        }
    }
    
    /**
     * 节点移动修补告警和状态
     *
     * @param nodeId 节点id
     * @param parId 父节点id
     * @param isAdd 是添加还是删除
     * @param isAlm 是否是告警
     */
    private void remedyAggr(int nodeId, int parId, boolean isAlm, boolean isAdd) {
        // Works on the resIds that retailAllCopiedResIds returns for the node and parent.
        // Resources that need a right check are kept only when needRemedyWithManageable confirms
        // manageable copies on both sides. Current values are summed, with the sign set by isAdd,
        // and pushed from parId upward.
        Set<String> misCacledPart = idTreeService.retailAllCopiedResIds(nodeId, parId);
        if (misCacledPart == null) {
            return;
        }
        misCacledPart.removeIf(
            resId -> idTreeService.needCheckRight(getRootId(), resId)
                && !needRemedyWithManageable(resId, nodeId, parId));
        if (misCacledPart.isEmpty()) {
            return;
        }
        String[] resIds = misCacledPart.toArray(new String[] {});
        Map<String, int[]> curData = isAlm
            ? alarmCache.getAlarms(resIds)
            : stateCache.getStates4Aggr(resIds);
        int[] chgs = new int[isAlm
            ? topoAlarmLevel.getAlarmStoreSize() : stateCache.getAggrStateNums()];
        for (int[] data : curData.values()) {
            for (int i = 0; i < chgs.length; i++) {
                chgs[i] = isAdd ? chgs[i] + data[i] : chgs[i] - data[i];
            }
        }
        updateAggrByParChg(nodeId, parId, chgs, null, isAlm);
    }
    
    /**
     * True only when manageable copies of the resource exist both inside nodeId's subtree and
     * under parentId outside that subtree; ancestor paths exclude the copy itself.
     */
    private boolean needRemedyWithManageable(String resId, int nodeId, int parentId) {
        IntHashSet ids = idTreeService.getNodeIds(getRootId(), new String[] {resId}).get(resId);
        if (ids == null) {
            return false;
        }
        boolean nodeHasChildren = false;
        boolean parentHasChildren = false;
        for (int id : ids.toArray()) {
            if (isManageable(id)) {
                int[] path = idTreeService.getPathRootToLeaf(id, false);
                if (path != null) {
                    IntHashSet set = new IntHashSet(path);
                    if (!set.contains(nodeId) && set.contains(parentId)) {
                        parentHasChildren = true;
                    }
                    if (set.contains(nodeId)) {
                        nodeHasChildren = true;
                    }
                    if (nodeHasChildren && parentHasChildren) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * For a non-subnet node, gathers the ancestors of every other copy of its resource that
     * belongs to this role. Those ancestors already hold the resource's own data, so
     * updateAggrByParChg stops there. Subnets get an empty set.
     */
    private IntHashSet getCalcedPars(int nodeId) {
        ITreeNode node = idTreeService.getNode(nodeId);
        IntHashSet calcedPars = new IntHashSet();
        if (node != null && !node.isSubnet()) {
            IntHashSet idSet = idTreeService.getNodeIds(getRootId(), new String[] {node.getResId()}).get(node.getResId());
            if (idSet == null) {
                return calcedPars;
            }
            idSet.remove(nodeId);
            MutableIntIterator it = idSet.intIterator();
            while (it.hasNext()) {
                int id = it.next();
                if (hasNode(id)) {
                    int[] path = idTreeService.getPathLeafToRoot(id, false);
                    if (path != null) {
                        calcedPars.addAll(path);
                    }
                }
            }
        }
        return calcedPars;
    }
    
    /**
     * Null and all-zero arrays both count as no change.
     */
    private boolean isNoChgs(int[] chgs) {
        if (chgs == null) {
            return true;
        }
        for (int chg : chgs) {
            if (chg != 0) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Keys are node ids as strings, and nodes without any state are left out.
     */
    public Map<String, Map<String, Map<String, Integer>>> getNodeStates(
        MutableIntObjectMap<String> idToResId) {
        return getNodeStates(idToResId, false, new HashMap<>());
    }
    
    /**
     * Same as getNodeStates but keyed by int id, with null states replaced by the shared empty
     * state.
     */
    MutableIntObjectMap<Map<String, Map<String, Integer>>> getNodeStatesMap(
        MutableIntObjectMap<String> idToResId) {
        IntObjectHashMap<Map<String, Map<String, Integer>>> unionStates = new IntObjectHashMap<>(
            idToResId.size());
        getNodeStates(idToResId, false, new HashMap<>(),
            (state, id) -> unionStates
                .put(id, state == null ? StateAlarmUtil.EMPTY_STATE : state));
        return unionStates;
    }
    
    public Map<String, Map<String, Map<String, Integer>>> getNodeStates(
        MutableIntObjectMap<String> idToResId, boolean isRetNoStates,
        Map<String, ObjectIntHashMap<String>> noAggrCache) {
        Map<String, Map<String, Map<String, Integer>>> unionStates = new UnifiedMap<String, Map<String, Map<String, Integer>>>();
        getNodeStates(idToResId, isRetNoStates, noAggrCache,
            (state, id) -> unionStates
                .put(String.valueOf(id), state == null? StateAlarmUtil.EMPTY_STATE : state));
        return unionStates;
    }
    
    /**
     * 请求树节点状态
     *
     * @param idToResId 节点/连线资源id
     * @param isRetNoStates 是否返回无状态节点
     * @param noAggrCache 非容器节点的缓存
     * @param consumer 结果消费
     */
    private void getNodeStates(MutableIntObjectMap<String> idToResId, boolean isRetNoStates,
        Map<String, ObjectIntHashMap<String>> noAggrCache,
        ObjIntConsumer<Map<String, Map<String, Integer>>> consumer) {
        // Nodes outside this role are skipped. NEs use only their own state, containers use their
        // own plus aggregated state, and other kinds use only aggregated state. All own states are
        // fetched in one call into noAggrCache, which the caller supplies and can read afterward.
        // Each id then gets the union of its own counts and its aggregated counts.
        IntObjectHashMap<String> neConSet = new IntObjectHashMap<>();
        IntHashSet conSet = new IntHashSet();
        Map<Integer, Map<String, Map<String, Integer>>> aggrStates = new UnifiedMap<>();
        idToResId.forEachKeyValue((IntObjectProcedure<String>) (id, resID) -> {
            if (!hasNode(id)) {
                return;
            }
            if (idTreeService.isNe(id)) {
                neConSet.put(id, resID);
            }
            else if (idTreeService.isContainer(id)) {
                Map<String, Map<String, Integer>> tmpState = getAggrState(id);
                if (tmpState != null && !tmpState.isEmpty()) {
                    aggrStates.put(id, tmpState);
                }
                neConSet.put(id, resID);
                conSet.add(id);
            }
            else {
                Map<String, Map<String, Integer>> tmpState = getAggrState(id);
                if (tmpState != null && !tmpState.isEmpty()) {
                    aggrStates.put(id, tmpState);
                }
            }
        });
        // Subnets and other aggregated-only nodes are not in neConSet, so their resIds are never
        // sent to the state cache here.
        noAggrCache.putAll(stateCache.getState(true, neConSet.values().toArray(new String[0])));
        MutableIntObjectMap<ObjectIntHashMap<String>> states = resIdToObjId(noAggrCache,
            neConSet);
        idToResId.forEachKey((IntProcedure & Serializable) id -> {
            Map<String, Map<String, Integer>> state = StateAlarmUtil
                .toStateCount(states.get(id), true);
            Map<String, Map<String, Integer>> tmp = StateAlarmUtil
                .unionStateCount(state, aggrStates.get(id));
            if (!MapUtils.isEmpty(tmp) || isRetNoStates) {
                consumer.accept(tmp, id);
            }
        });
    }
    
    public Map<String, Map<String, Map<String, Integer>>> getLinkStates(
        MutableIntObjectMap<String> idToResId) {
        return getLinkStates(idToResId, false, null);
    }
    
    /**
     * Because && binds tighter than ||, with isRetNoState false every link is converted even when
     * it has no state. With it true, stateless links map to NONE_STATES. A non-null tmpCache
     * receives the raw states as a side effect.
     */
    public Map<String, Map<String, Map<String, Integer>>> getLinkStates(
        MutableIntObjectMap<String> idToResId, boolean isRetNoState,
        Map<String, ObjectIntHashMap<String>> tmpCache) {
        Map<String, ObjectIntHashMap<String>> states = stateCache.getState(false,
            idToResId.values().toArray(new String[0]));
        if (tmpCache != null) {
            tmpCache.putAll(states);
        }
        MutableIntObjectMap<ObjectIntHashMap<String>> linkStates = resIdToObjId(states,
            idToResId);
        Map<String, Map<String, Map<String, Integer>>> retStates = new UnifiedMap<>();
        idToResId.forEachKeyValue((IntObjectProcedure<String>) (objId, resId) -> {
            ObjectIntHashMap<String> tmp = linkStates.get(objId);
            if (tmp != null && !tmp.isEmpty() || !isRetNoState) {
                retStates.put(String.valueOf(objId), StateAlarmUtil.toStateCount(tmp));
            }
            else {
                retStates.put(String.valueOf(objId), NONE_STATES);
            }
        });
        return retStates;
    }
    
    /**
     * subTree变更后告警需要重新计算
     */
    public void reAggregateAlarm() {
        // Rebuilds alarm totals from scratch for all manageable and visible nodes, in tree-level
        // order.
        aggrAlm.clear();
        IntObjectHashMap<String> id2ResId = getSensibleIdPair();
        initAggrAlarm(id2ResId, idTreeService.sortIdsByTreeLevel(id2ResId.keySet().toArray()),
            idTreeService.getCopiedResIds(getRootId()));
    }
    
    /**
     * subTree变更后状态需要重新计算
     */
    public void reAggregateState() {
        // initAggrState replaces the cleared store with a new one sized to the current state
        // count.
        aggrState.clear();
        IntObjectHashMap<String> id2ResId = getSensibleIdPair();
        initAggrState(id2ResId, idTreeService.sortIdsByTreeLevel(id2ResId.keySet().toArray()),
            idTreeService.getCopiedResIds(getRootId()));
    }
    
    /**
     * Visible ids overwrite nothing, since a node is never both manageable and visible, except the
     * root when it lost its bit.
     */
    private IntObjectHashMap<String> getSensibleIdPair() {
        IntObjectHashMap<String> id2ResId = idTreeService.getResIds(getManagedIds().toArray());
        id2ResId.putAll(idTreeService.getResIds(visibleIds.toArray()));
        return id2ResId;
    }
    
    /**
     * Combines the user and root into the role identifier.
     */
    public String getRoleId() {
        return TopoUtil.getRoleId(userId, getRootId());
    }
    
    public int getOriginNodeByCopyedNodeId(int nodeId) {
        return idTreeService.getOriginNodeByCopyedNodeId(nodeId);
    }
    
    /**
     * Detaches this tree from id-tree index rebuilds, then empties every per-role structure.
     */
    public void clearAll() {
        idTreeService.unregisterReIndex(this);
        visibleIds.clear();
        managedBitMap.clear();
        neStatistic.clear();
        aggrAlm.clear();
        aggrState.clear();
    }
    
    /**
     * Bitmap indices are interpreted per root, so the node must also belong to this root before
     * its bit counts.
     */
    private boolean isManageableNode(ITreeNode node) {
        return node != null && node.getRootId() == getRootId() && managedBitMap.isSet(node.getIndex());
    }
    
    /**
     * Takes the id-tree read lock itself; unknown ids are not manageable.
     */
    public boolean isManageable(int nodeId) {
        try {
            idTreeService.lockBatchRead();
            ITreeNode node = idTreeService.getNode(nodeId);
            return isManageableNode(node);
        }
        finally {
            idTreeService.unlockBatchRead();
        }
    }
    
    /**
     * One read lock covers the whole batch; nodes getNodes cannot find are rejected by
     * isManageableNode.
     */
    public void filterManageableNodes(int[] nodeIds, IntHashSet outManageableIds) {
        try {
            idTreeService.lockBatchRead();
            ITreeNode[] nodes = idTreeService.getNodes(nodeIds);
            for (ITreeNode node : nodes) {
                if (isManageableNode(node)) {
                    outManageableIds.add(node.getNodeId());
                }
            }
        }
        finally {
            idTreeService.unlockBatchRead();
        }
    }
    
    /**
     * Translates set bitmap indices back to node ids through tenantRoot; indices with no node (-1)
     * are dropped.
     */
    public IntHashSet getManagedIds() {
        IntHashSet managedIds = new IntHashSet();
        try {
            idTreeService.lockBatchRead();
            int[] indices = managedBitMap.getSetIndices();
            for (int index : indices) {
                int nodeId = idTreeService.getNodeIdByIndex(tenantRoot, index);
                if (nodeId != -1) {
                    managedIds.add(nodeId);
                }
            }
        }
        finally {
            idTreeService.unlockBatchRead();
        }
        return managedIds;
    }
    
    /**
     * Only containers can pass. The nearest subnet above the container decides, and the root
     * counts as manageable even without its bit.
     */
    boolean isConDomainSNManageable(int nodeId) {
        if (idTreeService.isContainer(nodeId)) {
            int domainSNId = idTreeService.getRecentSNIdOfContainer(nodeId);
            if (getRootId() == domainSNId) {
                return true;
            }
            return isManageable(domainSNId);
        }
        return false;
    }
    
    @Override
    public TenantRoot getTenantRoot() {
        return tenantRoot;
    }
    
    /**
     * Each set old index is mapped to its node id and then to the node's new index. Nodes missing
     * from either map lose their bit. The bitmap is reset to the new indices and resized.
     */
    @Override
    public void rebuildIndex(IntIntMap oldIndexToNodeId, MutableIntObjectMap<IIndex> nodeIdToNewIndex) {
        int[] indices = managedBitMap.getSetIndices();
        IntHashSet newIndices = new IntHashSet();
        for (int index : indices) {
            int nodeId = oldIndexToNodeId.get(index);
            if (nodeId != -1) {
                IIndex indexObj = nodeIdToNewIndex.get(nodeId);
                if (indexObj != null) {
                    newIndices.add(indexObj.getIndex());
                }
            }
        }
        managedBitMap.resetValues(newIndices.toArray());
        managedBitMap.resize();
    }
    
    /**
     * 是否有指定条件的子对象
     *
     * @param nodeId nodeId
     * @param predicate predicate
     * @return boolean
     */
    public boolean hasAcceptChild(int nodeId, IntPredicate predicate) {
        // Only direct children that belong to this role are offered to the predicate.
        int[] children = idTreeService.getDirectChildrenIds(nodeId);
        for (int child : children) {
            if (hasNode(child) && predicate.test(child)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * 获取可见及可管理对象
     *
     * @return int[]
     */
    public int[] getVisibleManageableIds() {
        // Union of manageable and visible ids, in no particular order.
        IntHashSet nodeIds = getManagedIds();
        nodeIds.addAll(getVisibleIds());
        return nodeIds.toArray();
    }
    
    public IdTreeService getIdTreeService() {
        return idTreeService;
    }
    
    public void setIdTreeService(IdTreeService idTreeService) {
        this.idTreeService = idTreeService;
    }
    
    /**
     * Returns the live synchronized set, not a copy, so changes by callers affect this tree.
     */
    public SynchronizedIntSet getVisibleIds() {
        return visibleIds;
    }
    
    public int getUserId() {
        return userId;
    }
}
