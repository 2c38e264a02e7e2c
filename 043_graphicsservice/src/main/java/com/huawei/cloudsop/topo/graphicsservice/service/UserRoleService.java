/*
 * Keeps one in-memory role tree per user and root subnet, builds it on first request, and keeps
 * every built tree in step with topology, alarm, state, type, view and permission changes. Trees
 * live in a two-level concurrent map keyed by user id and then root id. Building and permission
 * updates take the shared read lock plus a per-user lock, while fan-out over all trees, alarm and
 * state handling and destruction take the exclusive write lock. Several change handlers first
 * refresh the shared UI caches, then pass an executor to roleTreeChgs, which runs it on each tree,
 * in parallel when a pool exists; many runs push UI events under the tree's role id. Trees are
 * dropped when their user goes offline or when a permission change is too large to apply in place,
 * and the next request builds them again.
 */
package com.huawei.cloudsop.topo.graphicsservice.service;

import com.huawei.cloudsop.topo.context.ThreadContext;
import com.huawei.cloudsop.topo.graphicsservice.business.RoleTreeChgs;
import com.huawei.cloudsop.topo.graphicsservice.business.UserRoleTree;
import com.huawei.cloudsop.topo.graphicsservice.common.RoleTreeBuildLockTool;
import com.huawei.cloudsop.topo.graphicsservice.constants.TopoConsts;
import com.huawei.cloudsop.topo.graphicsservice.core.alarm.AlarmMemCache;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.ITreeNode;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.IdTreeService;
import com.huawei.cloudsop.topo.graphicsservice.core.linkrelation.LinkRelationMgr;
import com.huawei.cloudsop.topo.graphicsservice.core.security.SecurityProviderController;
import com.huawei.cloudsop.topo.graphicsservice.core.state.StateMemCache;
import com.huawei.cloudsop.topo.graphicsservice.core.topoview.TopoViewMgr;
import com.huawei.cloudsop.topo.graphicsservice.core.type.TypeMemCache;
import com.huawei.cloudsop.topo.graphicsservice.event.TopoUIEventHelper;
import com.huawei.cloudsop.topo.graphicsservice.external.common.CUDData;
import com.huawei.cloudsop.topo.graphicsservice.external.data.LinkBaseInfo;
import com.huawei.cloudsop.topo.graphicsservice.model.event.AbstractUIEvent;
import com.huawei.cloudsop.topo.graphicsservice.model.event.NeAlarmEvent;
import com.huawei.cloudsop.topo.graphicsservice.model.event.TopoIconAddEvent;
import com.huawei.cloudsop.topo.graphicsservice.model.event.TopoStatusEvent;
import com.huawei.cloudsop.topo.graphicsservice.model.event.TopoUIAddEvent;
import com.huawei.cloudsop.topo.graphicsservice.model.event.TopoUIDelEvent;
import com.huawei.cloudsop.topo.graphicsservice.model.event.TopoViewUpdateEvent;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.BasicElement;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.NodeWrapper;
import com.huawei.cloudsop.topo.graphicsservice.service.api.RoleTreeExecutor;
import com.huawei.cloudsop.topo.graphicsservice.session.IUserOfflineListener;
import com.huawei.cloudsop.topo.graphicsservice.session.TopoGraphicsEventHolder;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoThreadFactory;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.BiConsumer;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.eclipse.collections.api.block.procedure.primitive.IntObjectProcedure;
import org.eclipse.collections.api.block.procedure.primitive.IntProcedure;
import org.eclipse.collections.api.iterator.MutableIntIterator;
import org.eclipse.collections.api.map.primitive.MutableIntObjectMap;
import org.eclipse.collections.impl.list.mutable.FastList;
import org.eclipse.collections.impl.list.mutable.primitive.IntArrayList;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.collections.impl.map.mutable.primitive.IntIntHashMap;
import org.eclipse.collections.impl.map.mutable.primitive.IntObjectHashMap;
import org.eclipse.collections.impl.map.mutable.primitive.ObjectIntHashMap;
import org.eclipse.collections.impl.map.mutable.primitive.SynchronizedIntIntMap;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;
import org.springframework.stereotype.Service;

@Service
public class UserRoleService implements IUserOfflineListener {

    private static final TopoLog LOG = TopoLogFactory.getLog(UserRoleService.class);
    /**
     * Per-root limits on node-id counts in a permission change: more than 10000 added ids or more
     * than 20000 deleted ids makes the tree be destroyed and rebuilt instead of updated in place.
     */
    private static final int ROLE_CHANGE_ADD_LIMIT = 10000;
    private static final int ROLE_CHANGE_DELETE_LIMIT = 20000;
    /**
     * The read lock is shared by tree building and permission updates; the write lock is exclusive
     * to destruction and fan-out, so no tree is built or updated while changes go to all trees.
     * The write lock is reentrant, which lets handleStateChanges call roleTreeChgs while already
     * holding it.
     */
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private final ReentrantReadWriteLock.WriteLock wLock = lock.writeLock();
    private final ReentrantReadWriteLock.ReadLock rLock = lock.readLock();

