/*
 * Keeps one EamUserRoleTree per user, built lazily, and spreads resource-tree, NE-relation, group
 * and role changes to them. Every cache access goes through getEamUserRoleTreeCache, which first
 * runs the one-time initialize of the EAM tree, the relation manager and the three event handlers.
 * Each handle method turns its change into a function applied to the relevant trees. applyChanges
 * keeps the non-empty per-user results, and notifyChanges merges them into roleChgs, waking
 * consumers blocked in getChanges. Trees are registered with the EAM tree for reindexing when
 * built and unregistered, cleared and removed when their user goes offline.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.security;

import com.huawei.cloudsop.topo.graphicsservice.common.RoleTreeBuildLockTool;
import com.huawei.cloudsop.topo.graphicsservice.common.SynchronizedTIntObjectMap;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.IdTreeService;
import com.huawei.cloudsop.topo.graphicsservice.external.common.CUDData;
import com.huawei.cloudsop.topo.graphicsservice.session.IUserOfflineListener;
import com.huawei.cloudsop.topo.graphicsservice.session.TopoGraphicsEventHolder;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Function;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.eclipse.collections.api.block.procedure.primitive.IntObjectProcedure;
import org.eclipse.collections.api.map.primitive.LongObjectMap;
import org.eclipse.collections.api.map.primitive.MutableIntObjectMap;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.collections.impl.map.mutable.primitive.IntObjectHashMap;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("eamRoleTreeManageService")
class EamRoleTreeManageService implements IUserOfflineListener {
    private static final TopoLog LOG = TopoLogFactory.getLog(EamRoleTreeManageService.class);

    @Resource(type = EamTreeService.class)
    private EamTreeService eamTree;

    @Autowired
    private UserRoleGroupMgr userRoleGroupMgr;

    @Resource(type = IdTreeService.class)
    private IdTreeService idTree;

    @Resource(type = RoleToGroupChangeEventHandle.class)
    private RoleToGroupChangeEventHandle groupEventHandler;

    @Resource(type = UserRoleEventHandle.class)
    private UserRoleEventHandle userRoleEventHandler;

    @Resource(type = ResGroupEventHandle.class)
    private ResGroupEventHandle resGroupEventHandler;

    @Resource(type = VisionRightNeRelationMgr.class)
    private VisionRightNeRelationMgr neRelationMgr;

    /**
     * Keyed by user id; read only through getEamUserRoleTreeCache so initialization has happened
     * first.
     */
    private SynchronizedTIntObjectMap<EamUserRoleTree> eamUserRoleTreeCache = new SynchronizedTIntObjectMap<EamUserRoleTree>();

    /**
     * volatile so the unsynchronized first check in initialize sees a completed initialization.
     */
    private volatile boolean isInited = false;

    private final RoleTreeBuildLockTool buildLock = new RoleTreeBuildLockTool();

    /**
     * Pending change lists per user. Guarded by its own monitor, filled by notifyChanges and
     * emptied by getChanges.
     */
    private final IntObjectHashMap<List<CUDData<? extends Set<String>>>> roleChgs = new IntObjectHashMap<>();

    /**
     * Registration lets onUserOffline drop the user's tree.
     */
    @PostConstruct
    public void postConstruct() {
        // 注册离线事件监听
        TopoGraphicsEventHolder.registerListener(this);
    }

    /**
     * Double-checked: if eamTree.initialize fails, isInited stays false and the next call retries.
     * The other components are started only after the tree succeeded.
     */
    public boolean initialize() {
        if (! isInited) {
            synchronized (this) {
                if (! isInited) {
                    if (! eamTree.initialize()) {
                        return isInited;
                    }
                    neRelationMgr.initialize();
                    groupEventHandler.initialize();
                    userRoleEventHandler.initialize();
                    resGroupEventHandler.initialize();
                    isInited = true;
                }
            }
        }
        return isInited;
    }

    /**
     * The second containsKey under the per-user lock stops two threads from building the same
     * tree. The tree is fully built before it is put in the cache, and the lock is abandoned in
     * finally even if building throws.
     */
    EamUserRoleTree getRoleTree(Integer userId) {
        SynchronizedTIntObjectMap<EamUserRoleTree> eamRoleTree = getEamUserRoleTreeCache();
        if (! eamRoleTree.containsKey(userId)) {
            ReentrantLock lock = this.buildLock.getLock(userId);
            try {
                lock.lock();
                if (! eamRoleTree.containsKey(userId)) {
                    EamUserRoleTree eamUserRoleTree = new EamUserRoleTree(userId, eamTree);
                    eamUserRoleTree.setIdTreeService(idTree);
                    eamUserRoleTree.setUserRoleGroupMgr(userRoleGroupMgr);
                    eamUserRoleTree.initTree();
                    eamRoleTree.put(userId, eamUserRoleTree);
                    this.eamTree.registerReIndex(eamUserRoleTree);
                }

            } finally {
                lock.unlock();
                this.buildLock.abandonLock(userId);
            }
        }
        return eamRoleTree.get(userId);

    }

    // 和getRoleTree的区别，不会新建roletree
    private EamUserRoleTree getExistRoleTree(Integer userId) {
        return getEamUserRoleTreeCache().get(userId);
    }

    /**
     * Without any cached tree there is nobody to notify. Otherwise the change info is computed
     * once and shared by all trees.
     */
    void handleNodeAdd(Set<String> addNodes) {
        SynchronizedTIntObjectMap<EamUserRoleTree> eamTrees = getEamUserRoleTreeCache();
        if (eamTrees.size() == 0) {
            return;
        }
        NodeChanges nodeChanges = this.collectNodeChgInfo(addNodes);
        this.applyChanges(roleTree -> roleTree.handleNodeAdd(nodeChanges));
    }

    void handleNodeUpdate(Set<String> updateNodes) {
        SynchronizedTIntObjectMap<EamUserRoleTree> eamTrees = getEamUserRoleTreeCache();
        if (eamTrees.size() == 0) {
            return;
        }
        Set<String> relatedNodes = new UnifiedSet<>();
        // Each updated node is widened to itself plus getChildren(resId, true), so trees recompute
        // everything beneath it.
        for (String resId : updateNodes) {
            relatedNodes.addAll(this.eamTree.getChildren(resId, true));
            relatedNodes.add(resId);
        }
        NodeChanges nodeChanges = this.collectNodeChgInfo(relatedNodes);
        this.applyChanges(roleTree -> roleTree.handleNodeUpdate(nodeChanges));
    }

    /**
     * Security nodes are grouped by type and given a path set of their ancestor chain plus
     * themselves. Non-security nodes are grouped under their nearest security ancestor, or listed
     * as under the root. parToPath caches each parent's ancestor chain. Example: X and Y under
     * parent P, whose parent is R with no parent. X builds {P, R} and caches P→{P, R}, giving path
     * {P, R, X}; Y reuses the cache and gets {P, R, Y}.
     */
    private NodeChanges collectNodeChgInfo(Set<String> relateNodes) {
        NodeChanges nodeChanges = new NodeChanges(relateNodes);
        Map<String, Set<String>> parToPath = new UnifiedMap<>();
        for (String resId : nodeChanges.getNodes()) {
            String nodePar = this.eamTree.getParentResId(resId);
            if (! this.eamTree.isSecuObj(resId)) {
                this.processUnSecuObject(nodeChanges.getSecuParToNonSecu(), nodeChanges.getNonSecuUnderRoot(), resId,
                        nodePar);
                continue;
            }
            this.addTypeToSecuMap(nodeChanges.getTypeToSecu(), resId);
            // A new set for each node, because it is stored in nodeChanges and then has resId
            // added.
            Set<String> path = new UnifiedSet<>(8, 0.9f);
            this.getSecuNodePath(parToPath, path, nodePar);
            if (! parToPath.containsKey(nodePar)) {
                // Copied before resId is added, so the cached entry holds only ancestors.
                parToPath.put(nodePar, new UnifiedSet<>(path));
            }
            path.add(resId);
            nodeChanges.getSecuNodeToPath().put(resId, path);
        }
        return nodeChanges;
    }

    /**
     * Climbs parent links until a null parent, an id already in the path (cycle), or a parent
     * whose cached chain is appended whole.
     */
    private void getSecuNodePath(Map<String, Set<String>> parToPath, Set<String> path, String parResId) {
        String parentResId = parResId;
        while (parentResId != null) {
            if (path.contains(parentResId)) {
                return;
            }
            if (parToPath.containsKey(parentResId)) {
                path.addAll(parToPath.get(parentResId));
                break;
            } else {
                path.add(parentResId);
            }
            parentResId = this.eamTree.getParentResId(parentResId);
        }
    }

    private void addTypeToSecuMap(Map<String, Set<String>> typeToSecu, String resId) {
        String typeId = this.eamTree.getTypeId(resId);
        // Security nodes without a type id are left out of typeToSecu but still get a path.
        if (typeId != null) {
            typeToSecu.computeIfAbsent(typeId, key -> new UnifiedSet<>(10, 0.9f)).add(resId);
        }
    }

    private void processUnSecuObject(Map<String, Set<String>> secuParToNonSecu, Set<String> nonSecuUnderRoot,
            String resId, String nodePar) {
        UnifiedSet<String> preventLoop = new UnifiedSet<>();
        String parResId = nodePar;
        // preventLoop ends the climb on a parent cycle. In that case the node is neither
        // security-parented nor under root, so it is only logged.
        while (! this.eamTree.isSecuObj(parResId)
                && ! this.eamTree.isRoot(parResId)
                && ! preventLoop.contains(parResId)) {
            preventLoop.add(parResId);
            parResId = this.eamTree.getParentResId(parResId);
        }
        if (this.eamTree.isRoot(parResId)) {
            nonSecuUnderRoot.add(resId);
        } else if (this.eamTree.isSecuObj(parResId)) {
            secuParToNonSecu.computeIfAbsent(parResId, key -> new UnifiedSet<>(10, 0.9f)).add(resId);
        } else {
            LOG.error("unexpect ne:" + resId, new Object[0]);
        }
    }

    /**
     * Applied to every cached tree; with no trees nothing happens.
     */
    void updateByNodesDel(Set<String> delNodes) {
        this.applyChanges(roleTree -> roleTree.handleNodeDelete(delNodes));
    }

    /**
     * Order: unregister from reindexing, clear the tree's data, then remove it from the cache; a
     * user without a tree is ignored.
     */
    private void destoryEAMUserRoleTree(Integer userId) {
        EamUserRoleTree eamUserRoleTree = getExistRoleTree(userId);
        if (eamUserRoleTree != null) {
            this.eamTree.unregisterReIndex(eamUserRoleTree);
            eamUserRoleTree.clearData();
            getEamUserRoleTreeCache().remove(userId);
        }

    }

    @Override
    public void onUserOffline(Integer userId) {
        destoryEAMUserRoleTree(userId);
    }

    private SynchronizedTIntObjectMap<EamUserRoleTree> getEamUserRoleTreeCache() {
        // Every access triggers initialize; once isInited is true this is only a volatile read.
        this.initialize();
        return eamUserRoleTreeCache;
    }

    /**
     * Only checks; unlike getRoleTree it never builds a tree.
     */
    boolean hasRoleTree(int userId) {
        return getEamUserRoleTreeCache().containsKey(userId);
    }

    /**
     * Blocks until at least one user change is queued, then takes and clears everything queued, so
     * each change is handed out once. An interrupt is logged, the interrupt flag is restored and
     * whatever is queued, possibly nothing, is returned.
     */
    public MutableIntObjectMap<List<CUDData<? extends Set<String>>>> getChanges() {
        MutableIntObjectMap<List<CUDData<? extends Set<String>>>> chgs = new IntObjectHashMap<>();

        synchronized (roleChgs) {
            while (roleChgs.isEmpty()) {
                try {
                    roleChgs.wait();
                } catch (InterruptedException e) {
                    LOG.error("", new Object[] {e});
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            // The lists move to the caller and roleChgs is cleared, so later notifyChanges calls
            // start new lists instead of appending to the ones handed out.
            chgs.putAll(roleChgs);
            roleChgs.clear();
        }
        return chgs;
    }

    void handleGroupChange(LongObjectMap<Group> chgedGrps) {
        // Groups are updated first because every tree's handleRoleChange reads them; all cached
        // trees are recomputed.
        userRoleGroupMgr.handleGroupChanges(chgedGrps);
        applyChanges(EamUserRoleTree::handleRoleChange);
    }

    /**
     * 通知涉及的用户拓扑发生了变化
     */
    void handleRoleChange(IntHashSet affectedUser) {
        // Users without a cached tree are skipped; no tree is built for them.
        SynchronizedTIntObjectMap<EamUserRoleTree> eamRoleTrees = getEamUserRoleTreeCache();
        List<EamUserRoleTree> roleTrees = new ArrayList<>();
        for (int userId : affectedUser.toArray()) {
            EamUserRoleTree roleTree = eamRoleTrees.get(userId);
            if (roleTree != null) {
                roleTrees.add(roleTree);
            }
        }
        applyChanges(roleTrees.toArray(new EamUserRoleTree[0]), EamUserRoleTree::handleRoleChange);
    }

    /**
     * 通知用户视权树增加了非关注对象
     * 
     * @param recalUnSecuResIds 需重新计算的非关注对象资源编号
     * 
     */
    void handleAddNeRelations(Collection<String> recalUnSecuResIds) {
        // Null or empty input means no recalculation and no notification.
        if (CollectionUtils.isEmpty(recalUnSecuResIds)) {
            return;
        }
        this.applyChanges(roleTree -> roleTree.handleNeRelationAdd(recalUnSecuResIds));
    }

    /**
     * 通知用户视权树删除了非关注对象
     *
     * @param recalUnSecuResIds 需重新计算的非关注对象资源编号
     *
     */
    void handleDelNeRelations(Collection<String> recalUnSecuResIds) {
        if (CollectionUtils.isEmpty(recalUnSecuResIds)) {
            return;
        }
        this.applyChanges(roleTree -> roleTree.handleNeRelationDel(recalUnSecuResIds));
    }

    private void applyChanges(Function<EamUserRoleTree, List<CUDData<? extends Set<String>>>> function) {
        // Runs over an array of all trees currently in the cache.
        this.applyChanges(this.getEamUserRoleTreeCache().values(EamUserRoleTree.class), function);
    }

    private void applyChanges(EamUserRoleTree[] roleTrees,
            Function<EamUserRoleTree, List<CUDData<? extends Set<String>>>> function) {
        IntObjectHashMap<List<CUDData<? extends Set<String>>>> chgs = new IntObjectHashMap<>();
        // 逐个对用户视权树进行改变
        for (EamUserRoleTree roleTree : roleTrees) {
            List<CUDData<? extends Set<String>>> list = function.apply(roleTree);
            // Null or empty results are dropped, so unchanged users get no entry. Example: user 1
            // returns [c1] and user 2 returns [], giving {1: [c1]}.
            if (! CollectionUtils.isEmpty(list)) {
                chgs.put(roleTree.getUserId(), list);
            }
        }
        this.notifyChanges(chgs);
    }

    private void notifyChanges(IntObjectHashMap<List<CUDData<? extends Set<String>>>> chgs) {
        if (! chgs.isEmpty()) {
            LOG.error("role chgs", new Object[] {"chgs", chgs});
            synchronized (roleChgs) {
                // Appends to a user's pending list if one exists, otherwise stores the returned
                // list itself, which later batches may then extend.
                chgs.forEachKeyValue((IntObjectProcedure<List<CUDData<? extends Set<String>>>> & Serializable) (
                        userId, userChgs) -> {
                    if (this.roleChgs.containsKey(userId)) {
                        List<CUDData<? extends Set<String>>> list = this.roleChgs.get(userId);
                        list.addAll(userChgs);
                    } else {
                        this.roleChgs.put(userId, userChgs);
                    }
                });
                // Wakes every thread waiting in getChanges.
                roleChgs.notifyAll();
            }
            // Only this local map is emptied; the lists already moved into roleChgs keep their
            // contents.
            chgs.clear();
        }
    }
}
