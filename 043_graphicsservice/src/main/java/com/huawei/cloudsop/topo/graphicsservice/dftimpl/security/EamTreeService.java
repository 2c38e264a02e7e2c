/*
 * Keeps an in-memory tree of subnet and network element nodes keyed by resource id and answers
 * lookups on it: parents, children, type ids, security registration and tenant. initialize loads
 * subnets and then network elements through paged REST fetches, with each returned JSON record
 * passed to process and merged by eamTreeNodeChg. On success it schedules a compare task that
 * first runs at the next midnight and then runs daily. Three structures change together: the node
 * map, a type-id index of security-registered non-subnet nodes, and per-tenant lists that give
 * each node a numeric slot; the map getters start initialization lazily.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.security;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.topo.graphicsservice.common.BatchReentrantReadWriteLock;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.DataFetcher;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.PageDefine;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.RespContentProcessor;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.index.IIndex;
import com.huawei.cloudsop.topo.util.ScheduleTaskUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.Predicate;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.eclipse.collections.api.map.primitive.MutableIntObjectMap;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.collections.impl.map.mutable.primitive.IntObjectHashMap;
import org.eclipse.collections.impl.map.mutable.primitive.ObjectIntHashMap;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;
import org.springframework.stereotype.Service;

/**
 * eam 业务管理节点处理模块 保存业务管理节点树内容，并提供相对应的接口
 *
 */
@Service("eamTreeService")
class EamTreeService implements RespContentProcessor {
    // 安全注册标识
    private static final String SECU_REG = "1";

    /**
     * Started before the initial fetches and stopped again if either fetch reports failure.
     */
    @Resource
    private EamEventHandle eamEventHandler;

    /**
     * Node map keyed by resource id, sized for 3000 entries; it also holds placeholder parents
     * created by addToParNode before their own record arrives.
     */
    private Map<String, EAMTreeNode> eamTreeNodeMap = new UnifiedMap<>(3000);

    /**
     * Holds only nodes with a non-null type id, secuReg equal to SECU_REG and not a subnet; a type
     * key is dropped once its set empties.
     */
    private Map<String, Set<String>> neTypeIdToResIds = new UnifiedMap<>();

    public static final String ROOT_RESID = "3";

    /**
     * wLock and rLock come from this one lock, so mutations under wLock exclude readers holding
     * rLock.
     */
    private BatchReentrantReadWriteLock rwLock = new BatchReentrantReadWriteLock();

    private ReentrantReadWriteLock.WriteLock wLock = rwLock.writeLock();

    private BatchReentrantReadWriteLock.BatchReadLock rLock = rwLock.batchReadLock();

    /**
     * Volatile so the unlocked first check in initialize sees a flag set by another thread.
     */
    private volatile boolean isInited = false;

    /**
     * A node's index is its position in its tenant's list; deleted positions are set to null
     * rather than removed, so the indexes of other nodes stay valid until rebuildIndex compacts
     * the list.
     */
    private Map<String, ArrayList<String>> tenantIdToResIdList = new HashMap<>();

    /**
     * Null slots per tenant; get on an absent key returns 0, so the first deletion counts from
     * zero.
     */
    private ObjectIntHashMap<String> tenantIdToNullNodeCount = new ObjectIntHashMap<>();

    /**
     * Listeners told of new slot numbers after rebuildIndex; rebuildIndex iterates over an array
     * copy of this set.
     */
    private Set<IRebuildIndex> reIndexSet = Collections.synchronizedSet(new HashSet<>());