    /**
     * Hands out a lock per user id; builds and permission changes both take the read lock first
     * and this lock second.
     */
    private final RoleTreeBuildLockTool roleTreeBuildLock = new RoleTreeBuildLockTool();
    /**
     * Maps a user id to a map of root subnet id to role tree; a user with no trees has no entry.
     */
    private Map<Integer, Map<Integer, UserRoleTree>> userRoleTrees = new ConcurrentHashMap<>();
    @Resource(name = "idTree")
    private IdTreeService idTree;

    @Resource(type = LinkRelationMgr.class)
    private LinkRelationMgr linkMgr;

    @Resource(name = "topoDataService")
    private TopoDataService topoData;

    @Resource(name = "alarmCache")
    private AlarmMemCache alarmCache;

    @Resource(name = "stateRepository")
    private StateMemCache stateCache;

    @Resource(name = "typeCache")
    private TypeMemCache typeCache;

    @Resource(type = SecurityProviderController.class)
    private SecurityProviderController securityController;

    @Resource(type = UIEventService.class)
    private UIEventService uiEventService;

    @Resource(name = "viewMgr")
    private TopoViewMgr viewMgr;

    /**
     * Allows at most ten tree builds at once; further callers wait up to 30 seconds in
     * initRoleTreeWithSemaphore.
     */
    private Semaphore semaphore = new Semaphore(10);

    /**
     * Null when the configured pool size is 1, in which case roleTreeChgs runs each executor
     * inline on the calling thread.
     */
    private ExecutorService threadPool = getThreadPool();


    @PostConstruct
    public void postConstruct() {
        // Registers this instance with the event holder as an offline listener, which is how
        // onUserOffline gets called.
        TopoGraphicsEventHolder.registerListener(this);
    }

    private ExecutorService getThreadPool() {
        int poolSize = TopoUtil.getFixPoolSize();
        // A pool size of 1 yields no pool at all, not a one-thread pool.
        if (poolSize == 1) {
            return null;
        }
        return Executors.newFixedThreadPool(poolSize, new TopoThreadFactory("roletree"));
    }

    public UserRoleTree getUserRoleTree(int rootSubnetId) {
        // User and tenant both come from the calling thread's context.
        return getUserRoleTree(ThreadContext.getIntUserId(), rootSubnetId, ThreadContext.getTenantId());
    }

    public UserRoleTree getUserRoleTree(int userId, int rootSubnetId) {
        return getUserRoleTree(userId, rootSubnetId, ThreadContext.getTenantId());
    }

    public UserRoleTree getUserRoleTree(int userId, int rootSubnetId, String tenantId) {
        // The lookup ignores tenantId, which is used only when a new tree must be built, so an
        // existing tree is returned whatever tenant is passed.
        UserRoleTree roleTree = getExistRoleTree(userId, rootSubnetId);
        if (roleTree == null) {
            // The build may be skipped because another thread finished first, or because the
            // semaphore wait timed out after the tree appeared, so the result is looked up again;
            // a tree that is still missing raises IllegalStateException.
            this.initRoleTreeWithSemaphore(new UserRoleTree(userId, rootSubnetId, tenantId));
            return Optional.ofNullable(getExistRoleTree(userId, rootSubnetId))
                .orElseThrow(() -> new IllegalStateException("after init, still disable to get user role tree!"));
        }

        return roleTree;
    }

    public UserRoleTree getExistRoleTree(int userId, int rootSubnet) {
        // Reads without locks and relies on the concurrent maps; returns null when the user or the
        // root has no tree.
        Map<Integer, UserRoleTree> rootToRole = userRoleTrees.get(userId);
        if (rootToRole != null) {
            return rootToRole.get(rootSubnet);
        }
        return null;
    }

    private boolean exists(int userId, int rootId) {
        return getExistRoleTree(userId, rootId) != null;
    }

    private void initRoleTreeWithSemaphore(UserRoleTree roleTree) {
        // Records whether a permit was taken, so the finally block releases only a permit this
        // call owns.
        boolean acquireSuccess = false;
        try {
            long startTime = System.currentTimeMillis();
            if (semaphore.tryAcquire(30, TimeUnit.SECONDS)) {
                acquireSuccess = true;
                this.initThenAddRoleTree(roleTree);
            } else {
                // After 30 seconds without a permit, the call still succeeds if another thread
                // built the same tree in the meantime; otherwise it fails.
                LOG.warn("wait too long.", "length", semaphore.getQueueLength(), "time", System.currentTimeMillis() - startTime);
                if (!exists(roleTree.getUserId(), roleTree.getRootId())) {
                    throw new IllegalStateException("init userRole tree cost too long.");
                }

            }
        } catch (InterruptedException e) {
            // An interrupt while waiting becomes an IllegalStateException, and no permit is
            // released because none was taken.
            LOG.error("semaphore failed.", e);
            throw new IllegalStateException("tryAcquire failed");
        } finally {
            if (acquireSuccess) {
                semaphore.release();
            }
        }
    }

