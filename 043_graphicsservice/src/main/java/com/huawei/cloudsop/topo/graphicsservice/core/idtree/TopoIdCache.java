/*
 * Indexes tree nodes by resource id and tracks which resources have more than one node, called
 * copies. A resource with one node sits in resIdToId; a second node moves it into resIdToIds as a
 * set, and it moves back once only one node is left. snDirectCopied records, per parent id, the
 * copied resIds directly under that parent. addToCache, delFromCache and moveTo keep all three
 * maps in step with the shared treeNodes map. getIntersectionOfCopiedResIds walks subtrees through
 * that map.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.idtree;

import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import org.apache.commons.lang3.ArrayUtils;
import org.eclipse.collections.api.iterator.MutableIntIterator;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.collections.impl.map.mutable.primitive.IntObjectHashMap;
import org.eclipse.collections.impl.map.mutable.primitive.ObjectIntHashMap;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;

class TopoIdCache {
    private static final TopoLog LOG = TopoLogFactory.getLog(TopoIdCache.class);

    /**
     * 资源id到节点id的映射，可以包含重复资源id
     */
    private UnifiedMap<String, IntHashSet> resIdToIds;
    /**
     * 资源id到节点id的映射，只有不重复的资源id
     */
    private ObjectIntHashMap<String> resIdToId;

    /**
     * key是被复制节点的父节点id，value是该父节点下直接被复制的节点的resId
     */
    private IntObjectHashMap<UnifiedSet<String>> snDirectCopied;

    /**
     * 节点集，节点会有更新，也会有删除。
     */
    private final IntObjectHashMap<TreeNode> treeNodes;

    TopoIdCache(IntObjectHashMap<TreeNode> treeNodes) {
        resIdToIds = new UnifiedMap<>(16);
        resIdToId = new ObjectIntHashMap<>(16);
        snDirectCopied = new IntObjectHashMap<>(16);

        // Keeps the caller's map itself, so node changes made there are what the copy index and
        // the recursive walk read.
        this.treeNodes = treeNodes;
    }

    /**
     * 将node从原parNodeId所对应的虚拟子网拷贝设备列表移动到目标虚拟子网拷贝设备列表。
     * @param childNode 移动的节点
     * @param oldParId 原父节点的id
     * @param newParId 新父节点的id
     */
    void moveTo(TreeNode childNode, int oldParId, int newParId) {
        String resId = childNode.getResId();
        // 子网不需要考虑。
        if (null == resId || childNode.isSubnet()) {
            return;
        }

        if (resIdToIds.containsKey(resId)) {
            // 之前已经是copy，仅仅更换父节点索引映射
            UnifiedSet<String> strItems = snDirectCopied.get(oldParId);
            // The resId stays under the old parent while another node with it still sits there.
            // The moving node is skipped by id, so this works whether or not its parent id is
            // already updated.
            if (strItems != null && !hasOtherCopyUnder(resId, oldParId, childNode.getNodeId())) {
                strItems.remove(resId);
            }
            strItems = snDirectCopied.get(newParId);
            // 目标父节点之前可能也没有任何copy，如果没有，则新建
            if (strItems == null) {
                strItems = newStrSet();
                snDirectCopied.put(newParId, strItems);
            }
            strItems.add(resId);
        }
    }

    private UnifiedSet<String> newStrSet() {
        return new UnifiedSet<>(5, 0.9f);
    }

    /**
     * The node must already be in treeNodes with its parent set, because the copy index reads the
     * parent from there. Example: node 5 with R gives R→5. Node 9 with R turns this into R→{5,9}
     * and records R under both parents. Node 12 then only joins the set and records R under its
     * own parent.
     */
    void addToCache(TreeNode node) {
        String resId = node.getResId();
        if (null == resId) {
            return;
        }
        if (resIdToId.containsKey(resId)) { // 之前为单级
            int existNodeId = resIdToId.get(resId);
            if (existNodeId == node.getNodeId()) {
                return;
            }
            resIdToId.remove(resId);
            IntHashSet intItems = new IntHashSet(5);
            intItems.addAll(existNodeId, node.getNodeId());
            resIdToIds.put(resId, intItems);

            // Both nodes become copies here, so both parents are recorded.
            addToSNDirectCopied(existNodeId, node.getNodeId());
        } else if (resIdToIds.containsKey(resId)) {// 之前已经是多级
            IntHashSet intItems = resIdToIds.get(resId);
            intItems.add(node.getNodeId());
            addToSNDirectCopied(node.getNodeId());
        } else {
            resIdToId.put(resId, node.getNodeId());
        }
    }

    /**
     * 将txNodeIds指定的节点加入父节点的直接拷贝列表
     * @param txNodeIds 待加入的节点id
     */
    private void addToSNDirectCopied(int... txNodeIds) {
        if (txNodeIds == null) {
            return;
        }
        for (int txNodeId : txNodeIds) {
            TreeNode txNode = treeNodes.get(txNodeId);
            if (txNode == null) {
                continue;
            }
            int parNodeId = txNode.getParentId();
            // 未指定父节点时无法构建索引
            if (parNodeId == -1) {
                continue;
            }
            UnifiedSet<String> strItems = snDirectCopied.get(parNodeId);
            if (strItems == null) {
                strItems = newStrSet();
                snDirectCopied.put(parNodeId, strItems);
            }
            strItems.add(txNode.getResId());
        }
    }

    /**
     * Call this before changing the node's parent id, because removeFromSNDirectCopied reads it.
     */
    void delFromCache(TreeNode node) {
        if (node == null) {
            return;
        }
        String resId = node.getResId();
        if (null != resId) {
            if (resIdToId.containsKey(resId)) {
                int existNodeId = resIdToId.get(resId);
                if (existNodeId == node.getNodeId()) {
                    resIdToId.remove(resId);
                }
            } else if (resIdToIds.containsKey(resId)) {
                // 之前已经是多级,先从索引里面移除当前的节点id
                IntHashSet intItems = resIdToIds.get(resId);
                intItems.remove(node.getNodeId());
                // Example: {5,9} minus 9 becomes R→5, so a resource is never in both maps.
                if (intItems.size() == 1) { // 只剩一个，将set替换为单个id
                    resIdToIds.remove(resId);
                    resIdToId.put(resId, intItems.intIterator().next());
                }
            } else {
                LOG.debug("delFromCache");
            }
        }

        // 删除复制关系
        removeFromSNDirectCopied(node);
    }

    void removeFromSNDirectCopied(TreeNode node) {
        int parNodeId = node.getParentId();
        // 该节点未指定父节点，故父节点的直接拷贝列表中没有该节点
        if (parNodeId == -1) {
            return;
        }
        UnifiedSet<String> strItems = snDirectCopied.get(parNodeId);
        if (strItems != null) {
            // An empty set is dropped, so snDirectCopied.isEmpty means there are no copies
            // anywhere.
            if (!hasOtherCopyUnder(node.getResId(), parNodeId, node.getNodeId())) {
                strItems.remove(node.getResId());
            }
            if (strItems.isEmpty()) {
                snDirectCopied.remove(parNodeId);
            }
        }
    }

    private boolean hasOtherCopyUnder(String resId, int parNodeId, int nodeId) {
        for (int id : getNodeIdsByResId(resId)) {
            TreeNode other = treeNodes.get(id);
            if (id != nodeId && other != null && other.getParentId() == parNodeId) {
                return true;
            }
        }
        return false;
    }

    int[] getNodeIdsByResId(String resId) {
        // ObjectIntHashMap.get returns 0 for a missing key, so a nonzero value means exactly one
        // node. Otherwise the set is tried, and then an empty array is returned.
        int nodeId = resIdToId.get(resId);
        if (nodeId != 0) {
            return new int[]{nodeId};
        }

        IntHashSet intItems = resIdToIds.get(resId);
        if (intItems != null) {
            return intItems.toArray();
        }

        return ArrayUtils.EMPTY_INT_ARRAY;
    }

    /**
     * 获取两个子网“递归”拷贝资源id的交集。
     */
    UnifiedSet<String> getIntersectionOfCopiedResIds(int txSNA, int txSNB) {
        // Each walk starts with the other subnet marked as visited, so neither walk descends into
        // the other subnet. The result keeps the resIds copied under both. With no copies anywhere
        // it is empty.
        UnifiedSet<String> copiedResIdsA = new UnifiedSet<>();
        if (!snDirectCopied.isEmpty()) {
            IntHashSet caledSet = new IntHashSet(new int[]{txSNB});
            fillRecursiveCopiedResIds(txSNA, copiedResIdsA, caledSet);

            UnifiedSet<String> copiedResIdsB = new UnifiedSet<>();
            caledSet = new IntHashSet(new int[]{txSNA});
            fillRecursiveCopiedResIds(txSNB, copiedResIdsB, caledSet);

            copiedResIdsA.retainAll(copiedResIdsB);
        }
        return copiedResIdsA;
    }

    /**
     * Depth-first walk that adds parId's direct copied resIds, then recurses into children that
     * are not NE and not in caledSet. caledSet also prevents a node from being visited twice. An
     * id missing from treeNodes ends its branch.
     */
    private void fillRecursiveCopiedResIds(int parId, UnifiedSet<String> copiedResIds, IntHashSet caledSet) {
        TreeNode parNode = treeNodes.get(parId);
        if (parNode == null) {
            return;
        }
        UnifiedSet<String> strItems = snDirectCopied.get(parId);
        if (strItems != null) {
            copiedResIds.addAll(strItems);
        }

        IntHashSet children = parNode.getChildren();
        if (children == null) {
            return;
        }

        MutableIntIterator itr = children.intIterator();
        while (itr.hasNext()) {
            int childId = itr.next();
            if (isNe(childId) || caledSet.contains(childId)) {
                continue;
            }
            caledSet.add(childId);
            fillRecursiveCopiedResIds(childId, copiedResIds, caledSet);
        }
    }

    private boolean isNe(int id) {
        TreeNode node = treeNodes.get(id);
        return node == null ? false : TreeNode.NE == node.getNodeClass();
    }

    void clearAll() {
        resIdToId.clear();
        // Inner sets are emptied too, which also affects any a caller obtained through
        // getResIdToIds.
        for (IntHashSet intItems : resIdToIds.values()) {
            intItems.clear();
        }
        resIdToIds.clear();
        snDirectCopied.clear();
    }

    /**
     * 所有被拷贝的资源id。
     */
    UnifiedSet<String> getCopiedResIds() {
        // The keys here are exactly the resources with two or more nodes.
        return new UnifiedSet<>(resIdToIds.keySet());
    }

    boolean hasNode(String resId) {
        return resIdToIds.containsKey(resId) || resIdToId.containsKey(resId);
    }

    /**
     * Returns the live map, so a caller sees the cache's later changes.
     */
    UnifiedMap<String, IntHashSet> getResIdToIds() {
        return resIdToIds;
    }
}