    /**
     * 初始化，全量获得NE/SN资源
     *
     * @return 初始化成功标识
     */
    public boolean initialize() {
        if (isInited) {
            return isInited;
        }

        // Second check under the monitor stops two threads that both passed the first check from
        // loading twice.
        synchronized (this) {
            if (isInited) {
                return isInited;
            }
            eamEventHandler.initialize();
            // Subnets are fetched before network elements, with two threads each, so subnet nodes
            // already exist when element records name them as parents. On failure isInited stays
            // false and the next map access retries initialize.
            if (!this.getFetcher("/rest/resource/v1/subnets/instances", 2)
                .fetchData(this.getCond(EAMTreeNode.getFieldsForQuerySN()), this)) {
                eamEventHandler.stopHandle();
                return isInited;
            }
            if (!this.getFetcher("/rest/resource/v1/networkelements/instances", 2)
                .fetchData(this.getCond(EAMTreeNode.getFieldsForQueryNE()), this)) {
                eamEventHandler.stopHandle();
                return isInited;
            }
            // Set only after both fetches succeed.
            isInited = true;
            // First run after getMinuteToMidnight minutes, then every 60 * 24 = 1440 minutes.
            ScheduleTaskUtil.scheduleWithFixedDelay(new EAMCompareTask(), "topographics-eam-sync",
                getMinuteToMidnight(), 60 * 24, TimeUnit.MINUTES);
        }

        return isInited;
    }

    // 计算距离明天24点的时间，定时任务使用
    private long getMinuteToMidnight() {
        // At 22:30:30 the target is 00:00:00 the next day, 5,370,000 ms away, and integer division
        // by 60000 truncates to 89 minutes.
        Calendar midNight = Calendar.getInstance();
        midNight.add(Calendar.DAY_OF_YEAR, 1);
        midNight.set(Calendar.HOUR_OF_DAY, 0);
        midNight.set(Calendar.MINUTE, 0);
        midNight.set(Calendar.SECOND, 0);
        return ((midNight.getTimeInMillis() - Calendar.getInstance()
            .getTimeInMillis()) / 60000L);
    }

    /**
     * Every fetcher made here gets the same marker-based page definition.
     */
    static DataFetcher getFetcher(String url, int threadCount) {
        DataFetcher neFetcher = new DataFetcher(url, threadCount);
        neFetcher.setPageDefine(new PageDefine("marker", "limit", "isTruncated", "marker"));
        return neFetcher;
    }

    /**
     * The field list is serialized as a JSON array, for example ["resId","name"], under the
     * "content-selector" condition key.
     */
    static Map<String, String> getCond(List<String> fields) {
        Map<String, String> condition = new HashMap<>();
        condition.put("content-selector", JSON.toJSONString(fields));
        return condition;
    }

    /**
     * 获取安全注册标识
     *
     * @return 安全注册标识
     */
    public String getSecuReg(String resId) {
        // Both lookups run under one read lock, so the node cannot be removed between the null
        // check and the read; unknown ids return null.
        try {
            rLock.lock();
            if (getEamTree().get(resId) == null) {
                return null;
            }
            return getEamTree().get(resId).getSecuReg();
        } finally {
            rLock.unlock();
        }
    }

    /**
     * 获取安全类别
     *
     * @return 安全类别
     */
    public String getSecuClass(String resId) {
        try {
            rLock.lock();
            if (getEamTree().get(resId) == null) {
                return null;
            }
            return getEamTree().get(resId).getSecuClass();
        } finally {
            rLock.unlock();
        }
    }

    /**
     * 获取设备类型ID
     *
     * @return 设备类型ID
     */
    public String getTypeId(String resId) {
        try {
            rLock.lock();
            if (getEamTree().get(resId) == null) {
                return null;
            }
            return getEamTree().get(resId).getTypeId();
        } finally {
            rLock.unlock();
        }
    }

    /**
     * 获取设备类型ID
     *
     * @param resIds 一组设备ID
     * @return 设备类型ID
     */
    public Set<String> getTypeIds(String[] resIds) {
        // Same as the two-argument form with no extra filter.
        return getTypeIds(resIds, null);
    }

    /**
     * 获取设备类型ID
     *
     * @param resIds    一组设备ID
     * @param predicate 对通过筛选的Node进行进一步筛选
     * @return 设备类型ID
     */
    public Set<String> getTypeIds(String[] resIds, Predicate<EAMTreeNode> predicate) {
        // Nodes that are unknown or have an empty type id are skipped before the predicate runs;
        // for ids a and b sharing type T the result is just {T}.
        Set<String> typeIds = new HashSet<>();
        try {
            rLock.lock();
            Map<String, EAMTreeNode> tree = getEamTree();
            for (String resId : resIds) {
                EAMTreeNode node = tree.get(resId);
                if (node != null && !StringUtils.isEmpty(node.getTypeId())) {
                    if (predicate == null || predicate.test(node)) {
                        typeIds.add(node.getTypeId());
                    }
                }
            }
        } finally {
            rLock.unlock();
        }
        return typeIds;
    }