    private void initThenAddRoleTree(UserRoleTree roleTree) {
        // Lock-free fast path; the same test is repeated under the locks because another thread
        // may finish the build between this check and taking the locks.
        if (exists(roleTree.getUserId(), roleTree.getRootId())) {
            return;
        }

        long startTime = System.currentTimeMillis();
        ReentrantLock buildLock = roleTreeBuildLock.getLock(roleTree.getUserId());
        try {
            // The read lock lets builds for different users run together but waits for any
            // write-locked fan-out to finish; the per-user lock makes builds and permission
            // changes of one user run one at a time.
            rLock.lock();
            buildLock.lock();
            if (exists(roleTree.getUserId(), roleTree.getRootId())) {
                return;
            }
            // The tree is fully initialised before it is put into the map, so lock-free readers of
            // getExistRoleTree never see a half-built tree.
            MutableIntObjectMap<ITreeNode> mgrIdToNode = getUserManageableIds(roleTree);
            roleTree.init(mgrIdToNode);
            userRoleTrees.computeIfAbsent(roleTree.getUserId(), key -> new ConcurrentHashMap<>()).put(roleTree.getRootId(), roleTree);
            idTree.registerReIndex(roleTree);
        } finally {
            // The nested finally releases the read lock even if unlocking or abandoning the
            // per-user lock throws.
            try {
                buildLock.unlock();
                roleTreeBuildLock.abandonLock(roleTree.getUserId());
            } finally {
                rLock.unlock();
            }
            LOG.warn("init roleTree for " + roleTree.getRoleId() + ",cost:" + (System.currentTimeMillis() - startTime));
        }
    }

    private MutableIntObjectMap<ITreeNode> getUserManageableIds(UserRoleTree roleTree) {
        // Maps each manageable node id to its id-tree node, with an initial capacity of 1000.
        MutableIntObjectMap<ITreeNode> mgrIdToNode = new IntObjectHashMap<>(1000);
        long startTime = System.currentTimeMillis();
        int userId = roleTree.getUserId();
        int rootId = roleTree.getRootId();
        // Only the first element of the returned array is used as the root's manageable flag.
        boolean rootManageable = securityController.isUserManageable(userId, rootId)[0];
        // Any root other than 102 is added whatever its flag; root 102 only when the user may
        // manage it. Example: rootId 5 with rootManageable false still adds node 5.
        if (rootId != 102 || rootManageable) {
            mgrIdToNode.put(rootId, idTree.getNode(rootId));
        }
        // Each child map handed to the consumer is filtered by the security controller, and its
        // manageable part is merged into the result.
        idTree.consumeAllChildren(childIdToNode -> {
            MutableIntObjectMap<ITreeNode> mgrChildIdToNode = securityController.checkUserManageable(userId, childIdToNode);
            mgrIdToNode.putAll(mgrChildIdToNode);
        }, roleTree.getTenantRoot());
        // Root 102 also gets the id tree's hidden nodes, again filtered by manageability.
        if (rootId == 102) {
            mgrIdToNode.putAll(securityController.checkUserManageable(userId, idTree.getHiddenNodes()));
        }
        LOG.warn("getManageIds for " + TopoUtil.getRoleId(userId, rootId) + ",cost:" + (System.currentTimeMillis() - startTime));
        return mgrIdToNode;
    }

    private void destroyUserRoleTree(int userId, int subnetId) {
        try {
            // The write lock keeps this removal from overlapping builds, permission updates and
            // fan-out.
            wLock.lock();
            Map<Integer, UserRoleTree> rootToRole = userRoleTrees.get(userId);
            if (rootToRole != null) {
                UserRoleTree roleTree = rootToRole.get(subnetId);
                if (roleTree != null) {
                    roleTree.clearAll();
                }
                // The entry is removed even when its tree was null, and the user's map is dropped
                // once it holds no tree.
                rootToRole.remove(subnetId);
            }
            if (rootToRole == null || rootToRole.isEmpty()) {
                userRoleTrees.remove(userId);
            }
        } finally {
            wLock.unlock();
        }
    }

    private void destroyUserRoleTree(int userId) {
        try {
            wLock.lock();
            // Removing the user's map first means further lookups find nothing while the trees are
            // being cleared.
            Map<Integer, UserRoleTree> map = userRoleTrees.remove(userId);
            if (map != null) {
                // The trees are copied to an array before clearing, so the loop does not iterate
                // the live map values.
                UserRoleTree[] roleTrees = map.values().toArray(new UserRoleTree[0]);
                for (UserRoleTree roleTree : roleTrees) {
                    roleTree.clearAll();
                }

                map.clear();
                LOG.warn("clear role tree", "userId", userId);
            }
        } finally {
            wLock.unlock();
        }
    }

