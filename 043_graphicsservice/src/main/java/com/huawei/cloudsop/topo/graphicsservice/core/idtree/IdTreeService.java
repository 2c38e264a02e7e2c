/*
 * Keeps an in-memory parent/child tree of topology nodes keyed by int id, plus a resource-id cache
 * for each topology root and a position list for each tenant and root, and answers structural
 * lookups on them. The first access through getTree or getIdCache loads every node through process
 * while initLock is held. After that, addTreeNode, removeTreeNode and updateTreeNode change the
 * maps under the write lock, and queries hold the batch read lock. Each node added to the tree
 * gets a slot in the id list of its TenantRoot, and the slot number is stored on the node as its
 * index. Removal writes -1 into that slot, and once more than an eighth of the slots are empty the
 * list is compacted and matching registered ITopoRebuildIndex instances receive the old-to-new
 * mapping. Node class is held as a byte, where 1 is subnet, 2 is container, 3 is NE and 0 is
 * returned for an id the tree lacks.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.idtree;

import com.huawei.cloudsop.topo.graphicsservice.common.BatchReentrantReadWriteLock;
import com.huawei.cloudsop.topo.graphicsservice.common.StrWrapper;
import com.huawei.cloudsop.topo.graphicsservice.constants.TopoConsts;
import com.huawei.cloudsop.topo.graphicsservice.core.data.DataProviderController;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.index.ITopoRebuildIndex;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.index.TenantRoot;
import com.huawei.cloudsop.topo.graphicsservice.core.topoview.TopoViewMgr;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.index.IIndex;
import com.huawei.cloudsop.topo.graphicsservice.external.data.NodeBaseInfo;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.NodeInfo;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.TopoView;
import com.huawei.cloudsop.topo.graphicsservice.model.filter.NodeClassFilter;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.NodeWrapper;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.Consumer;

import javax.annotation.Resource;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.eclipse.collections.api.iterator.MutableIntIterator;
import org.eclipse.collections.api.map.primitive.MutableIntObjectMap;
import org.eclipse.collections.api.set.primitive.IntSet;
import org.eclipse.collections.impl.list.mutable.primitive.IntArrayList;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.collections.impl.map.mutable.primitive.ByteObjectHashMap;
import org.eclipse.collections.impl.map.mutable.primitive.IntIntHashMap;
import org.eclipse.collections.impl.map.mutable.primitive.IntObjectHashMap;
import org.eclipse.collections.impl.map.mutable.primitive.ObjectIntHashMap;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;
import org.springframework.stereotype.Service;

@Service(IdTreeService.BEAN_ID)
public class IdTreeService {
    private static final TopoLog LOG = TopoLogFactory.getLog(IdTreeService.class);
    public static final String BEAN_ID = "idTree";
    /**
     * Returned when no parent, root or node is found, and stored as the parentId of topology roots
     * and hidden subnets so that upward walks stop there.
     */
    public static final int NOT_EXIST = -1;
    /**
     * Type id that marks a virtual NE; getAllRealNEResIds leaves such nodes out and isVirtualNode
     * tests for it.
     */
    private static final String VIRTUAL_NE_TYPE = "-1";
    /**
     * Equal to NOT_EXIST, so when neither side of isCrossContainer has a container, both results
     * are -1 and the two nodes count as being in the same container.
     */
    private static final int NOT_EXIST_RECENT_CONTAINER_OBJID = NOT_EXIST;

    @Resource
    private DataProviderController dataController;

    @Resource
    private TopoViewMgr topoViewMgr;

    /**
     * Every tree node keyed by node id, including placeholder parents that exist before their own
     * data arrives; code reads it through getTree so that the first access starts loading.
     */
    private IntObjectHashMap<TreeNode> treeNodes = new IntObjectHashMap<>();
    /**
     * One TopoIdCache per topology root id, mapping resource ids to node ids inside that root;
     * created lazily in addToCache and dropped in delFromCache when the root node itself is
     * deleted.
     */
    private IntObjectHashMap<TopoIdCache> resIdCache = new IntObjectHashMap<>();

    /**
     * Ids of nodes whose type is TopoConsts.HIDE_SUBNET_TYPE_ID; these nodes get no parent link,
     * and their subtrees form the set that getHiddenNodeIds returns.
     */
    private IntHashSet hideSubnetIds = new IntHashSet(16);

    /**
     * Turns the stored class byte into the enum that NodeClassFilter.accept receives; a byte with
     * no entry, such as 0, maps to null.
     */
    private ByteObjectHashMap<NodeInfo.NodeClassEnum> nodeClassMap = new ByteObjectHashMap<>(3);

    private final BatchReentrantReadWriteLock rwLock = new BatchReentrantReadWriteLock();

    /**
     * addTreeNode calls updateTreeNode while it already holds wLock, which works because the write
     * lock of ReentrantReadWriteLock is reentrant.
     */
    private final ReentrantReadWriteLock.WriteLock wLock = rwLock.writeLock();

    private final BatchReentrantReadWriteLock.BatchReadLock rLock = rwLock.batchReadLock();

    // 初始化核心数据时使用得锁
    private final ReentrantLock initLock = new ReentrantLock();

    // 拓扑数据是否已全部加载完毕
    private volatile boolean isInitialized = false;

    // 每个租户下，根节点下包含的节点id列表
    private Map<TenantRoot, IntArrayList> tenantRootToIdList = new HashMap<>();

    // 租户根节点下的空节点数量
    private ObjectIntHashMap<TenantRoot> tenantRootNullNodeCount = new ObjectIntHashMap<>();

    // 注册IdList重建时需要做迁移的索引
    private Set<ITopoRebuildIndex> rebuildIndexSet = Collections.synchronizedSet(new UnifiedSet<>());

    /**
     * Codes 1, 2 and 3 match the byte tests in isSubnet, isContainer and isNe, and the checks in
     * getElementType.
     */
    public IdTreeService() {
        nodeClassMap.put((byte) 3, NodeInfo.NodeClassEnum.ne);
        nodeClassMap.put((byte) 1, NodeInfo.NodeClassEnum.subnet);
        nodeClassMap.put((byte) 2, NodeInfo.NodeClassEnum.container);
    }

    /**
     * Runs the full load at most once. The unlocked check returns at once after success, and the
     * second check under initLock stops concurrent first callers from loading twice. It returns
     * false and leaves isInitialized unset, so a later call tries again, when topoViewMgr cannot
     * initialize or dataController gives a null node list.
     */
    public boolean initialize() {
        if (isInitialized) {
            return isInitialized;
        }
        if (!topoViewMgr.initialize()) {
            return isInitialized;
        }
        try {
            initLock.lock();
            // Another thread may have finished loading while this one waited on initLock.
            if (isInitialized) {
                return isInitialized;
            }
            // The loop below runs under initLock but not wLock; getTree and getIdCache check
            // isHeldByCurrentThread, so the getTree calls made inside process do not re-enter
            // initialize.
            dataController.initialize();
            List<NodeBaseInfo> nodes = dataController.initializeNodes();
            // A null list leaves the flag false, so the next getTree or getIdCache call tries the
            // whole load again.
            if (nodes == null) {
                return isInitialized;
            }
            for (NodeBaseInfo node : nodes) {
                process(node);
            }
            // Set only after every node has been processed; because the field is volatile, other
            // threads that see true skip initialize entirely.
            isInitialized = true;
        } finally {
            initLock.unlock();
        }
        return isInitialized;
    }

    /**
     * Copies identity, class, type, origin and tenant from the wrapper onto the tree node, and
     * takes the root id from the topology view that owns node.getTopoId().
     */
    private void setTreeNodeFeature(TreeNode treeNode, NodeWrapper node) {
        Integer parId = node.getParentId();
        treeNode.setRootId(topoViewMgr.getRootId(node.getTopoId()));
        // The parent link is kept only when the wrapper has a parent, the node is not its own
        // topology root, and it is not a hidden subnet. Otherwise it is NOT_EXIST, so a hidden
        // subnet with parent 10 is still stored with no parent.
        treeNode.setParentId(
            (parId != null && node.getObjId() != treeNode.getRootId()
                && !TopoConsts.HIDE_SUBNET_TYPE_ID.equals(node.getTypeId()))
                ? parId
                : NOT_EXIST);
        treeNode.setResId(node.getResId());
        treeNode.setNodeClass(node.getNodeClass().name());
        treeNode.setTypeId(node.getTypeId());
        treeNode.setOrigin(node.getOrigin());
        treeNode.setTenantId(node.getTenantId());
    }

    /**
     * Re-parents nodeId under parentId through moveTo; a parentId of NOT_EXIST only writes the log
     * line. moveTo reads nodeId's tree node without a null check, so nodeId must already be in the
     * tree.
     */
    public void updateTreeNode(int parentId, int nodeId) {
        long startUpdate = System.currentTimeMillis();
        if (parentId != NOT_EXIST) {
            try {
                wLock.lock();
                moveTo(nodeId, parentId);
            } finally {
                wLock.unlock();
            }
        }
        LOG.info("Update IDTreeNode", "parentId", parentId, "nodeId", nodeId, "cost(ms)",
            System.currentTimeMillis() - startUpdate);
    }

    /**
     * Overwrites class and type of a node that exists; a null argument keeps that field, and an
     * unknown nodeId changes nothing.
     */
    public void updateTreeNode(int nodeId, String nodeClass, String typeId) {
        try {
            wLock.lock();
            TreeNode treeNode = getTree().get(nodeId);
            if (treeNode != null) {
                if (nodeClass != null) {
                    treeNode.setNodeClass(nodeClass);
                }
                if (typeId != null) {
                    treeNode.setTypeId(typeId);
                }
            }
        } finally {
            wLock.unlock();
        }
    }

    /**
     * Adds parentId and everything below it to result, depth first. An id already in result is not
     * expanded again, which ends cycles and keeps shared subtrees from being walked twice.
     */
    private void getChildren(IntHashSet result, int parentId) {
        TreeNode treeNode = getTree().get(parentId);
        if (treeNode == null || result.contains(treeNode.getNodeId())) {
            return;
        }
        result.add(treeNode.getNodeId());
        IntHashSet children = treeNode.getChildren();
        if (children == null) {
            return;
        }
        MutableIntIterator it = children.intIterator();
        while (it.hasNext()) {
            int childId = it.next();
            // A node that lists itself as its own child is skipped so the recursion cannot call
            // itself with the same id.
            if (childId == treeNode.getNodeId()) {
                continue;
            }
            // NE children are added without descending into them, so nodes linked below an NE are
            // collected only when that NE is itself one of the starting ids.
            if (isNe(childId)) {
                result.add(childId);
                continue;
            }
            if (!result.contains(childId)) {
                getChildren(result, childId);
            } else {
                LOG.debug("getChildren");
            }
        }
    }

    /**
     * Returns the starting ids found in the tree plus all their descendants. sortIdsByTreeLevel
     * puts shallower ids first, so an ancestor is expanded before its descendants, and a
     * descendant already gathered is skipped. For parIds {12, 3} where 3 is the parent of 12, the
     * order is [3, 12]; walking 3 adds 12 and its subtree, and 12 is not walked again. Ids missing
     * from the tree are dropped by the sort.
     */
    public IntHashSet getAllChildren(int... parIds) {
        IntHashSet result = new IntHashSet();
        try {
            rLock.lock();
            int[] parArr = sortIdsByTreeLevel(parIds);
            for (int parId : parArr) {
                if (!result.contains(parId)) {
                    getChildren(result, parId);
                }
            }
        } finally {
            rLock.unlock();
        }
        return result;
    }

    /**
     * 添加拓扑树节点
     *
     * @param nodeModel 待添加的节点
     */
    public void addTreeNode(NodeWrapper nodeModel) {
        long startAdd = System.currentTimeMillis();
        try {
            wLock.lock();
            IntObjectHashMap<TreeNode> treeNodeMap = getTree();
            int nodeId = nodeModel.getObjId();
            TreeNode treeNode = treeNodeMap.get(nodeId);
            // A new id gets its features and is linked under its parent only if that parent
            // already exists; no placeholder parent is created here.
            if (treeNode == null) {
                treeNode = new TreeNode(nodeModel.getObjId());
                setTreeNodeFeature(treeNode, nodeModel);
                int parentId = treeNode.getParentId();
                if (NOT_EXIST != parentId) {
                    TreeNode parentTreeNode = treeNodeMap.get(parentId);
                    if (parentTreeNode != null) {
                        parentTreeNode.addChild(treeNode);
                    }
                }
                this.addToCache(treeNode);
            } else {
                // An existing node whose class byte is still 0, as with the placeholder parents
                // that process and moveTo create without setting a class, takes its full features
                // and cache entries now.
                if (treeNode.getNodeClass() == 0) {
                    setTreeNodeFeature(treeNode, nodeModel);
                    this.addToCache(treeNode);
                }
                // Runs moveTo with the parent id the node now records; when that id is NOT_EXIST
                // the call only logs.
                updateTreeNode(treeNode.getParentId(), nodeId);
            }
            // Hidden subnets are recorded whether the node was new or already present.
            if (TopoConsts.HIDE_SUBNET_TYPE_ID.equals(nodeModel.getTypeId())
                && !hideSubnetIds.contains(nodeModel.getObjId())) {
                hideSubnetIds.add(nodeModel.getObjId());
            }
        } finally {
            wLock.unlock();
        }
        LOG.info("Add IDTreeNode", "parentId", nodeModel.getParentId(), "nodeId", nodeModel.getObjId(), "nodeClass",
            nodeModel.getNodeClass(), "cost(ms)", System.currentTimeMillis() - startAdd);
    }

    /**
     * 删除拓扑树节点
     *
     * @param nodeId 待删除的拓扑节点的ID
     */
    public void removeTreeNode(int nodeId) {
        long startRemove = System.currentTimeMillis();
        try {
            wLock.lock();
            // The subtree is removed from the tree map, the tenant id lists and the resource
            // caches, and the node is detached from its parent.
            TreeNode treeNode = getTree().get(nodeId);
            if (treeNode == null) {
                return;
            }
            // Only the hidden marker of the removed node itself is dropped here.
            if (TopoConsts.HIDE_SUBNET_TYPE_ID.equals(treeNode.getTypeId())) {
                hideSubnetIds.remove(nodeId);
            }
            // The subtree has to be collected before delFromCache removes the node, because
            // getAllChildren starts from the node's tree entry; the set includes nodeId itself.
            IntHashSet children = getAllChildren(nodeId);
            delFromCache(treeNode.getNodeId());
            if (treeNode.getParentId() != NOT_EXIST) {
                TreeNode parNode = getTree().get(treeNode.getParentId());
                if (parNode != null) {
                    parNode.removeChild(treeNode);
                }
            }
            // nodeId is in the set but is already removed, so delFromCache returns null for it;
            // each other removed node is left with no children and NOT_EXIST as parent.
            MutableIntIterator it = children.intIterator();
            while (it.hasNext()) {
                TreeNode node = delFromCache(it.next());
                if (node != null) {
                    node.clearChildren();
                    node.setParentId(NOT_EXIST);
                }
            }
        } finally {
            wLock.unlock();
        }
        LOG.info("Remove IDTreeNode", "nodeId", nodeId, "cost(ms)", System.currentTimeMillis() - startRemove);
    }

    /**
     * The target counts as its own container, because its path includes itself; for nodeId the
     * search starts at its parent. Equal ids are never treated as crossing.
     */
    public boolean isCrossContainer(int targetId, int nodeId) {
        if (targetId == nodeId) {
            return false;
        }
        return getRecentContainerObjId(targetId) != getRecentContainerObjId(getParentId(nodeId));
    }

    /**
     * 判断targetId与nodeId是否同一个父容器，相对方法isCrossContainer方法，该方法优化了nodeId父容器id的查询
     *
     * @param targetId 用的target的节点id
     * @param targetRecentContainerId targetId的最近父容器id
     * @param nodeId 节点id
     * @return 是否在同一个父容器下
     */
    public boolean notCrossContainer(int targetId, int targetRecentContainerId, int nodeId) {
        if (targetId == nodeId) {
            return true;
        }
        // This is the same lookup as the right-hand side of isCrossContainer, so the result is the
        // negation of isCrossContainer whenever targetRecentContainerId equals
        // getRecentContainerObjId(targetId).
        int recentContainerId = getRecentContainerObjId(getParentId(nodeId));
        return targetRecentContainerId == recentContainerId;
    }

    /**
     * Walks from id itself up toward the root and returns the first container (class 2); a missing
     * id, or a path with no container, gives -1.
     */
    public int getRecentContainerObjId(int id) {
        int[] parIds = getPathLeafToRoot(id, true);
        if (parIds != null) {
            for (int nodeId : parIds) {
                if (isContainer(nodeId)) {
                    return nodeId;
                }
            }
            return NOT_EXIST_RECENT_CONTAINER_OBJID;
        } else {
            return NOT_EXIST_RECENT_CONTAINER_OBJID;
        }
    }

    /**
     * Leaves id itself out of the walk and matches subnets (class 1), so a subnet id returns its
     * nearest subnet ancestor rather than itself.
     */
    public int getRecentSNIdOfContainer(int id) {
        int[] parIds = getPathLeafToRoot(id, false);
        if (parIds != null) {
            for (int nodeId : parIds) {
                if (isSubnet(nodeId)) {
                    return nodeId;
                }
            }
            return NOT_EXIST_RECENT_CONTAINER_OBJID;
        } else {
            return NOT_EXIST_RECENT_CONTAINER_OBJID;
        }
    }

    /**
     * Root first; null when nodeId is not in the tree.
     */
    public int[] getPathRootToLeaf(int nodeId, boolean bWithSelf) {
        return getTreeNodePath(nodeId, bWithSelf, true);
    }

    /**
     * Leaf first; null when nodeId is not in the tree.
     */
    public int[] getPathLeafToRoot(int nodeId, boolean bWithSelf) {
        return getTreeNodePath(nodeId, bWithSelf, false);
    }

    /**
     * 从父到子/从子到父查找拓扑树节点的路径
     *
     * @param nodeId 拓扑树节点的ID
     * @param bWithSelf 是否包含自身
     * @param isRootToLeaf 是否是从父到子
     * @return 从父到子/从子到父查找拓扑树节点的路径
     */
    private int[] getTreeNodePath(int nodeId, boolean bWithSelf, boolean isRootToLeaf) {
        IntArrayList list = new IntArrayList();
        IntObjectHashMap<TreeNode> tree = this.getTree();
        try {
            rLock.lock();
            TreeNode treeNode = tree.get(nodeId);
            // A null result, rather than an empty array, tells callers the node is unknown;
            // getRecentContainerObjId and getId2Parents test for it.
            if (treeNode == null) {
                return null;
            }
            // preventLoop ends the walk when a parent chain comes back to an id already listed, so
            // a cycle yields a finite path.
            IntHashSet preventLoop = new IntHashSet();
            if (bWithSelf) {
                list.add(treeNode.getNodeId());
                preventLoop.add(treeNode.getNodeId());
            }
            // getParentId returns NOT_EXIST for an id missing from the tree, so a parent id that
            // is not stored still appears as the last element of the path.
            int parent = treeNode.getParentId();
            while (parent != NOT_EXIST && !preventLoop.contains(parent)) {
                list.add(parent);
                preventLoop.add(parent);
                parent = getParentId(tree, parent);
            }
        } finally {
            rLock.unlock();
        }
        // Example: node 5 under 3 under root 1 gives [5, 3, 1] from leaf to root with self,
        // reversed to [1, 3, 5]; without self it gives [3, 1] and [1, 3].
        if (isRootToLeaf) {
            list.reverseThis();
        }
        return list.toArray();
    }

    public String getResId(int nodeId) {
        try {
            rLock.lock();
            TreeNode node = getTree().get(nodeId);
            return node == null ? null : node.getResId();
        } finally {
            rLock.unlock();
        }
    }

    /**
     * Returns the stored TreeNode itself, not a copy; the read lock covers only the map lookup.
     */
    public ITreeNode getNode(int nodeId) {
        try {
            rLock.lock();
            return getTree().get(nodeId);
        } finally {
            rLock.unlock();
        }
    }

    /**
     * 批量获取节点
     *
     * @param nodeIds nodeId数组
     * @return 节点数组，与nodeIds一一对应
     */
    public ITreeNode[] getNodes(int[] nodeIds) {
        MutableIntObjectMap<TreeNode> tree = getTree();
        ITreeNode[] nodes = new ITreeNode[nodeIds.length];
        try {
            rLock.lock();
            for (int i = 0; i < nodeIds.length; i++) {
                nodes[i] = tree.get(nodeIds[i]);
            }
        } finally {
            rLock.unlock();
        }
        return nodes;
    }

    /**
     * Ids missing from the tree, or whose resId is null, get no entry, so the map can be smaller
     * than the input.
     */
    public IntObjectHashMap<String> getResIds(int... nodeIds) {
        IntObjectHashMap<String> map = new IntObjectHashMap<>(nodeIds.length);
        try {
            rLock.lock();
            IntObjectHashMap<TreeNode> tree = getTree();
            for (int nodeId : nodeIds) {
                TreeNode node = tree.get(nodeId);
                if (node == null) {
                    continue;
                }
                String resId = node.getResId();
                if (resId != null) {
                    map.put(nodeId, resId);
                }
            }
        } finally {
            rLock.unlock();
        }
        return map;
    }

    /**
     * 获取所有真实的NE网元的资源Id
     *
     * @return 资源Id集合
     */
    public Set<String> getAllRealNEResIds() {
        UnifiedSet<String> set = new UnifiedSet<>();
        try {
            rLock.lock();
            for (TreeNode node : getTree().values()) {
                if ((!node.isNe() && !node.isContainer()) || VIRTUAL_NE_TYPE.equals(node.getTypeId())) {
                    continue;
                }
                String resId = node.getResId();
                if (resId != null) {
                    set.add(resId);
                }
            }
        } finally {
            rLock.unlock();
        }
        return set;
    }

    public String getTypeId(int nodeId) {
        try {
            rLock.lock();
            TreeNode node = getTree().get(nodeId);
            return node == null ? null : node.getTypeId();
        } finally {
            rLock.unlock();
        }
    }

    /**
     * Each single-id class test takes the read lock once through getNodeClass; an unknown id has
     * class 0 and so is never a subnet, NE or container.
     */
    public boolean isSubnet(int nodeId) {
        return ((byte) 1 == getNodeClass(nodeId));
    }

    /**
     * The result is aligned with nodeIds.
     */
    public boolean[] isSubnets(int[] nodeIds) {
        return isNodeClass((byte) 1, nodeIds);
    }

    public boolean isNe(int nodeId) {
        return ((byte) 3 == getNodeClass(nodeId));
    }

    public boolean[] isNes(int[] nodeIds) {
        return isNodeClass((byte) 3, nodeIds);
    }

    /**
     * One read lock covers the whole array; an id missing from the tree is compared as class 0.
     */
    private boolean[] isNodeClass(byte nodeClass, int[] nodeIds) {
        boolean[] isNodeClass = new boolean[nodeIds.length];
        try {
            rLock.lock();
            IntObjectHashMap<TreeNode> tree = getTree();
            for (int i = 0; i < nodeIds.length; i++) {
                TreeNode node = tree.get(nodeIds[i]);
                isNodeClass[i] = nodeClass == (node == null ? 0 : node.getNodeClass());
            }
            return isNodeClass;
        } finally {
            rLock.unlock();
        }
    }

    public boolean isContainer(int nodeId) {
        return ((byte) 2 == getNodeClass(nodeId));
    }

    /**
     * The result is aligned with nodeIds, holding null for missing ids.
     */
    public String[] getTypeIds(int[] nodeIds) {
        try {
            rLock.lock();
            String[] ret = new String[nodeIds.length];
            IntObjectHashMap<TreeNode> tree = getTree();
            for (int i = 0; i < nodeIds.length; i++) {
                TreeNode node = tree.get(nodeIds[i]);
                ret[i] = node != null ? node.getTypeId() : null;
            }
            return ret;
        } finally {
            rLock.unlock();
        }
    }

    public String getTenantId(int nodeId) {
        try {
            rLock.lock();
            TreeNode node = getTree().get(nodeId);
            return node == null ? null : node.getTenantId();
        } finally {
            rLock.unlock();
        }
    }

    /**
     * A return of 0 means the id is not in the tree.
     */
    private byte getNodeClass(int nodeId) {
        try {
            rLock.lock();
            TreeNode node = getTree().get(nodeId);
            return node == null ? 0 : node.getNodeClass();
        } finally {
            rLock.unlock();
        }
    }

    /**
     * Null when the node's class byte has no entry in nodeClassMap.
     */
    private NodeInfo.NodeClassEnum getNodeClass(TreeNode node) {
        return nodeClassMap.get(node.getNodeClass());
    }

    /**
     * NOT_EXIST when the node is missing.
     */
    public int getRootId(int nodeId) {
        try {
            rLock.lock();
            TreeNode node = getTree().get(nodeId);
            return node == null ? NOT_EXIST : node.getRootId();
        } finally {
            rLock.unlock();
        }
    }

    /**
     * Placeholder parents count as present, since they are in the tree map.
     */
    public boolean hasNode(int nodeId) {
        try {
            rLock.lock();
            return getTree().containsKey(nodeId);
        } finally {
            rLock.unlock();
        }
    }

    /**
     * The result is aligned with nodeIds, and one read lock covers the whole array.
     */
    boolean[] hasNodes(int[] nodeIds) {
        try {
            rLock.lock();
            IntObjectHashMap<TreeNode> tree = getTree();
            boolean[] hasNode = new boolean[nodeIds.length];
            for (int i = 0; i < nodeIds.length; i++) {
                hasNode[i] = tree.containsKey(nodeIds[i]);
            }
            return hasNode;
        } finally {
            rLock.unlock();
        }
    }

    /**
     * False for ids not in the tree, for roots, for hidden subnets and for nodes whose parent is
     * themselves.
     */
    public boolean hasParent(int nodeId) {
        return getParentId(nodeId) != NOT_EXIST;
    }

    /**
     * Walks the array under one read lock; each entry follows the rules of the private
     * getParentId.
     */
    public int[] getParentIds(int[] nodeIds) {
        try {
            rLock.lock();
            int[] parIds = new int[nodeIds.length];
            for (int i = 0; i < nodeIds.length; i++) {
                parIds[i] = getParentId(this.getTree(), nodeIds[i]);
            }
            return parIds;
        } finally {
            rLock.unlock();
        }
    }

    public int getParentId(int nodeId) {
        try {
            rLock.lock();
            return getParentId(getTree(), nodeId);
        } finally {
            rLock.unlock();
        }
    }

    /**
     * A node whose parentId equals its own id counts as having no parent, as does an id not in the
     * tree; every upward walk here depends on this to stop.
     */
    private int getParentId(IntObjectHashMap<TreeNode> tree, int nodeId) {
        TreeNode node = tree.get(nodeId);
        if (node != null) {
            return nodeId == node.getParentId() ? NOT_EXIST : node.getParentId();
        } else {
            return NOT_EXIST;
        }
    }

    /**
     * Empty array when the node is missing or has no child set; the order follows the hash set's
     * iteration.
     */
    public int[] getDirectChildrenIds(int nodeId) {
        try {
            rLock.lock();
            TreeNode node = getTree().get(nodeId);
            if (node != null) {
                IntHashSet children = node.getChildren();
                if (children != null) {
                    return children.toArray();
                }
            }
        } finally {
            rLock.unlock();
        }
        return new int[0];
    }

    /**
     * Hands the live nodes of one tenant root to consumer in batches, in id-list order, while the
     * read lock is held.
     */
    public void consumeAllChildren(Consumer<MutableIntObjectMap<ITreeNode>> consumer, TenantRoot tenantRoot) {
        try {
            rLock.lock();
            IntArrayList idList = tenantRootToIdList.get(tenantRoot);
            if (idList == null || idList.isEmpty()) {
                return;
            }
            IntObjectHashMap<TreeNode> tree = getTree();
            // Largest batch passed to the consumer in one call.
            int limit = 10000;
            MutableIntObjectMap<ITreeNode> idToNode = new IntObjectHashMap<>(limit);
            MutableIntIterator it = idList.intIterator();
            while (it.hasNext()) {
                int nodeId = it.next();
                // -1 marks slots freed by delFromCache that have not been compacted yet.
                if (nodeId == -1) {
                    continue;
                }
                TreeNode node = tree.get(nodeId);
                if (node == null) {
                    continue;
                }
                idToNode.put(nodeId, node);
                if (idToNode.size() >= limit) {
                    // The same map is cleared after each call, so the consumer must copy what it
                    // keeps. Example: 25,000 live ids give calls with 10,000, 10,000 and 5,000
                    // entries.
                    consumer.accept(idToNode);
                    idToNode.clear();
                }
            }
            if (!idToNode.isEmpty()) {
                consumer.accept(idToNode);
            }
        } finally {
            rLock.unlock();
        }
    }

    // 获取所有的子节点
    public IntIntHashMap getAllChildIdToPar(NodeClassFilter filter, int... parIds) {
        // Maps each reached node id to its stored parent id; the hidden set is computed first so
        // hidden subtrees are never entered.
        IntIntHashMap idToPar = new IntIntHashMap(10);
        try {
            rLock.lock();
            getAllChildIdToPar(idToPar, this.getHiddenNodeIds(), filter, parIds);
        } finally {
            rLock.unlock();
        }
        return idToPar;
    }

    /**
     * The starting ids are entered with their own parent ids, which may be NOT_EXIST. Ids that are
     * missing, already mapped or hidden are skipped, and a node the filter rejects is left out
     * together with its whole subtree. The child set is passed as a new array for the next level.
     */
    private void getAllChildIdToPar(IntIntHashMap idToPar, IntHashSet hiddenNodeIds, NodeClassFilter filter,
        int... parIds) {
        IntObjectHashMap<TreeNode> tree = getTree();
        for (int parId : parIds) {
            // 获取子节点时不要获取隐藏子网下的节点
            TreeNode node = tree.get(parId);
            if (node == null || idToPar.containsKey(parId) || hiddenNodeIds.contains(parId)) {
                continue;
            }
            // 该节点不满足过滤条件，则该节点以及该节点子节点皆不满足过滤条件
            if (filter.accept(getNodeClass(node))) {
                idToPar.put(node.getNodeId(), node.getParentId());
                if (node.getChildren() != null && !node.getChildren().isEmpty()) {
                    getAllChildIdToPar(idToPar, hiddenNodeIds, filter, node.getChildren().toArray());
                }
            }
        }
    }

    /**
     * Takes no lock; every caller already holds the read lock. Empty array when the root has no
     * cache.
     */
    private int[] getNodeIdsByResId(String resId, int rootId) {
        TopoIdCache topoResIdCache = getIdCache().get(rootId);
        if (topoResIdCache != null) {
            return topoResIdCache.getNodeIdsByResId(resId);
        } else {
            return new int[0];
        }
    }

    /**
     * 判断节点是否是拷贝创建的
     *
     * @param nodeId 待判断的节点id
     */
    public boolean isCopyNode(int nodeId) {
        try {
            rLock.lock();
            TreeNode treeNode = getTree().get(nodeId);
            // Only copies that belong to the physical topology root count; a copy in any other
            // root gives false.
            return treeNode != null && treeNode.isCopy()
                && treeNode.getRootId() == TopoConsts.PHYSICAL_TOPO_ROOT_SUBNET_ID;
        } finally {
            rLock.unlock();
        }
    }

    /**
     * 节点是否是物理拓扑节点，即节点属于物理拓扑
     *
     * @param nodeId 待判断的节点id
     * @return 节点是否是物理拓扑节点
     */
    public boolean isPhyTopoNode(int nodeId) {
        try {
            rLock.lock();
            TreeNode treeNode = getTree().get(nodeId);
            if (null == treeNode) {
                return false;
            }
            // Decided by the topology class of the view that owns the node's root, not by data
            // stored on the node.
            TopoView topoView = topoViewMgr.getViewByRoot(treeNode.getRootId());
            return topoView != null && topoView.getTopoClassId() == TopoConsts.PHYTOPO_CLASS_ID_INT;
        } finally {
            rLock.unlock();
        }
    }

    /**
     * 是否是源网元
     *
     * @param nodeId nodeId
     * @return boolean
     */
    public boolean isOriginNode(int nodeId) {
        try {
            rLock.lock();
            TreeNode treeNode = getTree().get(nodeId);
            return treeNode != null && treeNode.isOrigin();
        } finally {
            rLock.unlock();
        }
    }

    /**
     * 是否是虚拟网元
     *
     * @param nodeId nodeId
     * @return boolean
     */
    public boolean isVirtualNode(int nodeId) {
        try {
            rLock.lock();
            TreeNode treeNode = getTree().get(nodeId);
            return treeNode != null && VIRTUAL_NE_TYPE.equals(treeNode.getTypeId());
        } finally {
            rLock.unlock();
        }
    }

    /**
     * 通过拷贝后的网元Id获取元网元Id
     *
     * @param nodeId 拓扑节点的ID
     * @return nodeId
     */
    public int getOriginNodeByCopyedNodeId(int nodeId) {
        // The copy check takes and releases its own read lock before this method locks again.
        if (!isCopyNode(nodeId)) {
            return NOT_EXIST;
        }
        try {
            rLock.lock();
            TreeNode copyNode = getTree().get(nodeId);
            // After the check the copy's root is the physical root, so the search covers nodes
            // with the same resId there and returns the first that is not a copy.
            int[] nodeIds = getNodeIdsByResId(copyNode.getResId(), copyNode.getRootId());
            for (int id : nodeIds) {
                TreeNode node = getTree().get(id);
                if (!node.isCopy() && node.getRootId() == TopoConsts.PHYSICAL_TOPO_ROOT_SUBNET_ID) {
                    return node.getNodeId();
                }
            }
            return NOT_EXIST;
        } finally {
            rLock.unlock();
        }
    }

    /**
     * 获取源网元对应的所有拷贝网元Id
     *
     * @param nodeId 拓扑图中节点Id
     * @return 拷贝网元Id集合
     */
    public Set<String> getCopyNodeIdsByOriginNodeId(int nodeId) {
        // Empty set when nodeId is not an origin node.
        UnifiedSet<String> copyNodeIds = new UnifiedSet<>();
        if (!isOriginNode(nodeId)) {
            return copyNodeIds;
        }
        try {
            rLock.lock();
            TreeNode originNode = getTree().get(nodeId);
            // Looks in every root's cache, not only the physical one, and returns the copy ids as
            // strings.
            for (TopoIdCache topoIdCache : getIdCache().values()) {
                int[] nodeIds = topoIdCache.getNodeIdsByResId(originNode.getResId());
                for (int id : nodeIds) {
                    TreeNode node = getTree().get(id);
                    if (node.isCopy()) {
                        copyNodeIds.add(String.valueOf(node.getNodeId()));
                    }
                }
            }
        } finally {
            rLock.unlock();
        }
        return copyNodeIds;
    }

    /**
     * 获取snA与snB下拷贝的资源Id的交集
     *
     * @param snA 子网Id
     * @param snB 子网Id
     * @return 拷贝的资源Id交集，snA不存在或其拓扑无缓存时返回null
     */
    public Set<String> retailAllCopiedResIds(int snA, int snB) {
        try {
            rLock.lock();
            TreeNode nodeA = getTree().get(snA);
            if (nodeA == null) {
                return null;
            }
            // The cache is chosen from snA's root only; snB goes to the cache unchanged.
            TopoIdCache topoCache = getIdCache().get(nodeA.getRootId());
            if (topoCache == null) {
                return null;
            }
            return topoCache.getIntersectionOfCopiedResIds(snA, snB);
        } finally {
            rLock.unlock();
        }
    }

    /**
     * 更新拓扑树节点，并对这个树进行管理
     *
     * @param node 待更新的TreeNode
     */
    private void addToCache(TreeNode node) {
        // Stores the node in the tree and in the resource cache of its root, creating that cache
        // on first use.
        IntObjectHashMap<TreeNode> tree = getTree();
        // The id-list slot is given only when the id is new to the tree, so re-adding a node keeps
        // its index; this check must come before the put.
        if (!tree.containsKey(node.getNodeId())) {
            addToIdList(node);
        }
        tree.put(node.getNodeId(), node);
        TopoIdCache topoResIdCache = getIdCache().get(node.getRootId());
        if (topoResIdCache == null) {
            // The new cache is built with the shared tree map.
            topoResIdCache = new TopoIdCache(tree);
            getIdCache().put(node.getRootId(), topoResIdCache);
        }
        topoResIdCache.addToCache(node);
    }

    /**
     * 将节点移动到新的父节点下
     *
     * @param child 移动的节点
     * @param newPar 新的父节点
     */
    private void moveTo(int child, int newPar) {
        // Detaches the child from its old parent, attaches it under newPar and tells the root's
        // resource cache about the move.
        TreeNode childNode = getTree().get(child);
        int oldParNodeId = childNode.getParentId();
        // A node whose current parent is NOT_EXIST is not moved, so roots and hidden subnets stay
        // detached even when a new parent is given.
        if (oldParNodeId != NOT_EXIST) {
            TreeNode oldParNode = getTree().get(oldParNodeId);
            if (oldParNode != null) {
                oldParNode.removeChild(childNode);
            }
            TreeNode newParNode = getTree().get(newPar);
            int rootId = childNode.getRootId();
            // A missing new parent is created as a placeholder with the child's tenant and root,
            // so its slot lands in the same id list as the child's; the case is logged as an
            // error.
            if (newParNode == null) {
                newParNode = new TreeNode(newPar);
                newParNode.setTenantId(childNode.getTenantId());
                newParNode.setRootId(childNode.getRootId());
                getTree().put(newPar, newParNode);
                addToIdList(newParNode);
                LOG.error("child:" + child + " newPar:" + newPar + " not exist");
            }
            newParNode.addChild(childNode);
            childNode.setParentId(newParNode.getNodeId());
            TopoIdCache topoResIdCache = getIdCache().get(rootId);
            if (topoResIdCache != null) {
                // The cache receives both the old and the new parent id so it can update its own
                // state.
                topoResIdCache.moveTo(childNode, oldParNodeId, newParNode.getNodeId());
            }
        }
    }

    /**
     * 将拓扑节点添加到所属租户根节点的id列表中
     *
     * @param node 拓扑节点
     */
    private void addToIdList(TreeNode node) {
        // Each call builds a new TenantRoot key, so finding an existing list depends on TenantRoot
        // equality rather than identity.
        IntArrayList idList = tenantRootToIdList.computeIfAbsent(new TenantRoot(node.getTenantId(), node.getRootId()),
            key -> new IntArrayList());
        // The index is the node's position in the list; with 4 ids already present, the new node
        // gets index 4.
        node.setIndex(idList.size());
        idList.add(node.getNodeId());
    }

    /**
     * 删除这个拓扑树的某个节点
     *
     * @param nodeId 拓扑树树的key
     * @return 被删除的树节点
     */
    private TreeNode delFromCache(int nodeId) {
        // Removes the node from the tree and its resource cache and frees its id-list slot,
        // compacting the list when too many slots are free.
        TreeNode node = getTree().remove(nodeId);
        if (node != null) {
            TenantRoot tenantRoot = new TenantRoot(node.getTenantId(), node.getRootId());
            IntArrayList idList = tenantRootToIdList.get(tenantRoot);
            // The size check guards against an index that lies past the end of the list;
            // ObjectIntHashMap.get returns 0 for an absent key, so the first freed slot makes the
            // count 1.
            if (idList != null && idList.size() > node.getIndex()) {
                idList.set(node.getIndex(), -1);
                tenantRootNullNodeCount.put(tenantRoot, tenantRootNullNodeCount.get(tenantRoot) + 1);
            }
            TopoIdCache topoResIdCache = getIdCache().get(node.getRootId());
            if (topoResIdCache != null) {
                topoResIdCache.delFromCache(node);
            }
            // Deleting a topology root drops that root's resource cache and this tenant's list and
            // counter outright, with no compaction.
            if (nodeId == node.getRootId()) {
                getIdCache().remove(nodeId);
                tenantRootToIdList.remove(tenantRoot);
                tenantRootNullNodeCount.remove(tenantRoot);
            } else if (idList != null && (tenantRootNullNodeCount.get(tenantRoot) > (idList.size() >> 3))) {
                rebuildIndex(tenantRoot, idList);
            }
        }
        return node;
    }

    /**
     * Compacts the id list by removing freed slots and then tells matching registered indices how
     * positions moved. Example: [7, -1, 9, -1, 4] becomes [7, 9, 4] with indexes 0, 1 and 2, and
     * oldIndexToNodeId is {0:7, 2:9, 4:4}.
     */
    private void rebuildIndex(TenantRoot tenantRoot, IntArrayList idList) {
        int nullNodeCount = tenantRootNullNodeCount.get(tenantRoot);
        tenantRootNullNodeCount.remove(tenantRoot);
        if (idList.isEmpty()) {
            tenantRootToIdList.remove(tenantRoot);
            return;
        }
        // Used only as the starting capacity; max keeps it from going negative if the count
        // exceeds the list size.
        int newSize = Math.max(0, idList.size() - nullNodeCount);
        IntArrayList newList = new IntArrayList(newSize);
        IntIntHashMap oldIndexToNodeId = new IntIntHashMap(newSize);
        MutableIntObjectMap<IIndex> nodeIdToNewIndex = new IntObjectHashMap<>(newSize);
        IntObjectHashMap<TreeNode> nodes = this.getTree();
        for (int index = 0; index < idList.size(); index++) {
            int nodeId = idList.get(index);
            if (nodeId == -1) {
                continue;
            }
            TreeNode node = nodes.get(nodeId);
            // Ids no longer in the tree, and repeated ids, are dropped; each survivor's stored
            // index is rewritten to its new position.
            if (node != null && !nodeIdToNewIndex.containsKey(nodeId)) {
                node.setIndex(newList.size());
                newList.add(nodeId);
                oldIndexToNodeId.put(index, nodeId);
                nodeIdToNewIndex.put(nodeId, node);
            }
        }
        // The list is refilled in place, so the map entry and every other reference to this list
        // object stay valid.
        idList.clear();
        idList.addAll(newList);
        // Taking an array snapshot lets the loop run without holding the synchronized set's lock
        // during the callbacks.
        ITopoRebuildIndex[] rebuildIndices = rebuildIndexSet.toArray(new ITopoRebuildIndex[0]);
        for (ITopoRebuildIndex rebuildIndex : rebuildIndices) {
            if (Objects.equals(tenantRoot, rebuildIndex.getTenantRoot())) {
                rebuildIndex.rebuildIndex(oldIndexToNodeId, nodeIdToNewIndex);
            }
        }
    }

    /**
     * Registered indices are called from rebuildIndex when their tenant root matches; adding one
     * that is already in the set has no effect.
     */
    public void registerReIndex(ITopoRebuildIndex reIndex) {
        rebuildIndexSet.add(reIndex);
    }

    public void unregisterReIndex(ITopoRebuildIndex reIndex) {
        rebuildIndexSet.remove(reIndex);
    }

    /**
     * 根据resId获取nodeId
     *
     * @param resIds 资源Id
     * @return 节点map
     */
    public Map<String, IntHashSet> getNodeIds(String... resIds) {
        Map<String, IntHashSet> map = new UnifiedMap<>();
        // Null or empty input gives an empty map; resIds that match no node in any root get no
        // entry.
        if (resIds == null || resIds.length == 0) {
            return map;
        }
        try {
            rLock.lock();
            for (String resId : resIds) {
                IntHashSet set = new IntHashSet();
                for (TopoIdCache topoIdCache : getIdCache().values()) {
                    // Collects the node ids of each resId from every root into one set.
                    set.addAll(topoIdCache.getNodeIdsByResId(resId));
                }
                if (!set.isEmpty()) {
                    map.put(resId, set);
                }
            }
        } finally {
            rLock.unlock();
        }
        return map;
    }

    /**
     * 获取rootSubnetId根拓扑下对应的nodeIds
     *
     * @param resIds 资源集合
     * @param rootId 拓扑根节点Id
     * @return Map
     */
    public Map<String, IntHashSet> getNodeIds(int rootId, String... resIds) {
        Map<String, IntHashSet> map = new UnifiedMap<>();
        if (resIds == null || resIds.length == 0) {
            // Null or empty input, or a root with no cache, gives an empty map.
            return map;
        }
        try {
            rLock.lock();
            TopoIdCache topoIdCache = this.getIdCache().get(rootId);
            if (topoIdCache == null) {
                return map;
            }
            for (String resId : resIds) {
                int[] nodeIds = topoIdCache.getNodeIdsByResId(resId);
                if (nodeIds.length != 0) {
                    map.put(resId, new IntHashSet(nodeIds));
                }
            }
        } finally {
            rLock.unlock();
        }
        return map;
    }

    /**
     * 根据resId获取指定根拓扑下的nodeId
     *
     * @param rootId 拓扑根节点Id
     * @param resIds 资源Id集合
     * @return 节点Id集合
     */
    public IntHashSet getNodeIds(int rootId, Set<String> resIds) {
        // Flattens all matching node ids into one set; a root with no cache gives an empty set.
        if (resIds == null || resIds.isEmpty()) {
            return new IntHashSet();
        }
        IntHashSet nodeIds = new IntHashSet(resIds.size());
        try {
            rLock.lock();
            TopoIdCache topoIdCache = getIdCache().get(rootId);
            if (topoIdCache == null) {
                return nodeIds;
            }
            for (String resId : resIds) {
                nodeIds.addAll(topoIdCache.getNodeIdsByResId(resId));
            }
        } finally {
            rLock.unlock();
        }
        return nodeIds;
    }

    /**
     * 获取指定根节点下的所有拷贝的资源Id
     *
     * @param rootId 拓扑的根节点
     * @return 所有拷贝的资源ID
     */
    public Set<String> getCopiedResIds(int rootId) {
        // An empty new set is returned when the root has no cache.
        try {
            rLock.lock();
            TopoIdCache topoIdCache = getIdCache().get(rootId);
            if (topoIdCache != null) {
                return topoIdCache.getCopiedResIds();
            }
        } finally {
            rLock.unlock();
        }
        return new UnifiedSet<>();
    }

    /**
     * 拓扑中各根节点下被拷贝且属于resIds的资源Id
     *
     * @param resIds 资源Id集合
     * @return 根节点Id到被拷贝资源Id的映射
     */
    public IntObjectHashMap<Set<String>> getCopiedResIds(final Set<String> resIds) {
        // Roots whose copied resIds share nothing with resIds get no entry; null or empty input
        // gives an empty map.
        final IntObjectHashMap<Set<String>> rootToCopiedResIds = new IntObjectHashMap<>();
        if (resIds != null && !resIds.isEmpty()) {
            try {
                rLock.lock();
                // 查询出：各根节点下被拷贝且属于resIds的资源
                this.getIdCache().forEachKeyValue((rootSubnetId, topoIdCache) -> {
                    UnifiedSet<String> copiedResIds = topoIdCache.getCopiedResIds();
                    copiedResIds.retainAll(resIds);
                    if (!copiedResIds.isEmpty()) {
                        rootToCopiedResIds.put(rootSubnetId, copiedResIds);
                    }
                });
            } finally {
                rLock.unlock();
            }
        }
        return rootToCopiedResIds;
    }

    /**
     * False for a missing node; otherwise the opposite of TopoUtil.isTopoObject for that node.
     */
    public boolean needCheckRight(int nodeId) {
        ITreeNode node = this.getNode(nodeId);
        if (!Objects.isNull(node)) {
            return !TopoUtil.isTopoObject(node);
        }
        return false;
    }

    /**
     * True when the root has no cache or no node there carries resId; otherwise the answer for the
     * first matching node id decides.
     */
    public boolean needCheckRight(int rootId, String resId) {
        int[] set = null;
        try {
            rLock.lock();
            TopoIdCache topoIdCache = getIdCache().get(rootId);
            if (topoIdCache != null) {
                set = topoIdCache.getNodeIdsByResId(resId);
            }
        } finally {
            rLock.unlock();
        }
        if (set == null || set.length == 0) {
            return true;
        } else {
            return needCheckRight(set[0]);
        }
    }

    /**
     * Builds or refreshes one node from loaded data during initialize, without taking wLock, and
     * links it under its parent.
     */
    public void process(NodeBaseInfo nodeBaseInfo) {
        int id = nodeBaseInfo.getObjId();
        int parId = nodeBaseInfo.getParentId();
        IntObjectHashMap<TreeNode> tree = this.getTree();
        TreeNode node = tree.get(id);
        if (node == null) {
            node = new TreeNode(id);
        }
        node.setResId(nodeBaseInfo.getResId());
        node.setNodeClass(nodeBaseInfo.getNodeClass());
        node.setOrigin(nodeBaseInfo.getOrigin());
        node.setTypeId(nodeBaseInfo.getTypeId());
        node.setRootId(topoViewMgr.getRootId(nodeBaseInfo.getTopoId()));
        node.setTenantId(nodeBaseInfo.getTenantId());

        // addToCache runs before linking, so a node new to the tree gets its id-list slot here.
        addToCache(node);

        // A missing parent becomes a placeholder with the child's tenant and root and gets its
        // slot at once; when the parent's own data arrives later, addToCache finds it already
        // present and keeps that slot. Its class is not set.
        TreeNode parNode = tree.get(parId);
        if (parNode == null) {
            parNode = new TreeNode(parId);
            parNode.setTenantId(node.getTenantId());
            parNode.setRootId(node.getRootId());
            addToIdList(parNode);
            tree.put(parId, parNode);
        }
        // A node listed as its own parent is a root and is stored with no parent.
        if (node.getNodeId() != parNode.getNodeId()) {
            // 隐藏子网
            if (TopoConsts.HIDE_SUBNET_TYPE_ID.equals(node.getTypeId())) {
                // Hidden subnets get no parent link and are not added to the parent's children,
                // although a placeholder parent may already have been created for them.
                node.setParentId(NOT_EXIST);
                if (!hideSubnetIds.contains(node.getNodeId())) {
                    hideSubnetIds.add(node.getNodeId());
                }
            } else {
                node.setParentId(parNode.getNodeId());
                parNode.addChild(node);
            }
        } else {
            node.setParentId(NOT_EXIST);
        }
    }

    /**
     * Starts lazy loading on first use, unless this thread is the one loading. If loading fails
     * the map is returned anyway, possibly empty, and the next call tries again.
     */
    private IntObjectHashMap<TreeNode> getTree() {
        if (!isInitialized && !initLock.isHeldByCurrentThread()) {
            this.initialize();
        }
        return treeNodes;
    }

    /**
     * Same lazy-loading rule as getTree.
     */
    private IntObjectHashMap<TopoIdCache> getIdCache() {
        if (!isInitialized && !initLock.isHeldByCurrentThread()) {
            this.initialize();
        }
        return resIdCache;
    }

    /**
     * Class 0, which includes ids not in the tree, falls through to the link type.
     */
    public TopoConsts.UIElementType getElementType(int id) {
        byte nodeClass = getNodeClass(id);
        if (nodeClass == 3) {
            return TopoConsts.UIElementType.UIELEMENT_TYPE_NODE;
        } else if (nodeClass == 2) {
            return TopoConsts.UIElementType.UIELEMENT_TYPE_CONTAINER_NODE;
        } else if (nodeClass == 1) {
            return TopoConsts.UIElementType.UIELEMENT_TYPE_SUBNET;
        } else {
            return TopoConsts.UIElementType.UIELEMENT_TYPE_LINK;
        }
    }

    private boolean isRootNode(int nodeId) {
        // Also true for ids not in the tree, since getParentId returns NOT_EXIST for them.
        return NOT_EXIST == getParentId(nodeId);
    }

    /**
     * Builds a slash path from each node's root-to-leaf id list: a root adds "/" and any other id
     * adds its label and "/". Example: [1, 3, 5] with root 1 and labels A for 3 and B for 5 gives
     * "/A/B/". A label missing from id2Label is appended as the text "null" by StringBuilder.
     */
    public IntObjectHashMap<String> getId2Paths(IntObjectHashMap<int[]> id2Parents,
        MutableIntObjectMap<String> id2Label) {
        IntObjectHashMap<String> result = new IntObjectHashMap<>();
        id2Parents.forEachKey((int nodeId) -> {
            StringBuilder root2NodeParentPath = new StringBuilder();
            int[] parentIds = id2Parents.get(nodeId);
            if (parentIds != null) {
                for (int pathId : parentIds) {
                    if (this.isRootNode(pathId)) {
                        root2NodeParentPath.append("/");
                    } else {
                        root2NodeParentPath.append(id2Label.get(pathId)).append("/");
                    }
                }
                result.put(nodeId, StrWrapper.get(root2NodeParentPath.toString()));
            }
        });
        return result;
    }

    /**
     * Also adds every path id to parentsSet, as a side effect for the caller; ids not in the tree
     * get no entry.
     */
    public IntObjectHashMap<int[]> getId2Parents(int[] childrenIds, IntHashSet parentsSet, boolean bWithSelf) {
        IntObjectHashMap<int[]> id2Parents = new IntObjectHashMap<>();
        for (int childId : childrenIds) {
            int[] parentIds = this.getPathRootToLeaf(childId, bWithSelf);
            if (parentIds != null) {
                id2Parents.put(childId, parentIds);
                parentsSet.addAll(parentIds);
            }
        }
        return id2Parents;
    }

    public IntHashSet getHiddenNodeIds() {
        // Includes the hidden subnets themselves as well as everything below them.
        return this.getAllChildren(hideSubnetIds.toArray());
    }

    /**
     * Same set as getHiddenNodeIds, mapped to the stored nodes, built under the batch read lock.
     */
    public MutableIntObjectMap<ITreeNode> getHiddenNodes() {
        try {
            this.lockBatchRead();
            IntHashSet children = this.getAllChildren(hideSubnetIds.toArray());
            MutableIntObjectMap<ITreeNode> idToNode = new IntObjectHashMap<>(children.size());
            IntObjectHashMap<TreeNode> tree = this.getTree();
            for (int child : children.toArray()) {
                ITreeNode node = tree.get(child);
                if (!Objects.isNull(node)) {
                    idToNode.put(child, node);
                }
            }
            return idToNode;
        } finally {
            this.unlockBatchRead();
        }
    }

    /**
     * 根据资源Id，检查这个资源Id是否出现在某个资源下
     *
     * @param resId 资源Id
     * @return boolean true：有该元素
     */
    public boolean hasNode(String resId) {
        try {
            rLock.lock();
            // Reads the resIdCache field directly instead of through getIdCache, so it does not
            // start loading and returns false before initialization.
            for (TopoIdCache idCache : resIdCache.values()) {
                if (idCache.hasNode(resId)) {
                    return true;
                }
            }
            return false;
        } finally {
            rLock.unlock();
        }
    }

    /**
     * Depth of nodeId, with a root at 1, cached in levels for the ancestors it passes.
     * IntIntHashMap.get returns 0 for an absent key, so 0 means "not computed yet". Example: 9
     * under 5 under root 2 gives parList [5, 2], level 3, and stores 5 as 2 and 2 as 1; a later 7
     * under 5 then finds level 2 for 5 and returns 3 at once. If an ancestor is missing from the
     * tree, the partial depth is returned without caching.
     */
    private int getNodeLevel(IntObjectHashMap<TreeNode> tree, int nodeId, IntIntHashMap levels, IntArrayList parList) {
        if (levels.containsKey(nodeId)) {
            return levels.get(nodeId);
        }
        TreeNode node = tree.get(nodeId);
        if (node == null) {
            return -1;
        }
        // parList is a scratch buffer shared by every call from one sort, so it is cleared first.
        parList.clear();
        // 回溯根节点
        int parLevel = 0;
        while (node.getParentId() != -1 && node.getParentId() != node.getNodeId()) {
            int parentLevel = levels.get(node.getParentId());
            if (parentLevel != 0) {
                parLevel = parentLevel;
                break;
            } else {
                parList.add(node.getParentId());
                node = tree.get(node.getParentId());
                if (node == null) {
                    return parList.size() + 1;
                }
            }
        }
        // 更新树的层级
        int level = parList.size() + 1 + parLevel;
        for (int i = 0; i < parList.size(); i++) {
            levels.put(parList.get(i), level - i - 1);
        }
        levels.put(nodeId, level);
        return level;
    }

    /**
     * Drops ids not in the tree and sorts subnets and containers by depth, shallowest first; NEs
     * are appended after them in input order. List.sort is stable, so ids at the same depth keep
     * their input order. Null or empty input gives an empty array.
     */
    public int[] sortIdsByTreeLevel(int[] ids) {
        if (ids == null || ids.length == 0) {
            return ArrayUtils.EMPTY_INT_ARRAY;
        }
        IntArrayList neList = new IntArrayList(ids.length);
        // The size is only a starting capacity; the list grows as needed.
        List<Integer> sortList = new ArrayList<>(ids.length >> 3);
        IntObjectHashMap<TreeNode> tree = this.getTree();
        try {
            rLock.lock();
            // 网元单独保存
            for (int id : ids) {
                ITreeNode node = tree.get(id);
                if (Objects.isNull(node)) {
                    continue;
                }
                if (node.isNe()) {
                    neList.add(id);
                } else {
                    sortList.add(id);
                }
            }

            // 层级信息记录
            IntIntHashMap levels = new IntIntHashMap(sortList.size());
            IntArrayList parList = new IntArrayList(20);
            // 将层级低的子网优先传入
            sortList.sort(Comparator.comparingInt(id -> getNodeLevel(tree, id, levels, parList)));
        } finally {
            rLock.unlock();
        }

        int[] sortedConSN = TopoUtil.toIntArr(sortList);
        // 合并网元、子网ID
        int[] sortedIdArr = new int[sortList.size() + neList.size()];
        System.arraycopy(sortedConSN, 0, sortedIdArr, 0, sortedConSN.length);
        int[] neArr = neList.toArray();
        System.arraycopy(neArr, 0, sortedIdArr, sortedConSN.length, neArr.length);
        return sortedIdArr;
    }

    /**
     * For each resource group in each root, picks the source node through findOutSrcNodeId and,
     * when that source is in nodeWithLink, maps every other node of the group to it.
     */
    public IntIntHashMap getCopyToSrcWithLink(IntSet nodeWithLink) {
        IntIntHashMap copy2Src = new IntIntHashMap();
        try {
            rLock.lock();
            IntObjectHashMap<TopoIdCache> idCaches = getIdCache();
            for (TopoIdCache idCache : idCaches.values()) {
                UnifiedMap<String, IntHashSet> map = idCache.getResIdToIds();
                for (IntHashSet idSet : map.values()) {
                    int[] ids = idSet.toArray();
                    int srcId = findOutSrcNodeId(ids);
                    if (!nodeWithLink.contains(srcId)) {
                        continue;
                    }
                    for (int id : ids) {
                        if (id == srcId) {
                            continue;
                        }
                        copy2Src.put(id, srcId);
                    }
                }
            }
        } finally {
            rLock.unlock();
        }
        return copy2Src;
    }

    /**
     * 获取相同元素资源的nodeId集合
     *
     * @param id nodeId
     * @return nodeIds
     */
    public int[] getSameSrcNodesInTopo(int id) {
        IntObjectHashMap<TreeNode> tree = this.getTree();
        try {
            rLock.lock();
            TreeNode node = tree.get(id);
            if (node != null) {
                TopoIdCache idCache = getIdCache().get(node.getRootId());
                // Looks only in the cache of the node's own root.
                return idCache != null ? idCache.getNodeIdsByResId(node.getResId()) : ArrayUtils.EMPTY_INT_ARRAY;
            }
        } finally {
            rLock.unlock();
        }
        return ArrayUtils.EMPTY_INT_ARRAY;
    }

    /**
     * 获取指定拓扑中与节点资源相同的节点Id
     *
     * @param rootId 根节点Id
     * @param nodeId 节点Id
     * @return 获取拓扑中相同节点Id
     */
    public int[] getSameSrcNodeIdsInTopo(int rootId, int nodeId) {
        // rootId need not be the node's own root, so this finds nodes with the same resource in
        // another topology; a node with no resId gives an empty array.
        String resId = getResId(nodeId);
        if (StringUtils.isEmpty(resId)) {
            return new int[0];
        }
        try {
            rLock.lock();
            TopoIdCache idCache = getIdCache().get(rootId);
            if (idCache != null) {
                return idCache.getNodeIdsByResId(resId);
            }
        } finally {
            rLock.unlock();
        }
        return new int[0];
    }

    /**
     * The source of the node's group in its own root, or -1 when the node or its group is not
     * found.
     */
    public int getSrcNodeInTopo(int nodeId) {
        try {
            rLock.lock();
            return findOutSrcNodeId(getSameSrcNodesInTopo(nodeId));
        } finally {
            rLock.unlock();
        }
    }

    /**
     * The first origin node in array order wins; if none is an origin, the smallest id is chosen,
     * and an empty array gives -1. Example: [12, 8, 15] with no origin gives 8.
     */
    private int findOutSrcNodeId(int[] ids) {
        IntObjectHashMap<TreeNode> nodes = getTree();
        int min = Integer.MAX_VALUE;
        for (int id : ids) {
            TreeNode node = nodes.get(id);
            if (node.isOrigin()) {
                return node.getNodeId();
            }
            if (id < min) {
                min = id;
            }
        }
        return min == Integer.MAX_VALUE ? -1 : min;
    }

    /**
     * True when the node is not the source of its resource group in its own root.
     */
    public boolean isCopyNodeInTopo(int nodeId) {
        try {
            rLock.lock();
            return getSrcNodeInTopo(nodeId) != nodeId;
        } finally {
            rLock.unlock();
        }
    }

    /**
     * Collects every ancestor of the given ids; an ancestor already in the set ends that walk, so
     * shared upper levels are visited once. With withSelf the input ids are included even if the
     * tree lacks them.
     */
    public IntHashSet getParentIdRecursively(boolean withSelf, int... ids) {
        try {
            rLock.lock();
            IntObjectHashMap<TreeNode> tree = this.getTree();
            IntHashSet set = withSelf ? new IntHashSet(ids) : new IntHashSet();
            for (int id : ids) {
                while (true) {
                    int parId = this.getParentId(tree, id);
                    if (parId != NOT_EXIST && !set.contains(parId)) {
                        set.add(parId);
                        id = parId;
                    } else {
                        break;
                    }
                }
            }
            return set;
        } finally {
            rLock.unlock();
        }
    }

    /**
     * Root of the first id, in argument order, that exists in the tree; NOT_EXIST when none
     * exists.
     */
    public int getRootIdOfFirstExistNode(int... nodeIds) {
        try {
            rLock.lock();
            IntObjectHashMap<TreeNode> tree = this.getTree();
            for (int nodeId : nodeIds) {
                TreeNode node = tree.get(nodeId);
                if (node != null) {
                    return node.getRootId();
                }
            }
            return NOT_EXIST;
        } finally {
            rLock.unlock();
        }
    }

    /**
     * Resolves each node to its resource id, then finds that resource's source node inside the
     * physical topology view. Empty when no resIds are found, when there is no physical view or
     * root id, or when that root has no cache.
     */
    public IntHashSet getSrcNodes(int... nodeIds) {
        IntHashSet srcNodeIds = new IntHashSet();
        Set<String> resIds = new UnifiedSet<>(this.getResIds(nodeIds).values());
        if (resIds.isEmpty()) {
            return srcNodeIds;
        }
        TopoView physicalView = topoViewMgr.getViewByTopoClassId(TopoConsts.PHYTOPO_CLASS_ID_INT);
        if (physicalView == null || physicalView.getRootSubnetId() == null) {
            return srcNodeIds;
        }
        try {
            rLock.lock();
            TopoIdCache physicalCache = getIdCache().get(physicalView.getRootSubnetId());
            if (physicalCache == null) {
                return srcNodeIds;
            }
            for (String resId : resIds) {
                int srcNodeId = findOutSrcNodeId(physicalCache.getNodeIdsByResId(resId));
                if (srcNodeId != -1) {
                    srcNodeIds.add(srcNodeId);
                }
            }
            return srcNodeIds;
        } finally {
            rLock.unlock();
        }
    }

    /**
     * Like getParentIdRecursively with self included, but each step takes the read lock through
     * getParentId inside one batch read. Input ids are added even if the tree lacks them.
     */
    public IntHashSet getAncestors(int... nodeIds) {
        IntHashSet ancestors = new IntHashSet(nodeIds.length);
        try {
            this.lockBatchRead();
            for (int nodeId : nodeIds) {
                for (int parId = nodeId; parId != NOT_EXIST && !ancestors.contains(parId); parId =
                    this.getParentId(parId)) {
                    ancestors.add(parId);
                }
            }
        } finally {
            this.unlockBatchRead();
        }
        return ancestors;
    }

    /**
     * Position of the node in its tenant root's id list; NOT_EXIST when the node is missing.
     */
    public int getNodeIndex(int nodeId) {
        try {
            this.lockBatchRead();
            ITreeNode node = this.getNode(nodeId);
            return node != null ? node.getIndex() : NOT_EXIST;
        } finally {
            this.unlockBatchRead();
        }
    }

    /**
     * Reverse of getNodeIndex; a freed slot also returns -1.
     */
    public int getNodeIdByIndex(TenantRoot tenantRoot, int index) {
        try {
            rLock.lock();
            IntArrayList idList = tenantRootToIdList.get(tenantRoot);
            return idList != null && idList.size() > index ? idList.get(index) : NOT_EXIST;
        } finally {
            rLock.unlock();
        }
    }

    /**
     * Lets callers group several reads under one batch read lock; every call must be paired with
     * unlockBatchRead, as getAncestors and getHiddenNodes do in try/finally.
     */
    public void lockBatchRead() {
        rLock.batchLock();
    }

    public void unlockBatchRead() {
        rLock.batchUnlock();
    }
}