    /**
     * 获取同一类型的所有设备ID
     *
     * @return 同一设备类型id的设备资源Id
     */
    public Set<String> getResIdsByTypeId(String typeId) {
        try {
            rLock.lock();
            Set<String> tmp = getNeTypeIdToResIds().get(typeId);
            // Returns a copy, so callers can use it after the lock is released; an unknown type
            // gives null, not an empty set.
            return tmp == null ? null : newHashSet(tmp);
        } finally {
            rLock.unlock();
        }
    }

    private UnifiedSet<String> newHashSet(Set<String> tmp) {
        // Sized to the source with load factor 0.9.
        UnifiedSet<String> set = new UnifiedSet<>(tmp.size(), 0.9F);
        set.addAll(tmp);
        return set;
    }

    /**
     * 获取父节点Id
     *
     * @return 父节点Id
     */
    public String getParentResId(String resId) {
        try {
            rLock.lock();
            return getParentResId(getEamTree(), resId);
        } finally {
            rLock.unlock();
        }
    }

    /**
     * Works on the map passed in and takes no lock, so callers must already hold one.
     */
    private String getParentResId(Map<String, EAMTreeNode> eamTree, String resId) {
        EAMTreeNode eamTreeNode = eamTree.get(resId);
        return eamTreeNode == null ? null : eamTreeNode.getParentResId();
    }

    /**
     * 获取resId最近的安全域父节点
     *
     * @param resId 根节点
     * @return 安全域父节点
     */
    String getRecentSecuParent(String resId) {
        // Walks up one parent at a time: for A under B under C, where only C has secuReg equal to
        // SECU_REG, it returns C. It stops early at the root, at a node that is its own parent, or
        // with null where the chain breaks.
        Map<String, EAMTreeNode> eamTree = getEamTree();
        try {
            rLock.lock();
            String curResId = resId;
            while (true) {
                String parentResId = getParentResId(eamTree, curResId);
                if (parentResId == null) {
                    return parentResId;
                }
                // The self-parent check ends the loop for a node whose parent id is its own id.
                if (isRoot(parentResId) || Objects.equals(curResId, parentResId)) {
                    return parentResId;
                }
                EAMTreeNode node = eamTree.get(parentResId);
                if (Objects.isNull(node)) {
                    return null;
                }
                if (SECU_REG.equals(node.getSecuReg())) {
                    return parentResId;
                }
                curResId = parentResId;
            }
        } finally {
            rLock.unlock();
        }
    }

    /**
     * 添加节点
     *
     * @param eamTreeNode 待添加节点
     */
    public void addEAMTreeNode(EAMTreeNode eamTreeNode) {
        try {
            // All three structures change under one write lock, so readers never see them out of
            // step.
            wLock.lock();
            eamTreeNodeChg(eamTreeNode);
        } finally {
            wLock.unlock();
        }
    }