    public Map<String, RoleTreeChgs> handleNodeParChg(int oldParentId, int nodeId) {
        // Synchronised because roleTreeChgs may run this executor on several pool threads at once,
        // each adding its own tree's entry.
        Map<String, RoleTreeChgs> roleIdToEvts = Collections.synchronizedMap(new HashMap<>());
        // A parent id of -1 yields an empty map without visiting any tree.
        if (oldParentId == -1) {
            return roleIdToEvts;
        }

        roleTreeChgs(userRoleTree -> {
            RoleTreeChgs roleTreeEvents = new RoleTreeChgs();
            userRoleTree.updateTreeNode(oldParentId, nodeId, roleTreeEvents);
            // Only trees whose update produced changes get an entry, keyed by role id.
            if (!roleTreeEvents.isEmpty()) {
                roleIdToEvts.put(userRoleTree.getRoleId(), roleTreeEvents);
            }
        });

        return roleIdToEvts;
    }

    public void handleAlarmChanges(Map<String, int[]> almChgs, boolean isFullSyncAlarm) {
        try {
            // Held for the whole method, which walks every tree on this thread rather than through
            // roleTreeChgs.
            wLock.lock();
            AlarmMemCache.AlarmChanges almChg = alarmCache.cacheAlarms(almChgs, isFullSyncAlarm);
            Set<String> almChgResIds = almChg.getAlmChgs().keySet();
            // A resource id may resolve to a set of node ids, and each id gets that resource's
            // change array and resource id; if two resources share a node id, the later entry
            // wins.
            Map<String, IntHashSet> resId2NodeIds = idTree.getNodeIds(almChgResIds.toArray(new String[0]));

            IntObjectHashMap<int[]> id2AlmChgMap = new IntObjectHashMap<>();
            IntObjectHashMap<String> idToResId = new IntObjectHashMap<>();
            for (Map.Entry<String, IntHashSet> entry : resId2NodeIds.entrySet()) {
                int[] chgs = almChg.getAlmChgs().get(entry.getKey());
                MutableIntIterator it = entry.getValue().intIterator();
                while (it.hasNext()) {
                    int id = it.next();
                    id2AlmChgMap.put(id, chgs);
                    idToResId.put(id, entry.getKey());
                }
            }

            // Copied resource ids grouped per root; get returns null for a root with no entry, and
            // that null is passed on to the tree.
            IntObjectHashMap<Set<String>> rootToCopiedResIds = idTree.getCopiedResIds(almChgResIds);

            for (UserRoleTree roleTree : getAllRoleTrees()) {
                roleTree.handleAlarmChanges(id2AlmChgMap, idToResId, rootToCopiedResIds.get(roleTree.getRootId()));
                IntHashSet ids = new IntHashSet();
                // The intersection cast makes the lambda serializable as well as an IntProcedure.
                id2AlmChgMap.forEachKey((IntProcedure & Serializable) id -> {
                    if (roleTree.hasNode(id)) {
                        ids.add(id);
                    }
                });

                // Pushed for every tree, with an empty id array when none of the changed nodes is
                // in it.
                uiEventService.pushEvent(roleTree.getRoleId(), new NeAlarmEvent(ids.toArray()));
            }
        } finally {
            wLock.unlock();
        }
    }

    public void handleStateChanges(Map<String, ObjectIntHashMap<String>> chgedStates) {
        MutableIntObjectMap<String> nodeIdToResId = new IntObjectHashMap<>();
        MutableIntObjectMap<String> linkIdToResId = new IntObjectHashMap<>();
        // Splits the changed resource ids into node and link maps before the lock is taken.
        topoData.seperateNodeLinkResIds(chgedStates.keySet(), nodeIdToResId, linkIdToResId);
        linkMgr.appendCopyLinks(linkIdToResId); //把copy的link也补充上，以便下面放入到rolTree中

        try {
            wLock.lock();
            // The cache aggregates states before the empty check, so it is updated even when no
            // user has a tree.
            Map<String, int[]> resId2AggrChgs = stateCache.aggrStateChanges(chgedStates);
            if (userRoleTrees.isEmpty()) {
                return;
            }

            // Each resource's raw state map is encoded to bytes and handed to the UI state cache.
            UnifiedMap<String, byte[]> eventData = new UnifiedMap<>(2, 0.9f);
            for (Map.Entry<String, ObjectIntHashMap<String>> chgedStateEntry : chgedStates.entrySet()) {
                eventData.put(chgedStateEntry.getKey(), stateCache.encode(chgedStateEntry.getValue()));
            }

            TopoUIEventHelper.putToStateCache(eventData);

            IntObjectHashMap<int[]> id2AggrChgMap = new IntObjectHashMap<>();
            // Node ids whose resource has no aggregated change are left out of id2AggrChgMap.
            nodeIdToResId.forEachKeyValue((IntObjectProcedure & Serializable) (nodeId, resId) -> {
                int[] aggrChg = resId2AggrChgs.get(resId);
                if (aggrChg != null) {
                    id2AggrChgMap.put(nodeId, aggrChg);
                }
            });

            // roleTreeChgs takes the write lock again; this works because the holding thread may
            // re-enter a ReentrantReadWriteLock write lock.
            roleTreeChgs(getRoleTreeExec(nodeIdToResId, linkIdToResId, id2AggrChgMap));
        } finally {
            wLock.unlock();
        }

    }

