/*
 * Tracks which resources one user may manage, as a bitmap over the node indices of the EAM tree,
 * limited to the user's tenant. initTree fills the bitmap from the user's role grants. The handle
 * methods apply node adds, updates and deletes, role changes and NE relation changes, and return
 * the ids that became manageable ("add") or stopped being manageable ("delete"). A non-security
 * object is manageable only through its related security NEs and its nearest security parent.
 * Changes are serialised on changeLock, bitmap access holds the EAM tree's batch read lock, and
 * reindex moves the set bits when node indices are rebuilt.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.security;

import com.huawei.cloudsop.topo.graphicsservice.core.idtree.ITreeNode;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.IdTreeService;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.ComplexResIdFilter;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.IResIdFilter;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.index.BitMap;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.index.IIndex;
import com.huawei.cloudsop.topo.graphicsservice.external.common.CUDData;
import com.huawei.cloudsop.topo.graphicsservice.session.UserId2TenantIdCache;
import com.huawei.cloudsop.topo.graphicsservice.util.SpringContextHolder;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.eclipse.collections.api.iterator.MutableIntIterator;
import org.eclipse.collections.api.map.primitive.MutableIntObjectMap;
import org.eclipse.collections.impl.list.mutable.primitive.IntArrayList;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;

class EamUserRoleTree implements IRebuildIndex {
    private static final TopoLog LOG = TopoLogFactory.getLog(EamUserRoleTree.class);

    private final int userId;

    /**
     * Holds one bit per EAM tree node index; a set bit means the user may manage that node.
     */
    private BitMap managedBitMap = new BitMap();

    private EamTreeService eamTree;

    private IdTreeService idTreeService;

    private UserRoleGroupMgr userRoleGroupMgr;

    private VisionRightNeRelationMgr neRelationMgr;

    private ComplexResIdFilter filter;

    /**
     * Looked up once from the user id when the object is built; every tenant check in this class
     * compares against this value.
     */
    private final String tenantId;

    private final TenantFilter tenantFilter;

    /**
     * Guards the handle methods so that two change batches for this user cannot interleave their
     * read-then-update of the bitmap.
     */
    private final ReentrantLock changeLock = new ReentrantLock();

    EamUserRoleTree(int userId, EamTreeService eamTree) {
        this.userId = userId;
        this.tenantId = UserId2TenantIdCache.getInstance().getTenantIdByUserId(userId);
        this.tenantFilter = new TenantFilter(tenantId);
        this.eamTree = eamTree;
    }

    /**
     * setUserRoleGroupMgr must be called first, because the grant lookup goes through that
     * manager. Ids that pass the tenant and relation filter get their bits set, and then the
     * bitmap is resized to fit.
     */
    void initTree() {
        long startTime = System.currentTimeMillis();
        Set<String> allManagedResIds = this.getInitFilter().filter(userRoleGroupMgr.getManableResIds(getUserId()));
        setManageableToBitMap(true, allManagedResIds.toArray(new String[0]));
        this.managedBitMap.resize();
        LOG.error("userId:" + userId + " managedResIds size:" + allManagedResIds.size() + " cost:" + (System.currentTimeMillis() - startTime));
    }

    private void setManageableToBitMap(boolean isManageable, String... resIdArr) {
        try {
            eamTree.lockBatchRead();
            managedBitMap.setValues(isManageable, getIndicesArr(resIdArr));
        } finally {
            eamTree.unlockBatchRead();
        }
    }

    private void resetManageableToBitMap(String... resIdArr) {
        try {
            eamTree.lockBatchRead();
            managedBitMap.resetValues(getIndicesArr(resIdArr));
        } finally {
            eamTree.unlockBatchRead();
        }
    }

    /**
     * Turns resource ids into tree indices and drops ids the tree does not know (index -1). For
     * example, ["a","b"] where only "a" is in the tree gives one index.
     */
    private int[] getIndicesArr(String[] resIdArr) {
        IntArrayList indexList = new IntArrayList(resIdArr.length);
        for (String resId : resIdArr) {
            int index = eamTree.getNodeIndex(resId);
            if (index != -1) {
                indexList.add(index);
            }
        }
        return indexList.toArray();
    }


    /**
     * True only if the node exists, belongs to this user's tenant and has its bit set. An unknown
     * id gives false rather than an error.
     */
    boolean isManageable(final String resId) {
        try {
            eamTree.lockBatchRead();
            EAMTreeNode node = eamTree.getEamNode(resId);

            return null != node && StringUtils.equals(node.getTenantId(), getTenantId())
                    && managedBitMap.isSet(node.getIndex());
        } finally {
            eamTree.unlockBatchRead();
        }
    }

    /**
     * Non-security objects under the root are always taken. The non-security children of a
     * security parent are taken when that parent is already manageable or is granted in this same
     * batch. Bits are set before the empty check, so a null return still leaves the bitmap up to
     * date.
     */
    List<CUDData<? extends Set<String>>> handleNodeAdd(NodeChanges chgs) {
        try {
            changeLock.lock();
            Set<String> newMgrIds = userRoleGroupMgr.getManableResIds(userId, chgs.getNodes(), chgs.getSecuNodeToPath(), chgs.getTypeToSecu());
            newMgrIds.addAll(chgs.getNonSecuUnderRoot());
            for (Map.Entry<String, Set<String>> entry : chgs.getSecuParToNonSecu().entrySet()) {
                if (!isManageable(entry.getKey()) &&
                        !newMgrIds.contains(entry.getKey())) {
                    continue;
                }
                newMgrIds.addAll(entry.getValue());
            }

            newMgrIds = handleNewAddRoleChgs(newMgrIds);

            setManageableToBitMap(true, newMgrIds.toArray(new String[0]));
            if (newMgrIds.isEmpty()) {
                return null;
            }
            return toList(new CUDData<>(newMgrIds, "add"));
        } finally {
            changeLock.unlock();
        }
    }


    /**
     * Unlike the add path, a parent that is itself among the changed nodes counts here only if it
     * is granted again. Its old bit would be stale, because its rights are being worked out again.
     */
    List<CUDData<? extends Set<String>>> handleNodeUpdate(NodeChanges chgs) {
        try {
            changeLock.lock();
            Set<String> mgrResIds = userRoleGroupMgr.getManableResIds(userId, chgs.getNodes(), chgs.getSecuNodeToPath(), chgs.getTypeToSecu());
            mgrResIds.addAll(chgs.getNonSecuUnderRoot());
            for (Map.Entry<String, Set<String>> entry : chgs.getSecuParToNonSecu().entrySet()) {
                if ((isManageable(entry.getKey()) && !chgs.getNodes().contains(entry.getKey())) ||
                        mgrResIds.contains(entry.getKey())) {
                    mgrResIds.addAll(entry.getValue());
                }
            }
            mgrResIds = handleNewAddRoleChgs(mgrResIds);

            // Changed nodes that were not granted again are candidates for removal.
            // handleNoMgrResIds then keeps only those that were manageable before.
            Set<String> noMgrResIds = new UnifiedSet<>(chgs.getNodes());
            noMgrResIds.removeAll(mgrResIds);

            // Ids that were already manageable are dropped, so the "add" result lists only real
            // gains.
            Iterator<String> it = mgrResIds.iterator();
            while (it.hasNext()) {
                String resId = it.next();
                if (isManageable(resId)) {
                    it.remove();
                    continue;
                }

                setManageableToBitMap(true, resId);
            }

            handleNoMgrResIds(noMgrResIds);
            // Runs after the removals, so that related non-security NEs are taken away together
            // with their security node.
            handleRelateUnSecu(noMgrResIds);

            return toList(mgrResIds.isEmpty() ? null : new CUDData<>(mgrResIds, "add"),
                    noMgrResIds.isEmpty() ? null : new CUDData<>(noMgrResIds, "delete"));
        } finally {
            changeLock.unlock();
        }
    }

    private void handleRelateUnSecu(Set<String> noMgrResIds) {
        // Loops over a snapshot array because the loop adds related ids to the same set it reads
        // from.
        String[] noMgrResIdArr = noMgrResIds.toArray(new String[0]);
        for (String noMgrResId : noMgrResIdArr) {
            String[] relateUnSecuResIds = neRelationMgr.getRelateUnSecuNEs(noMgrResId);
            if (ArrayUtils.isEmpty(relateUnSecuResIds)) {
                continue;
            }
            for (String relateUnSecuResId : relateUnSecuResIds) {
                if (isManageable(relateUnSecuResId)) {
                    setManageableToBitMap(false, relateUnSecuResId);
                    noMgrResIds.add(relateUnSecuResId);
                }
            }
        }
    }

    /**
     * Clears bits and trims the set in place, so that afterwards it holds only ids that really
     * lost rights.
     */
    private void handleNoMgrResIds(Set<String> noMgrResIds) {
        Iterator<String> it = noMgrResIds.iterator();
        while (it.hasNext()) {
            String resId = it.next();
            if (!isManageable(resId)) {
                it.remove();
                continue;
            }

            setManageableToBitMap(false, resId);
        }
    }

    /**
     * Deleted nodes that were never manageable are dropped. Returns null, not an empty list, when
     * nothing the user could see was deleted.
     */
    List<CUDData<? extends Set<String>>> handleNodeDelete(Set<String> delNodes) {
        try {
            changeLock.lock();
            Set<String> delMgrResIds = new UnifiedSet<>(delNodes);
            handleNoMgrResIds(delMgrResIds);
            if (delMgrResIds.isEmpty()) {
                return null;
            }
            return toList(new CUDData<>(delMgrResIds, "delete"));
        } finally {
            changeLock.unlock();
        }
    }

    /**
     * ret[i] answers nodeIds[i]. A missing node or a node from another tenant stays false.
     */
    boolean[] checkTopoObjsRight(int[] nodeIds) {
        boolean[] ret = new boolean[nodeIds.length];
        ITreeNode[] nodes = idTreeService.getNodes(nodeIds);
        try {
            eamTree.lockBatchRead();
            for (int i = 0; i < nodeIds.length; i++) {
                if (Objects.isNull(nodes[i]) || !StringUtils.equals(nodes[i].getTenantId(), tenantId)) {
                    continue;
                }
                ret[i] = isManageable(nodes[i]);
            }
        } finally {
            eamTree.unlockBatchRead();
        }
        return ret;
    }

    /**
     * Changes the given map and returns the same map, with every entry removed that is from
     * another tenant or not manageable.
     */
    MutableIntObjectMap<ITreeNode> checkUserManageable(final MutableIntObjectMap<ITreeNode> idToNode) {
        try {
            eamTree.lockBatchRead();
            MutableIntIterator it = idToNode.keySet().intIterator();

            while (it.hasNext()) {
                ITreeNode node = idToNode.get(it.next());

                if (!StringUtils.equals(node.getTenantId(), tenantId) || !isManageable(node)) {
                    it.remove();
                }
            }

            return idToNode;
        } finally {
            eamTree.unlockBatchRead();
        }
    }

    /**
     * Topo objects pass whether or not their bit is set.
     */
    private boolean isManageable(ITreeNode node) {
        return isManageable(node.getResId()) || TopoUtil.isTopoObject(node);
    }

    void clearData() {
        managedBitMap.clear();
    }

    /**
     * Both diffs are worked out before the bitmap is rewritten, since each reads the current bits.
     * Example: old {a,b}, new {b,c} gives delete {a} and add {c}. Unlike the node handlers, this
     * returns an empty list when there are no changes.
     */
    List<CUDData<? extends Set<String>>> handleRoleChange() {
        try {
            changeLock.lock();
            Set<String> newMgrResIds = this.getInitFilter().filter(userRoleGroupMgr.getManableResIds(userId));
            String[] oldMgrResIds = getManageable();
            UnifiedSet<String> delResIds = new UnifiedSet<>(2, 0.9f);
            for (String resId : oldMgrResIds) {
                if (!newMgrResIds.contains(resId)) {
                    delResIds.add(resId);
                }
            }

            UnifiedSet<String> addResIds = new UnifiedSet<>(2, 0.9f);
            String[] newMgrResIdArr = newMgrResIds.toArray(new String[0]);
            for (String resId : newMgrResIdArr) {
                if (!isManageable(resId)) {
                    addResIds.add(resId);
                }
            }
            // Receives the full new grant set, not just the added ids.
            resetManageableToBitMap(newMgrResIdArr);

            List<CUDData<? extends Set<String>>> chgs = new LinkedList<>();
            if (!delResIds.isEmpty()) {
                chgs.add(new CUDData<>(delResIds, "delete"));
            }
            if (!addResIds.isEmpty()) {
                chgs.add(new CUDData<>(addResIds, "add"));
            }
            return chgs;
        } finally {
            changeLock.unlock();
        }
    }

    public int getUserId() {
        return this.userId;
    }

    String[] getManageable() {
        Set<String> resIds = getManageableSet();
        return resIds.toArray(new String[0]);
    }

    /**
     * Indices that no longer map to a resource id for this tenant are skipped.
     */
    private Set<String> getManageableSet() {
        try {
            this.eamTree.lockBatchRead();
            int[] indices = this.managedBitMap.getSetIndices();
            Set<String> resIds = new UnifiedSet<>(indices.length);
            for (int index : indices) {
                String resId = eamTree.getResIdByIndex(tenantId, index);
                if (resId != null) {
                    resIds.add(resId);
                }
            }
            return resIds;
        } finally {
            this.eamTree.unlockBatchRead();
        }
    }

    List<CUDData<? extends Set<String>>> handleNeRelationAdd(Collection<String> recalUnSecuResIds) {
        try {
            changeLock.lock();
            return handleNeRelationChg(recalUnSecuResIds);
        } finally {
            changeLock.unlock();
        }
    }

    List<CUDData<? extends Set<String>>> handleNeRelationDel(Collection<String> recalUnSecuResIds) {
        try {
            changeLock.lock();
            return handleNeRelationChg(recalUnSecuResIds);
        } finally {
            changeLock.unlock();
        }
    }

    /**
     * A manageable id is removed once none of its related security NEs is manageable. A
     * non-manageable id is added when both its relations and its nearest security parent allow it.
     * Deletes are applied before adds, and empty sides are dropped from the result.
     */
    private List<CUDData<? extends Set<String>>> handleNeRelationChg(Collection<String> recalUnSecuResIds) {
        Set<String> addMgrIds = new UnifiedSet<>();
        Set<String> delMgrIds = new UnifiedSet<>();
        for (String resId : recalUnSecuResIds) {
            if (isManageable(resId)) {
                if (!isUnSecuMgrByRelation(resId)) {
                    delMgrIds.add(resId);
                }
                continue;
            }

            if (isUnSecuMgrByRelation(resId) && isUnSecuMgrByPar(resId)) {
                addMgrIds.add(resId);
            }
        }
        setManageableToBitMap(false, delMgrIds.toArray(new String[0]));
        setManageableToBitMap(true, addMgrIds.toArray(new String[0]));
        return toList(new CUDData<>(delMgrIds, "delete"), new CUDData<>(addMgrIds, "add"));
    }

    /**
     * An NE with no related security NEs counts as allowed, and so does one with at least one
     * manageable security NE.
     */
    private boolean isUnSecuMgrByRelation(String resId) {
        String[] secuNEs = getNeRelationMgr().getRelateSecuNEs(resId);
        if (ArrayUtils.isEmpty(secuNEs)) {
            return true;
        }

        for (String secuNE : secuNEs) {
            if (isManageable(secuNE)) {
                return true;
            }
        }
        return false;
    }

    @SafeVarargs
    private final List<CUDData<? extends Set<String>>> toList(CUDData<? extends Set<String>>... cudData) {
        List<CUDData<? extends Set<String>>> list = new LinkedList<>();
        if (!ArrayUtils.isEmpty(cudData)) {
            for (CUDData<? extends Set<String>> cud : cudData) {
                if (Objects.isNull(cud) || CollectionUtils.isEmpty(cud.getData())) {
                    continue;
                }
                list.add(cud);
            }
        }
        return list;
    }

    /**
     * Security objects are kept, and their related non-security NEs are brought in when those are
     * not yet manageable and their nearest security parent is manageable. Non-security ids are
     * kept only if isUnSecuManageable accepts them.
     */
    private Set<String> handleNewAddRoleChgs(Set<String> newAddMgrIds) {
        tenantFilter.filter(newAddMgrIds);
        if (newAddMgrIds.isEmpty()) {
            return newAddMgrIds;
        }
        Set<String> finalNewAddMgrIds = new UnifiedSet<>(newAddMgrIds.size());
        for (String resId : newAddMgrIds) {
            if (eamTree.isSecuObj(resId)) {
                finalNewAddMgrIds.add(resId);

                //将与安全对象相关联的非安全对象加入进来
                String[] unSecuResIds = ArrayUtils.nullToEmpty(neRelationMgr.getRelateUnSecuNEs(resId));
                for (String unSecuResId : unSecuResIds) {
                    if (!isManageable(unSecuResId) && isUnSecuMgrByPar(unSecuResId)) {
                        finalNewAddMgrIds.add(unSecuResId);
                    }
                }
                continue;
            }
            if (isUnSecuManageable(resId, newAddMgrIds)) {
                //将非安全对象加入
                finalNewAddMgrIds.add(resId);
            }
        }
        return finalNewAddMgrIds;
    }

    /**
     * Security NEs granted in the same batch count as well as those already manageable, so a batch
     * that adds an NE together with its security NE keeps both.
     */
    private boolean isUnSecuManageable(String resId, Set<String> newAddMgrIds) {
        String[] secuResIds = neRelationMgr.getRelateSecuNEs(resId);
        if (ArrayUtils.isEmpty(secuResIds)) {
            return true;
        }

        for (String secuResId : secuResIds) {
            if (newAddMgrIds.contains(secuResId) || isManageable(secuResId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * If no security parent is found, the answer is false. The literal parent id "3" is always
     * treated as manageable.
     */
    private boolean isUnSecuMgrByPar(String unSecuResId) {
        String parResId = eamTree.getRecentSecuParent(unSecuResId);
        if (Objects.isNull(parResId)) {
            return false;
        }
        return "3".equals(parResId) || isManageable(parResId);
    }

    /**
     * Fetched from the Spring context on first use and cached in the field.
     */
    private VisionRightNeRelationMgr getNeRelationMgr() {
        if (Objects.isNull(neRelationMgr)) {
            neRelationMgr = SpringContextHolder.instance().getBean(VisionRightNeRelationMgr.class);
        }
        return neRelationMgr;
    }

    /**
     * Built on first use from the tenant filter and the relation manager. initTree and
     * handleRoleChange use it on full grant sets.
     */
    private IResIdFilter getInitFilter() {
        if (Objects.isNull(filter)) {
            this.filter = new ComplexResIdFilter(tenantFilter, getNeRelationMgr());
        }
        return this.filter;
    }

    @Override
    public void reindex(MutableIntObjectMap<String> oldIndexToResId, Map<String, ? extends IIndex> resIdToNewIndex) {
        int[] indices = managedBitMap.getSetIndices();
        IntHashSet newIndices = new IntHashSet();
        for (int index : indices) {
            String resId = oldIndexToResId.get(index);
            if (resId != null) {
                IIndex indexObj = resIdToNewIndex.get(resId);
                if (indexObj != null) {
                    newIndices.add(indexObj.getIndex());
                }
            }
        }
        this.managedBitMap.resetValues(newIndices.toArray());
        this.managedBitMap.resize();
    }

    public void setIdTreeService(IdTreeService idTreeService) {
        this.idTreeService = idTreeService;
    }

    public void setUserRoleGroupMgr(UserRoleGroupMgr userRoleGroupMgr) {
        this.userRoleGroupMgr = userRoleGroupMgr;
    }

    @Override
    public String getTenantId() {
        return tenantId;
    }

    /**
     * Keeps only ids of one tenant by delegating to EamTreeService, which it gets from the Spring
     * context when created.
     */
    private static class TenantFilter implements IResIdFilter {
        private String tenantId;

        private EamTreeService eamTree = SpringContextHolder.instance().getBean(EamTreeService.class);

        TenantFilter(String tenantId) {
            this.tenantId = tenantId;
        }

        @Override
        public Set<String> filter(Set<String> set) {
            return eamTree.filterByTenantId(set, tenantId);
        }
    }
}