    private void eamTreeNodeChg(EAMTreeNode eamTreeNode) {
        // A new node is linked to its parent, indexed and given a tenant slot. A known node is
        // updated field by field, and the same oldNode object stays in the map, so its children
        // set and slot index carry over.
        Map<String, EAMTreeNode> eamTree = getEamTree();
        EAMTreeNode oldNode = eamTree.get(eamTreeNode.getResId());
        if (oldNode == null) {
            addToParNode(eamTree, eamTreeNode);
            addToNeTypeToResIds(eamTreeNode);
            eamTree.put(eamTreeNode.getResId(), eamTreeNode);
            addToResIdList(eamTreeNode);
        } else {
            // The node is detached from its old parent's children while parentResId still holds
            // the old id, then attached under the new one.
            if (!StringUtils.isEmpty(eamTreeNode.getParentResId())
                && !StringUtils.equals(eamTreeNode.getParentResId(), oldNode.getParentResId())) {
                delFromParNode(eamTree, oldNode);
                oldNode.setParentResId(eamTreeNode.getParentResId());
                addToParNode(eamTree, oldNode);
            }
            if (isFieldChanged(eamTreeNode.getClassName(), oldNode.getClassName())) {
                oldNode.setClassName(eamTreeNode.getClassName());
            }
            if (isFieldChanged(eamTreeNode.getIpAddress(), oldNode.getIpAddress())) {
                oldNode.setIpAddress(eamTreeNode.getIpAddress());
            }
            if (isFieldChanged(eamTreeNode.getName(), oldNode.getName())) {
                oldNode.setName(eamTreeNode.getName());
            }
            // Index entries are keyed and filtered by secuReg and typeId, so the node is removed
            // using the old values and re-added with the new ones.
            if (eamTreeNode.hasSecuReg() && !StringUtils.equals(eamTreeNode.getSecuReg(), oldNode.getSecuReg())) {
                delFromNeTypeToResIds(oldNode);
                oldNode.setSecuReg(eamTreeNode.getSecuReg());
                addToNeTypeToResIds(oldNode);
            }
            if (isFieldChanged(eamTreeNode.getTypeId(), oldNode.getTypeId())) {
                delFromNeTypeToResIds(oldNode);
                oldNode.setTypeId(eamTreeNode.getTypeId());
                addToNeTypeToResIds(oldNode);
            }
            // Frees the slot in the old tenant's list and appends the node to the new tenant's
            // list with a new index.
            if (!eamTreeNode.isTenantIdNull() && !StringUtils.equals(eamTreeNode.getTenantId(), oldNode.getTenantId())) {
                delFromResIdList(oldNode);
                oldNode.setTenantId(eamTreeNode.getTenantId());
                addToResIdList(oldNode);
            }
            if (isFieldChanged(eamTreeNode.getCategory(), oldNode.getCategory())) {
                oldNode.setCategory(eamTreeNode.getCategory());
            }
            if (isFieldChanged(eamTreeNode.getSecuClass(), oldNode.getSecuClass())) {
                oldNode.setSecuClass(eamTreeNode.getSecuClass());
            }
        }
    }

    private void addToResIdList(EAMTreeNode eamTreeNode) {
        String tenantId = eamTreeNode.getTenantId();
        // The index is the list size before the append: in a list of 5 entries the node gets index
        // 5.
        ArrayList<String> resIdList = tenantIdToResIdList.computeIfAbsent(tenantId, key -> new ArrayList<>());
        eamTreeNode.setIndex(resIdList.size());
        resIdList.add(eamTreeNode.getResId());
    }

    private boolean isFieldChanged(String newValue, String oldValue) {
        // Null means the field was not supplied, so a null never clears a stored value, while an
        // empty string does replace one.
        return newValue != null && !StringUtils.equals(newValue, oldValue);
    }

    private void addToParNode(Map<String, EAMTreeNode> eamTree, EAMTreeNode childNode) {
        // An empty parent id means the node is not linked to any parent.
        if (StringUtils.isEmpty(childNode.getParentResId())) {
            return;
        }
        EAMTreeNode newParentNode = eamTree.get(childNode.getParentResId());
        // A missing parent gets a placeholder carrying only its id and the child's tenant, so
        // children can attach first; the parent's later record merges into this placeholder.
        if (newParentNode == null) {
            newParentNode = new EAMTreeNode(childNode.getParentResId());
            newParentNode.setTenantId(childNode.getTenantId());
            eamTree.put(newParentNode.getResId(), newParentNode);
            addToResIdList(newParentNode);
        }
        // Keeps a node whose parent id is its own id out of its own children set.
        if (!newParentNode.getResId().equals(childNode.getResId())) {
            newParentNode.addChild(childNode);
        }
    }

    private void delFromParNode(Map<String, EAMTreeNode> eamTree, EAMTreeNode childNode) {
        // Looks up the parent from the child's current parentResId, so it must run before that
        // field changes.
        EAMTreeNode parentNode = eamTree.get(childNode.getParentResId());
        if (parentNode != null) {
            parentNode.removeChild(childNode);
        }
    }