    private RoleTreeExecutor getRoleTreeExec(MutableIntObjectMap<String> nodeIdToResId, MutableIntObjectMap<String> linkIdToResId,
        IntObjectHashMap<int[]> id2AggrChgMap) {
        return new RoleTreeExecutor() {
            // Computed once when the executor is created and shared by every tree's run; a root
            // with no copied ids gets null.
            private IntObjectHashMap<Set<String>> rootToCopiedResIds = idTree.getCopiedResIds(new UnifiedSet<>(nodeIdToResId.values()));

            @Override
            public void exec(UserRoleTree roleTree) {
                roleTree.handleStateChanges(id2AggrChgMap, nodeIdToResId, rootToCopiedResIds.get(roleTree.getRootId()));
                MutableIntObjectMap<String> availableNodes = new IntObjectHashMap<>();
                // The raw IntObjectProcedure in the intersection cast types the value as Object,
                // hence the String cast.
                nodeIdToResId.forEachKeyValue((IntObjectProcedure & Serializable) (nodeId, resId) -> {
                    if (roleTree.hasNode(nodeId)) {
                        availableNodes.put(nodeId, (String) resId);
                    }
                });

                MutableIntObjectMap<String> availableLinks = new IntObjectHashMap<>();
                linkIdToResId.forEachKeyValue((IntObjectProcedure & Serializable) (linkId, resId) -> {
                    if (roleTree.hasLink(linkId)) {
                        availableLinks.put(linkId, (String) resId);
                    }
                });

                // Pushed even when neither map holds an entry for this tree.
                uiEventService.pushEvent(roleTree.getRoleId(), new TopoStatusEvent(availableNodes, availableLinks));
            }
        };
    }

    public void handleStateDefChange() {
        // The encoded state cache is discarded before the trees process the new definitions.
        TopoUIEventHelper.abandonStateCache();
        roleTreeChgs(UserRoleTree::handleStateDefChanges);
    }

    public void reAggrStateAfterStateDefChange() {
        roleTreeChgs(UserRoleTree::reAggregateState);
    }


    public void handleTypeDefChange() {
        // Alarms are re-aggregated only when the cache reports that the type change affects
        // aggregation; otherwise no tree is touched.
        if (typeCache.isTypeChgAffectAggr()) {
            roleTreeChgs(UserRoleTree::reAggregateAlarm);
        }
    }

    @Override
    public void onUserOffline(Integer userId) {
        // Drops all of the user's trees under the write lock.
        destroyUserRoleTree(userId);
    }

    private void roleTreeChgs(RoleTreeExecutor exec) {
        long start = System.currentTimeMillis();
        long lockTime;
        try {
            // The write lock stays held until every submitted task has been awaited, so no build,
            // permission change or other fan-out overlaps it.
            wLock.lock();
            lockTime = System.currentTimeMillis();
            List<Future<?>> futures = new LinkedList<>();
            // With a pool, one task per tree runs in parallel, so any state an executor shares
            // across trees must be thread-safe, as in handleNodeParChg and handleLinkDel.
            for (UserRoleTree role : getAllRoleTrees()) {
                if (threadPool != null) {
                    futures.add(threadPool.submit(new RoleTreeTask(exec, role)));
                } else {
                    try {
                        // The inline path logs a failure and goes on with the next tree.
                        exec.exec(role);
                    } catch (Exception e) {
                        LOG.error("", e);
                    }

                }
            }
            TopoUtil.awaitTasks(futures.toArray(new Future[0]));
        } finally {
            wLock.unlock();
        }

        long end = System.currentTimeMillis();
        // Logs when the whole call takes over two seconds and reports the lock wait apart from the
        // total. Example: 300 ms waiting for the lock and 2500 ms in all gives lock 300, total
        // 2500.
        if (end - start > 2000L) {
            LOG.error("low performance", "lock", lockTime - start, "total", end - start, new IllegalStateException("low performance"));
        }
    }

    private List<UserRoleTree> getAllRoleTrees() {
        // Builds a fresh list, so callers iterate a snapshot of the trees present at this moment.
        List<UserRoleTree> allRoleTree = new LinkedList<>();
        Collection<Map<Integer, UserRoleTree>> roleTrees = userRoleTrees.values();
        for (Map<Integer, UserRoleTree> tmp : roleTrees) {
            allRoleTree.addAll(tmp.values());
        }
        return allRoleTree;
    }

    // collects into abandonRoles the role trees whose change size is over the threshold
    private void handleRoleChange(MutableIntObjectMap<List<CUDData<? extends Set<String>>>> chgs, List<UserRoleTree> abandonRoles,
        BiConsumer<UserRoleTree, RoleTreeChgs> roleTreeChgConsumer) {
        // Shared empty set passed as the opposite side of each add or delete.
        UnifiedSet<String> useless = new UnifiedSet<>();

        // The raw procedure type in the cast makes the list arrive as Object, hence the cast
        // below.
        chgs.forEachKeyValue((IntObjectProcedure & Serializable) (userId, userChgs) -> {
            for (CUDData<? extends Set<String>> cud : (List<CUDData<? extends Set<String>>>) userChgs) {
                // An add passes its ids as additions with no deletions, a delete does the reverse,
                // and other change types are only logged.
                if ("add".equals(cud.getChangeType())) {
                    handleRoleChange(userId, cud.getData(), useless, abandonRoles, roleTreeChgConsumer);
                } else if ("delete".equals(cud.getChangeType())) {
                    handleRoleChange(userId, useless, cud.getData(), abandonRoles, roleTreeChgConsumer);
                } else {
                    //Update:不处理
                    LOG.debug("handleRoleChange");
                }
            }
        });

    }