    private void addToNeTypeToResIds(EAMTreeNode eamTreeNode) {
        // For example, a subnet or a node whose secuReg differs from SECU_REG is never indexed,
        // even with a type id.
        if ((eamTreeNode.getTypeId() == null) || !SECU_REG.equals(eamTreeNode.getSecuReg()) || eamTreeNode.isSubnet()) {
            return;
        }
        Map<String, Set<String>> map = getNeTypeIdToResIds();
        Set<String> set = map.get(eamTreeNode.getTypeId());
        if (set == null) {
            set = new UnifiedSet<>(2, 0.9F);
            map.put(eamTreeNode.getTypeId(), set);
        }
        set.add(eamTreeNode.getResId());
    }

    /**
     * 删除指定节点
     *
     * @param resId 业务资源id
     */
    public void delEAMTreeNode(String resId) {
        try {
            wLock.lock();
            Map<String, EAMTreeNode> eamTree = getEamTree();
            // The node is removed from the map first, then from the type index, its parent's
            // children and its tenant list; its own children remain in the map.
            EAMTreeNode eamTreeNode = eamTree.remove(resId);
            if (eamTreeNode == null) {
                return;
            }
            delFromNeTypeToResIds(eamTreeNode);
            delFromParNode(eamTree, eamTreeNode);
            delFromResIdList(eamTreeNode);
        } finally {
            wLock.unlock();
        }
    }

    private void delFromResIdList(EAMTreeNode eamTreeNode) {
        // Index -1 means the node holds no slot.
        int index = eamTreeNode.getIndex();
        if (index != -1) {
            String tenantId = eamTreeNode.getTenantId();
            ArrayList<String> resIdList = tenantIdToResIdList.get(tenantId);
            if (resIdList != null) {
                if (index < resIdList.size()) {
                    resIdList.set(index, null);
                }
                eamTreeNode.setIndex(-1);
                tenantIdToNullNodeCount.put(tenantId, tenantIdToNullNodeCount.get(tenantId) + 1);
                // Compacts once null slots exceed one eighth of the list size: a list of 80 allows
                // 10, so the 11th deletion rebuilds it. Below 8 entries the limit is 0, so the
                // first deletion rebuilds.
                if (tenantIdToNullNodeCount.get(tenantId) > (resIdList.size() >> 3)) {
                    rebuildIndex(tenantId);
                }
            }
        }
    }

    // 删除的序号过多的时候重新整理序号
    private void rebuildIndex(String tenantId) {
        Map<String, EAMTreeNode> eamTree = getEamTree();
        ArrayList<String> resIds = tenantIdToResIdList.get(tenantId);
        // A tenant with no entries left is dropped from both maps.
        if (resIds.isEmpty()) {
            tenantIdToResIdList.remove(tenantId);
            tenantIdToNullNodeCount.remove(tenantId);
            return;
        }
        int nullCountForTenant = tenantIdToNullNodeCount.get(tenantId);
        // New size is list size minus null count, kept at zero or more; it only presizes the new
        // collections.
        int newSize = Math.max(0, resIds.size() - nullCountForTenant);
        tenantIdToNullNodeCount.remove(tenantId);
        MutableIntObjectMap<String> oldIndexToResId = new IntObjectHashMap<>(newSize);
        Map<String, IIndex> resIdToNewIndex = new UnifiedMap<>(newSize);
        List<String> newList = new ArrayList<>(newSize);
        // Example: [a, null, b] gives old map {0:a, 2:b}, b moves to index 1, and the list becomes
        // [a, b]. Ids missing from the tree and repeated ids after their first position are left
        // out.
        for (int i = 0; i < resIds.size(); i++) {
            String resId = resIds.get(i);
            if (resId != null) {
                oldIndexToResId.put(i, resId);
                EAMTreeNode node = eamTree.get(resId);
                if (node != null && !resIdToNewIndex.containsKey(resId)) {
                    node.setIndex(newList.size());
                    newList.add(resId);
                    // The node itself is stored as the IIndex value, so a listener reads the new
                    // index from the node.
                    resIdToNewIndex.put(resId, node);
                }
            }
        }
        resIds.clear();
        resIds.addAll(newList);
        // Only listeners for this tenant are called, with the old index-to-id map and the
        // id-to-node map.
        IRebuildIndex[] reIndexArr = reIndexSet.toArray(new IRebuildIndex[0]);
        for (IRebuildIndex reIndex : reIndexArr) {
            if (StringUtils.equals(reIndex.getTenantId(), tenantId)) {
                reIndex.reindex(oldIndexToResId, resIdToNewIndex);
            }
        }
    }

    /**
     * 获取指定index下的业务资源id
     *
     * @param tenantId 业务租户id
     * @param index    序号
     * @return 业务资源id
     */
    public String getResIdByIndex(String tenantId, int index) {
        try {
            rLock.lock();
            ArrayList<String> resIdList = tenantIdToResIdList.get(tenantId);
            // Null for an unknown tenant, an index past the end, or a freed slot.
            return resIdList != null && index < resIdList.size() ? resIdList.get(index) : null;
        } finally {
            rLock.unlock();
        }
    }

    private void delFromNeTypeToResIds(EAMTreeNode node) {
        // Must run before typeId or secuReg change, because the set is found by the current
        // typeId.
        if (node.getTypeId() == null) {
            return;
        }
        Map<String, Set<String>> neTypeToResIds = getNeTypeIdToResIds();
        Set<String> set = neTypeToResIds.get(node.getTypeId());
        if (set != null) {
            set.remove(node.getResId());
            // An emptied type key is removed, so getResIdsByTypeId then returns null.
            if (set.isEmpty()) {
                neTypeToResIds.remove(node.getTypeId());
            }
        }
    }

    /**
     * 确定某个资源是否安全对象
     *
     * @param resId 业务资源id
     * @return 是否是安全对象
     */
    public boolean isSecuObj(String resId) {
        try {
            rLock.lock();
            Map<String, EAMTreeNode> eamTrees = getEamTree();
            EAMTreeNode treeNode = eamTrees.get(resId);
            // An id not in the tree counts as a security object.
            return treeNode == null || treeNode.getSecuReg().equals(SECU_REG);
        } finally {
            rLock.unlock();
        }
    }

    /**
     * 确定某个资源是否被管理
     *
     * @param resId 业务资源id
     * @return 是否被管理
     */
    public boolean isManaged(String resId) {
        // A node with no parent is managed; with a missing parent it is not; directly under
        // ROOT_RESID it is. Otherwise the search climbs from the grandparent to the first ancestor
        // with secuReg equal to SECU_REG, returning true if one is found and false if the chain
        // ends first.
        try {
            rLock.lock();
            EAMTreeNode treeNode = getEamTree().get(resId);
            if (treeNode == null) {
                return false;
            }
            if (treeNode.getParentResId() == null) {
                return true;
            }
            EAMTreeNode parentTreeNode = getEamTree().get(treeNode.getParentResId());
            if (parentTreeNode == null) {
                return false;
            }
            // SN为root节点
            if (parentTreeNode.getResId().equals(ROOT_RESID)) {
                return true;
            }
            do {
                if (parentTreeNode.getParentResId() == null) {
                    return false;
                }
                parentTreeNode = getEamTree().get(parentTreeNode.getParentResId());
                if (parentTreeNode == null) {
                    return false;
                }
            } while (!SECU_REG.equals(parentTreeNode.getSecuReg()));
        } finally {
            rLock.unlock();
        }
        return true;
    }

    /**
     * 获取所有资源id
     *
     * @return 资源id列表
     */
    public Set<String> getResIdsFromResTree() {
        try {
            rLock.lock();
            // Returns a copy of the key set taken under the read lock.
            return new UnifiedSet<>(getEamTree().keySet());
        } finally {
            rLock.unlock();
        }
    }

    /**
     * Held by process while it merges a record; getEamTree and getNeTypeIdToResIds skip initialize
     * on the thread holding it, so merges during loading do not call initialize.
     */
    private final ReentrantLock initLock = new ReentrantLock();

    @Override
    public void process(JSONObject json) {
        // Records that are null or have no resId are ignored.
        if (json == null) {
            return;
        }
        if (json.getString("resId") == null) {
            return;
        }

        EAMTreeNode eamNode = EAMTreeNode.of(json);
        try {
            initLock.lock();
            // Merges under initLock instead of wLock, so process calls are serialized with one
            // another but not with rLock readers.
            eamTreeNodeChg(eamNode);
        } finally {
            initLock.unlock();
        }
    }