    // collects into abandonRoles the role trees whose change size is over the threshold
    private void handleRoleChange(int userId, Set<String> addResIds, Set<String> delResIds, List<UserRoleTree> abandonRoles,
        BiConsumer<UserRoleTree, RoleTreeChgs> roleTreeChgConsumer) {
        // Returns at once when both sets are null or empty.
        if (CollectionUtils.isEmpty(addResIds) && CollectionUtils.isEmpty(delResIds)) {
            return;
        }

        long startTime = System.currentTimeMillis();
        ReentrantLock roleChgLock = roleTreeBuildLock.getLock(userId);
        try {
            // Same order as initThenAddRoleTree, read lock then per-user lock, so builds and
            // permission changes of one user never interleave.
            this.rLock.lock();
            roleChgLock.lock();
            // A user with no built tree has nothing to update here.
            Map<Integer, UserRoleTree> rootToRole = userRoleTrees.get(userId);
            if (rootToRole != null && !rootToRole.isEmpty()) {
                for (Map.Entry<Integer, UserRoleTree> entry : rootToRole.entrySet()) {
                    int rootId = entry.getKey();
                    UserRoleTree roleTree = entry.getValue();
                    // Resource ids are resolved to node ids within this root only, so each of the
                    // user's roots is judged on its own.
                    IntHashSet delNodeIds = idTree.getNodeIds(rootId, delResIds);
                    IntHashSet addNodeIds = idTree.getNodeIds(rootId, addResIds);
                    if (delNodeIds.isEmpty() && addNodeIds.isEmpty()) {
                        continue;
                    }

                    // Either limit is enough to abandon the tree. Example: 12000 added ids exceeds
                    // 10000, so the tree is collected; 15000 deleted ids with 500 added stays
                    // under both limits and is updated in place.
                    if (delNodeIds.size() > ROLE_CHANGE_DELETE_LIMIT || addNodeIds.size() > ROLE_CHANGE_ADD_LIMIT) {
                        // Only collected here: destroying needs the write lock, which a thread
                        // holding the read lock of a ReentrantReadWriteLock cannot acquire.
                        abandonRoles.add(roleTree);
                    } else {
                        RoleTreeChgs roleTreeEvents = new RoleTreeChgs();
                        roleTree.updateManagerNodes(delNodeIds, addNodeIds, roleTreeEvents);
                        // The consumer runs while both locks are still held.
                        roleTreeChgConsumer.accept(roleTree, roleTreeEvents);
                    }
                }
            }
        } finally {
            try {
                roleChgLock.unlock();
                roleTreeBuildLock.abandonLock(userId);
            } finally {
                this.rLock.unlock();
            }
        }

        // Warns when the locked section took over two seconds.
        if ((System.currentTimeMillis() - startTime) > 2000) {
            LOG.warn("roleChg cost:" + (System.currentTimeMillis() - startTime));
        }
    }

    public void handlerIconAdd(List<Integer> addIcons) {
        // A null or empty list returns without visiting any tree.
        if (CollectionUtils.isEmpty(addIcons)) {
            return;
        }
        // The same icon event goes to every tree, whatever nodes it holds.
        roleTreeChgs(roleTree -> uiEventService.pushEvent(roleTree.getRoleId(), new TopoIconAddEvent(TopoUtil.toIntArr(addIcons))));
    }

    public void handleViewUpdate(List<Map<String, String>> updateViews) {
        Map<String, String> map = new UnifiedMap<>();
        for (Map<String, String> updateView : updateViews) {
            // Only updates that carry lockFlag are forwarded; a later update with the same objId
            // overwrites the earlier flag.
            if (updateView.containsKey("lockFlag")) {
                map.put(updateView.get("objId"), updateView.get("lockFlag"));
            }
        }
        if (map.isEmpty()) {
            return;
        }
        roleTreeChgs(roleTree -> {
            for (Map.Entry<String, String> viewIdToLock : map.entrySet()) {
                // objId is parsed as an int view id, and Integer.parseInt throws
                // NumberFormatException on a non-numeric one; each view's event goes only to trees
                // whose root matches that view's root.
                if (roleTree.getRootId() == viewMgr.getRootId(Integer.parseInt(viewIdToLock.getKey()))) {
                    HashMap<String, String> eventMap = new HashMap<>();
                    eventMap.put("objId", viewIdToLock.getKey());
                    eventMap.put("lockFlag", viewIdToLock.getValue());
                    uiEventService.pushEvent(roleTree.getRoleId(), new TopoViewUpdateEvent(eventMap));
                }
            }
        });
    }