    private Map<String, EAMTreeNode> getEamTree() {
        // Any read before loading finishes triggers initialize, unless the calling thread is
        // inside process.
        if (!isInited && !initLock.isHeldByCurrentThread()) {
            initialize();
        }
        return eamTreeNodeMap;
    }

    /**
     * 获取所有业务资源
     *
     * @return 所有业务资源列表
     */
    public List<EAMTreeNode> getAllEamNode() {
        // The map is fetched before the read lock is taken, and the values are copied under it.
        Map<String, EAMTreeNode> tree = getEamTree();
        try {
            rLock.lock();
            return new ArrayList<>(tree.values());
        } finally {
            rLock.unlock();
        }
    }

    /**
     * 获取业务资源
     *
     * @param resId 资源id
     * @return 资源
     */
    public EAMTreeNode getEamNode(String resId) {
        // Takes no lock and returns the stored node itself.
        return getEamTree().get(resId);
    }

    private Map<String, Set<String>> getNeTypeIdToResIds() {
        if (!isInited && !initLock.isHeldByCurrentThread()) {
            initialize();
        }
        return neTypeIdToResIds;
    }

    /**
     * 获取子节点
     *
     * @param resId       业务资源id
     * @param isRecursive true, 遍历所有子节点 false, 遍历直接子节点
     * @return 子节点ids
     */
    public Set<String> getChildren(String resId, boolean isRecursive) {
        // Without recursion only direct children are returned; unknown ids give an empty set.
        Set<String> set = new UnifiedSet<>(10, 0.9F);
        try {
            rLock.lock();
            Map<String, EAMTreeNode> eamTree = getEamTree();
            getChildren(resId, set, eamTree, isRecursive);
        } finally {
            rLock.unlock();
        }
        return set;
    }

    /**
     * 确定指定node有无子节点
     *
     * @param resId 业务资源Id
     * @return 有无子节点
     */
    public boolean hasChildren(String resId) {
        try {
            rLock.lock();
            EAMTreeNode node = getEamTree().get(resId);
            return node != null && !CollectionUtils.isEmpty(node.getChildren());
        } finally {
            rLock.unlock();
        }
    }

    /**
     * Children ids come from the node's children set even when a child has no entry in the map.
     */
    private void getChildren(String resId, Set<String> set, Map<String, EAMTreeNode> eamTree, boolean isRecursive) {
        EAMTreeNode node = eamTree.get(resId);
        if (node != null) {
            UnifiedSet<String> children = node.getChildren();
            if (children == null) {
                return;
            }
            if (isRecursive) {
                // Each child is added before its subtree is collected. A child
                // already in the set is not descended into again.
                for (String child : children) {
                    if (!set.add(child)) {
                        continue;
                    }
                    getChildren(child, set, eamTree, isRecursive);
                }
            }
            // Adds the direct children, which covers the non-recursive case.
            set.addAll(children);
        }
    }

    /**
     * 获取非安全网元的子节点
     *
     * @param snResId 业务资源id
     * @return 非安全区子节点id
     */
    public Set<String> getNonSecuChildren(String snResId) {
        Set<String> set = new UnifiedSet<>(10, 0.9F);
        try {
            rLock.lock();
            Map<String, EAMTreeNode> eamTree = getEamTree();
            getNoSecuChildren(snResId, set, eamTree);
        } finally {
            rLock.unlock();
        }
        return set;
    }

    /**
     * Descends only through nodes whose secuReg is not SECU_REG: for SN, then A (not registered),
     * then B (registered), then C, the result is {A}, and B's subtree is excluded.
     */
    private void getNoSecuChildren(String snResId, Set<String> set, Map<String, EAMTreeNode> eamTree) {
        EAMTreeNode node = eamTree.get(snResId);
        if (node != null) {
            UnifiedSet<String> children = node.getChildren();
            if (children == null) {
                return;
            }
            for (String child : children) {
                // Skips children already collected, so a node reached twice is not walked again.
                if (set.contains(child)) {
                    continue;
                }
                EAMTreeNode tmp = eamTree.get(child);
                if (tmp == null || SECU_REG.equals(tmp.getSecuReg())) {
                    continue;
                }
                set.add(child);
                getNoSecuChildren(child, set, eamTree);
            }
        }
    }