    public void handleLinkAdd(Collection<LinkBaseInfo> links) {
        if (links.isEmpty()) {
            return;
        }
        roleTreeChgs(roleTree -> {
            IntArrayList list = new IntArrayList();
            for (LinkBaseInfo link : links) {
                if (roleTree.hasLink(link.getObjId())) {
                    list.add(link.getObjId());
                }
            }
            if (!list.isEmpty()) {
                // false is the flag this class passes with link ids, and true the one it passes
                // with node ids.
                uiEventService.pushEvent(roleTree.getRoleId(), TopoUIEventHelper.createUiEvent(false, list.toArray()));
            }
        });
    }

    public void handleLinkDel(final List<? extends BasicElement> links) {
        if (links.isEmpty()) {
            return;
        }

        for (BasicElement link : links) {
            // Deleted links leave every UI cache before the trees are visited.
            TopoUIEventHelper.abandonFromAllCache(link.getObjId());
        }
        roleTreeChgs(new RoleTreeExecutor() {
            // Link-id-to-parent cache shared by all trees' runs and synchronised because runs may
            // be parallel; it saves repeating the linkMgr lookup for links another run has already
            // resolved.
            private SynchronizedIntIntMap linkIdToPar = new SynchronizedIntIntMap(new IntIntHashMap());

            @Override
            public void exec(UserRoleTree roleTree) {
                List<BasicElement> list = new LinkedList<>();
                for (BasicElement link : links) {
                    int parId = getLinkParId(link);
                    // Links whose parent resolves to -1 are left out of the event.
                    if (parId == -1) {
                        continue;
                    }
                    if (roleTree.hasLink(link.getObjId())) {
                        list.add(link);
                    }
                }
                if (list.isEmpty()) {
                    return;
                }

                TopoUIDelEvent topoUIEvent = new TopoUIDelEvent();
                for (BasicElement link : list) {
                    link.setElementType(TopoConsts.UIElementType.UIELEMENT_TYPE_LINK.name());
                    // Every link in the list went through getLinkParId, so its parent is already
                    // cached.
                    link.setParentId(linkIdToPar.get(link.getObjId()));
                    topoUIEvent.putDelObjs(link);
                }
                uiEventService.pushEvent(roleTree.getRoleId(), topoUIEvent);
            }

            private int getLinkParId(BasicElement link) {
                int parId;
                if (linkIdToPar.containsKey(link.getObjId())) {
                    parId = linkIdToPar.get(link.getObjId());
                } else {
                    parId = linkMgr.getParentId(link.getObjId());
                    linkIdToPar.put(link.getObjId(), parId);
                }
                return parId;
            }
        });

    }

    public void handleLinkUpdate(List<Map<?, ?>> updateMaps) {
        IntHashSet chgedLinks = new IntHashSet();
        for (Map<?, ?> updateMap : updateMaps) {
            // objId is converted with TopoUtil.toInt, and copies of the link are counted as
            // changed too.
            int linkId = TopoUtil.toInt(updateMap.get("objId"));
            chgedLinks.add(linkId);
            int[] copyLinkIds = linkMgr.getCopyLinks(linkId);
            if (copyLinkIds != null) {
                chgedLinks.addAll(copyLinkIds);
            }

            // The raw update map goes to the modification cache.
            TopoUIEventHelper.putToModCache(updateMap);
        }

        if (chgedLinks.isEmpty()) {
            return;
        }
        roleTreeChgs(roleTree -> {
            IntHashSet affected = new IntHashSet();
            MutableIntIterator it = chgedLinks.intIterator();
            while (it.hasNext()) {
                int linkId = it.next();
                if (roleTree.hasLink(linkId)) {
                    affected.add(linkId);
                }
            }
            if (!affected.isEmpty()) {
                uiEventService.pushEvent(roleTree.getRoleId(), TopoUIEventHelper.updateLinkUIEvent(affected));
            }
        });
    }

    public void handleNodeAdd(List<NodeWrapper> nodes) {
        // Nodes enter the UI cache before the trees add them.
        TopoUIEventHelper.putToCache(nodes.toArray(new BasicElement[0]));
        roleTreeChgs(roleTree -> {
            RoleTreeChgs roleTreeChgs = new RoleTreeChgs();
            for (NodeWrapper node : nodes) {
                roleTree.addTreeNode(node.getObjId(), node.getResId(), roleTreeChgs);
            }

            if (!roleTreeChgs.isEmpty()) {
                // Add events are built with the tree passed in, unlike the delete events in
                // handleNodeDel.
                uiEventService.pushEvent(roleTree.getRoleId(), roleTreeChgs.getEvents(roleTree));
            }
        });
    }

    public void handleNodeDel(List<BasicElement> nodes) {
        for (BasicElement node : nodes) {
            // Deleted nodes leave every UI cache before the trees remove them.
            TopoUIEventHelper.abandonFromAllCache(node.getObjId());
        }
        roleTreeChgs(roleTree -> {
            RoleTreeChgs roleTreeEvents = new RoleTreeChgs();
            for (BasicElement node : nodes) {
                roleTree.removeTreeNode(node.getObjId(), roleTreeEvents);
            }
            if (!roleTreeEvents.isEmpty()) {
                uiEventService.pushEvent(roleTree.getRoleId(), roleTreeEvents.getEvents());
            }
        });
    }

    public void handleNodeUpdate(final IntHashSet noParChgs) {
        if (noParChgs.isEmpty()) {
            return;
        }
        roleTreeChgs(new RoleTreeExecutor() {
            @Override
            public void exec(UserRoleTree roleTree) {
                IntHashSet affected = new IntHashSet();
                MutableIntIterator it = noParChgs.intIterator();
                while (it.hasNext()) {
                    int nodeId = it.next();
                    // Only ids present in this tree are reported to its role.
                    if (roleTree.hasNode(nodeId)) {
                        affected.add(nodeId);
                    }
                }
                if (!affected.isEmpty()) {
                    uiEventService.pushEvent(roleTree.getRoleId(), TopoUIEventHelper.updateNodeUIEvent(affected));
                }
            }
        });
    }

    public void handleLinkParChg(Collection<BasicElement> parChgLinks) {
        if (parChgLinks.isEmpty()) {
            return;
        }
        roleTreeChgs(roleTree -> {
            List<BasicElement> delLinks = new LinkedList<>();
            IntHashSet addLinks = new IntHashSet();
            for (BasicElement ele : parChgLinks) {
                int linkObjId = ele.getObjId();
                // A link in the tree is both deleted and re-created for that role.
                if (roleTree.hasLink(linkObjId)) {
                    delLinks.add(ele);
                    addLinks.add(linkObjId);
                }
            }

            // The delete comes before the create, so the same ids are removed and then added again
            // for this role.
            if (!delLinks.isEmpty()) {
                uiEventService.pushEvent(roleTree.getRoleId(), TopoUIEventHelper.deleteUiEvent(delLinks.toArray(new BasicElement[0])));
            }

            if (!addLinks.isEmpty()) {
                uiEventService.pushEvent(roleTree.getRoleId(), TopoUIEventHelper.createUiEvent(false, addLinks.toArray()));
            }
        });
    }

    /**
     * Applies permission changes in place, then destroys each tree that went over a limit after
     * all locks are released, and returns those role ids. Example: a user whose change adds 12000
     * node ids under root 7 loses that tree, its role id is returned, and the next getUserRoleTree
     * for that root builds it again.
     */
    List<String> handleRoleChange(MutableIntObjectMap<List<CUDData<? extends Set<String>>>> chgs,
        BiConsumer<UserRoleTree, RoleTreeChgs> roleTreeChgConsumer) {
        List<UserRoleTree> needAbandonRoles = new LinkedList<>();
        handleRoleChange(chgs, needAbandonRoles, roleTreeChgConsumer);
        List<String> renewRoleIds = new LinkedList<>();

        for (UserRoleTree oldRoleTree : needAbandonRoles) {
            renewRoleIds.add(oldRoleTree.getRoleId());
            destroyUserRoleTree(oldRoleTree.getUserId(), oldRoleTree.getRootId());
        }
        return renewRoleIds;
    }

    public void sendParChgRoleChgEvts(Map<String, List<RoleTreeChgs>> roleIdToRoleChgs) {
        for (Map.Entry<String, List<RoleTreeChgs>> entry : roleIdToRoleChgs.entrySet()) {
            List<RoleTreeChgs> roleTreeEvents = entry.getValue();
            String roleTreeIdentify = entry.getKey();
            IntArrayList addNodeIds = new IntArrayList();
            IntArrayList addLinkIds = new IntArrayList();
            FastList<BasicElement> delElementList = new FastList<>();
            // Events from all change sets of one role are merged: delete lists are joined, and
            // added node and link ids are collected; null event arrays and other event types are
            // skipped.
            for (RoleTreeChgs roleTreeEvent : roleTreeEvents) {
                AbstractUIEvent[] events = roleTreeEvent.getEvents();
                if (events == null) {
                    continue;
                }
                for (AbstractUIEvent event : events) {
                    if (event instanceof TopoUIDelEvent) {
                        delElementList.with(((TopoUIDelEvent) event).getDelList());
                    } else if (event instanceof TopoUIAddEvent) {
                        TopoUIAddEvent addEvent = (TopoUIAddEvent) event;
                        addNodeIds.addAll(addEvent.getAddNodeIds());
                        addLinkIds.addAll(addEvent.getAddLinkIds());
                    }
                }
            }
            // Three events are pushed per role even when a list is empty: one delete, one node
            // create with true and one link create with false.
            uiEventService.pushEvent(roleTreeIdentify, new TopoUIDelEvent(delElementList.toArray(new BasicElement[0])));
            uiEventService.pushEvent(roleTreeIdentify, TopoUIEventHelper.createUiEvent(true, addNodeIds.toArray()));
            uiEventService.pushEvent(roleTreeIdentify, TopoUIEventHelper.createUiEvent(false, addLinkIds.toArray()));
        }
    }

}