    /**
     * 批量获取eam节点
     *
     * @param resIds    节点id数组
     * @param predicate 对通过筛选的Node进行进一步筛选
     * @return 节点列表
     */
    public List<EAMTreeNode> getEamNodes(String[] resIds, Predicate<EAMTreeNode> predicate) {
        Map<String, EAMTreeNode> tree = getEamTree();
        // With no predicate, an unknown id adds a null entry; a predicate receives null for such
        // ids.
        List<EAMTreeNode> list = new ArrayList<>(resIds.length);
        try {
            rLock.lock();
            for (String resId : resIds) {
                EAMTreeNode node = tree.get(resId);
                if (predicate == null || predicate.test(node)) {
                    list.add(node);
                }
            }
        } finally {
            rLock.unlock();
        }
        return list;
    }

    /**
     * 根据租户id过滤
     *
     * @param set      资源id列表
     * @param tenantId 租户id
     * @return 业务资源id列表
     */
    public Set<String> filterByTenantId(Set<String> set, String tenantId) {
        Map<String, EAMTreeNode> tree = getEamTree();
        try {
            rLock.lock();
            // Changes the caller's set in place through its iterator and returns that same set;
            // ids that are unknown or have another tenant are removed.
            Iterator<String> it = set.iterator();
            while (it.hasNext()) {
                String resId = it.next();
                EAMTreeNode node = tree.get(resId);
                if (node == null || !Objects.equals(node.getTenantId(), tenantId)) {
                    it.remove();
                }
            }
        } finally {
            rLock.unlock();
        }
        return set;
    }

    /**
     * 确定资源是否在业务资源树中
     *
     * @param resId 业务资源id
     * @return 是否存在
     */
    public boolean exist(String resId) {
        try {
            rLock.lock();
            return getEamTree().containsKey(resId);
        } finally {
            rLock.unlock();
        }
    }

    /**
     * 筛选非安全区资源
     *
     * @param resIds resIds
     * @return 非安全区资源
     */
    Set<String> getUnSecu(Set<String> resIds) {
        // Unknown ids are left out of the result here, while isSecuObj treats them as security
        // objects.
        Set<String> unSecu = new UnifiedSet<>(resIds.size());
        Map<String, EAMTreeNode> eamNodes = getEamTree();
        try {
            rLock.lock();
            for (String resId : resIds) {
                EAMTreeNode node = eamNodes.get(resId);
                if (!Objects.isNull(node)) {
                    if (!SECU_REG.equals(node.getSecuReg())) {
                        unSecu.add(resId);
                    }
                }
            }
        } finally {
            rLock.unlock();
        }
        return unSecu;
    }

    boolean isRoot(String nodePar) {
        return ROOT_RESID.equals(nodePar);
    }

    /**
     * 注册重建索引
     *
     * @param reIndex 注册重建索引
     */
    public void registerReIndex(IRebuildIndex reIndex) {
        // Listeners stay registered until unregisterReIndex is called.
        reIndexSet.add(reIndex);
    }

    /**
     * 反注册重建索引
     *
     * @param reIndex 反注册重建索引
     */
    public void unregisterReIndex(IRebuildIndex reIndex) {
        reIndexSet.remove(reIndex);
    }

    int getNodeIndex(String resId) {
        EAMTreeNode node = getEamNode(resId);
        // Returns -1 for unknown ids as well as for nodes without a slot.
        return node != null ? node.getIndex() : -1;
    }

    /**
     * 锁住读锁从而使比较的时候对象无法修改，但是能添加比较的线程
     */
    public void lockBatchRead() {
        // Each call needs a matching unlockBatchRead; while held, the write lock cannot be taken.
        rLock.batchLock();
    }

    /**
     * 释放批量读锁
     */
    public void unlockBatchRead() {
        rLock.batchUnlock();
    }
}
