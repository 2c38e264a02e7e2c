/*
 * Keeps an in-memory index of topology links: each link's two end node ids packed into one long,
 * the links touching each node, the links filed under the nearest common ancestor of their ends,
 * the set of tunnel links, and a two-way mapping between source links and their copy links.
 * initialize loads all links once through the data controller, runs process on each, then derives
 * copy links between copy nodes from the id tree. addLink, deleteLink and
 * updateNodeParAndRelateLinks keep the maps in step afterwards. Reads use the batch read lock and
 * writes the write lock of one BatchReentrantReadWriteLock, and every private map getter starts
 * initialization lazily unless the calling thread already holds initLock. Subclasses decide
 * through acceptCopyLink whether a copy link is wanted and how copies are recalculated after
 * parent changes.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.linkrelation;

import com.huawei.cloudsop.topo.graphicsservice.common.BatchReentrantReadWriteLock;
import com.huawei.cloudsop.topo.graphicsservice.constants.TopoConsts;
import com.huawei.cloudsop.topo.graphicsservice.core.data.DataProviderController;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.IParentChangeProcess;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.IdTreeService;
import com.huawei.cloudsop.topo.graphicsservice.external.data.LinkBaseInfo;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.IntPredicate;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.eclipse.collections.api.iterator.MutableIntIterator;
import org.eclipse.collections.api.map.primitive.MutableIntObjectMap;
import org.eclipse.collections.api.map.primitive.MutableLongObjectMap;
import org.eclipse.collections.api.tuple.primitive.IntIntPair;
import org.eclipse.collections.impl.list.mutable.primitive.IntArrayList;
import org.eclipse.collections.impl.map.mutable.primitive.IntIntHashMap;
import org.eclipse.collections.impl.map.mutable.primitive.IntLongHashMap;
import org.eclipse.collections.impl.map.mutable.primitive.IntObjectHashMap;
import org.eclipse.collections.impl.map.mutable.primitive.LongObjectHashMap;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;

/**
 * 连线关系管理器
 */
public abstract class LinkRelationMgr {

    private static final TopoLog LOG = TopoLogFactory.getLog(LinkRelationMgr.class);

    /**
     * Threshold for a node's link list in nodeIdToLinkIds: 10 or more links are held as an
     * IntHashSet, fewer as an int[]; adding and deleting both convert across this boundary.
     */
    private static final int INTARR_OR_SET_BOUNDARY = 10;

    /**
     * Copy link ids are negative and counted down from here, so the first generated id is -10001.
     */
    private static final int COPY_LINK_ID_START = -10000;

    /**
     * When the counter reaches this value or goes below it, generateCopyLinkId wraps back to
     * COPY_LINK_ID_START.
     */
    private static final int COPY_LINK_ID_END = -2000000000;

    @Resource
    protected IdTreeService idTree;

    @Resource
    private DataProviderController dataController;

    /**
     * Link id mapped to (left end id << 32 | right end id); its key set is also the registry of
     * existing links used by hasLink and getAllLinkIds.
     */
    private IntLongHashMap idToLeftRightIds = new IntLongHashMap(16);

    /**
     * Node id mapped to the ids of links touching it, held as either int[] or IntHashSet depending
     * on the count, which is why the value type is Object.
     */
    private IntObjectHashMap<Object> nodeIdToLinkIds = new IntObjectHashMap<>(16);

    /**
     * Ancestor id computed by getParentId(leftId, rightId) mapped to the links whose two ends meet
     * under it; links with no such ancestor are not filed here.
     */
    private IntObjectHashMap<IntHashSet> parIdToLinkIds = new IntObjectHashMap<>(16);

    /**
     * Source link id mapped to its copy link ids; the inverse of copyLinkToSrcLink, and both are
     * updated together.
     */
    private IntObjectHashMap<IntHashSet> srcLinkToCopyLinks = new IntObjectHashMap<>(16);

    private IntHashSet tunnelLinkIds = new IntHashSet(16);

    private IntIntHashMap copyLinkToSrcLink = new IntIntHashMap();

    private BatchReentrantReadWriteLock rwLock = new BatchReentrantReadWriteLock();

    /**
     * Writers take this plain write lock; readers take the batch read lock below, which
     * lockBatchRead can also hold across several calls.
     */
    private ReentrantReadWriteLock.WriteLock wLock = rwLock.writeLock();

    private BatchReentrantReadWriteLock.BatchReadLock rLock = rwLock.batchReadLock();

    /**
     * Serializes initialization; the map getters check whether the current thread holds it to
     * avoid re-entering initialize.
     */
    private final ReentrantLock initLock = new ReentrantLock();

    private volatile boolean isInitialized = false;

    private AtomicInteger copyLinkIdGen = new AtomicInteger(COPY_LINK_ID_START);

    /**
     * 初始化
     */
    public boolean initialize() {
        // Fast path on the volatile flag; the flag is checked again after initLock is taken so
        // concurrent callers load links only once.
        if (isInitialized) {
            return isInitialized;
        }
        // The id tree must be ready first because process and getParentId walk it; if it is not,
        // false is returned without locking.
        if (!idTree.initialize()) {
            return isInitialized;
        }
        try {
            initLock.lock();
            if (isInitialized) {
                return isInitialized;
            }
            dataController.initialize();
            List<LinkBaseInfo> links = dataController.initializeLinks();
            // A null link list leaves the flag false, so the next call to initialize tries again.
            if (links == null) {
                LOG.error("initialize link failed");
                return isInitialized;
            }
            for (LinkBaseInfo link : links) {
                // process is called here under initLock only, and the getters skip lazy
                // initialization because this thread holds initLock.
                process(link);
            }
            // Copy links are derived only after every loaded link is processed, since they read
            // source link ends and the tunnel set.
            initCopyLinks();
            isInitialized = true;
        } finally {
            initLock.unlock();
        }
        return isInitialized;
    }

    private void initCopyLinks() {
        long startTime = System.currentTimeMillis();
        // Asks the id tree for copy node to source node pairs among the nodes that have links; the
        // per-source-node link arrays are cached in srcNodeToSrcLinks.
        IntIntHashMap copyToSrcNode = idTree.getCopyToSrcWithLink(getNodeIdToLinkIds().keySet());
        LongObjectHashMap<IntHashSet> prevRedundant = new LongObjectHashMap<>();
        IntObjectHashMap<int[]> srcNodeToSrcLinks = new IntObjectHashMap<>();
        for (IntIntPair pair : copyToSrcNode.keyValuesView()) {
            int endCopyId = pair.getOne();
            int endSrcId = pair.getTwo();
            // Only non-copy links of the source node are candidates; a source node without any is
            // skipped.
            int[] endSrcRelateLinks = getRelateSrcLinks(srcNodeToSrcLinks, endSrcId);
            if (endSrcRelateLinks.length == 0) {
                continue;
            }
            int endParId = idTree.getParentId(endCopyId);
            for (int srcLinkId : endSrcRelateLinks) {
                int leftSrcId = getLeftId(srcLinkId);
                int rightSrcId = getRightId(srcLinkId);
                // Determines which side of the source link this copy stands on so newCopyLink
                // keeps it on the same side.
                boolean isAEnd = endSrcId == leftSrcId;
                int[] zEndIds = isAEnd ? idTree.getSameSrcNodesInTopo(rightSrcId)
                    : idTree.getSameSrcNodesInTopo(leftSrcId);
                for (int otherEndId : zEndIds) {
                    int otherParId = idTree.getParentId(otherEndId);
                    // The pair key ignores order, so when copy node A meets copy node B for source
                    // link L and later B meets A for L, the second encounter is skipped and only
                    // one copy link is made.
                    if (isRedundant(prevRedundant, endCopyId, otherEndId, srcLinkId)) {
                        continue;
                    }
                    if (needCopy(endCopyId, endParId, otherEndId, otherParId)) {
                        process(newCopyLink(endCopyId, isAEnd, otherEndId, srcLinkId));
                    }
                }
            }

        }
        LOG.warn(String.format(Locale.ROOT, "init copy link size:%d cost:%d", getCopyLinkToSrcLink().size(),
            System.currentTimeMillis() - startTime));
    }

    /**
     * 生成复制连线前保存已经计算过的连线，避免重复计算
     *
     * @param prevRedundant 已经计算过的连线
     * @param aEndId 源连线一端
     * @param zEndId 源连线另一端
     * @param srcLinkId 源连线
     * @return true or not
     */
    protected final boolean isRedundant(MutableLongObjectMap<IntHashSet> prevRedundant, int aEndId, int zEndId,
        int srcLinkId) {
        // Returns true only when this unordered node pair was already seen for this source link;
        // otherwise records it, so the first call for a combination returns false and later ones
        // true.
        long pair = toNodePair(aEndId, zEndId);
        IntHashSet calcedLinks = prevRedundant.get(pair);
        boolean isRedundant = calcedLinks != null && calcedLinks.contains(srcLinkId);
        if (!isRedundant) {
            addToPrevRedundant(prevRedundant, pair, srcLinkId);
        }
        return isRedundant;
    }

    /**
     * 保存已计算过的连线
     *
     * @param prevRedundant 已经计算过的连线队列
     * @param idPair 源连线id pair
     * @param srcLinkId 源连线id
     */
    protected final void addToPrevRedundant(MutableLongObjectMap<IntHashSet> prevRedundant, long idPair,
        int srcLinkId) {
        // Creates the per-pair set on first use and adds the source link id; duplicates are
        // absorbed by the set.
        IntHashSet calcedLinks = prevRedundant.get(idPair);
        if (calcedLinks == null) {
            calcedLinks = new IntHashSet(4);
            prevRedundant.put(idPair, calcedLinks);
        }
        calcedLinks.add(srcLinkId);
    }

    /**
     * Memoizes the non-copy links of a source node, including empty arrays, so repeated copy nodes
     * of the same source do not rescan the node index.
     */
    private int[] getRelateSrcLinks(IntObjectHashMap<int[]> srcNodeToSrcLinks, int srcNodeId) {
        int[] aEndSrcRelateLinks;
        if (srcNodeToSrcLinks.containsKey(srcNodeId)) {
            aEndSrcRelateLinks = srcNodeToSrcLinks.get(srcNodeId);
        } else {
            aEndSrcRelateLinks = getRelateLinks(srcNodeId, false);
            srcNodeToSrcLinks.put(srcNodeId, aEndSrcRelateLinks);
        }
        return aEndSrcRelateLinks;
    }

    /**
     * Records the copy in both directions; the source entry's set is created on first copy.
     */
    private void addSrcCopyLinkRelation(int copyId, int srcId) {
        getCopyLinkToSrcLink().put(copyId, srcId);
        IntHashSet copyLinks = getSrcLinkToCopyLinks().get(srcId);
        if (copyLinks == null) {
            copyLinks = new IntHashSet(2);
            getSrcLinkToCopyLinks().put(srcId, copyLinks);
        }
        copyLinks.add(copyId);
    }

    /**
     * A copy id is detached from its source's set and the set is dropped when it empties; any
     * other id is treated as a source and all its copies' reverse entries are dropped, while the
     * copies' own end and node entries stay in the other maps.
     */
    private void deleteSrcCopyLinkRelation(int id) {
        if (getCopyLinkToSrcLink().containsKey(id)) {
            int srcLink = getCopyLinkToSrcLink().get(id);
            IntHashSet copyLinks = getSrcLinkToCopyLinks().get(srcLink);
            if (copyLinks != null) {
                copyLinks.remove(id);
                if (copyLinks.isEmpty()) {
                    getSrcLinkToCopyLinks().remove(srcLink);
                }
            }
            getCopyLinkToSrcLink().remove(id);
        } else {
            IntHashSet copyLinks = getSrcLinkToCopyLinks().remove(id);
            if (copyLinks != null) {
                for (MutableIntIterator it = copyLinks.intIterator(); it.hasNext();) {
                    getCopyLinkToSrcLink().remove(it.next());
                }
            }
        }
    }

    /**
     * 复制连线id生成器，自减
     *
     * @return a decrease id
     */
    private int generateCopyLinkId() {
        // Example: a fresh counter yields -10001, then -10002; once the result is at or below
        // -2000000000 the counter is reset and -10001 is produced again.
        int id = copyLinkIdGen.decrementAndGet();
        if (id <= COPY_LINK_ID_END) {
            copyLinkIdGen.set(COPY_LINK_ID_START);
            id = copyLinkIdGen.decrementAndGet();
        }
        // An id still registered as a link is skipped by recursing to the next lower id.
        if (!getIdToLeftRightIds().containsKey(id)) {
            return id;
        } else {
            // 恰好复制连线id 已经被使用，向前挪一位
            return generateCopyLinkId();
        }
    }

    /**
     * 构造节点对，用long保存，高32位：较大节点id，低32位：较小节点id
     *
     * @param id1 连线端点1
     * @param id2 连线端点2
     * @return long pair
     */
    protected final long toNodePair(int id1, int id2) {
        // The larger id goes to the high 32 bits so both argument orders give the same key; for
        // ids 3 and 9 the key is 9 << 32 | 3 either way.
        if (id1 > id2) {
            return (long) id1 << 32 | id2;
        } else {
            return (long) id2 << 32 | id1;
        }
    }

    /**
     * 添加连线，并生成需要的复制连线
     *
     * @param link 连线基础信息
     * @return 连接信息集合
     */
    public List<LinkBaseInfo> addLink(LinkBaseInfo link) {
        // Takes the write lock for the whole addition; the returned list holds the given link
        // first followed by any copy links created for it.
        LinkedList<LinkBaseInfo> addLinks = new LinkedList<>();
        initialize();
        try {
            wLock.lock();
            addLinks.add(link);
            process(link);
            // A link that is itself a copy is only registered; copies are never copied again.
            if (TopoUtil.isCopyLink(link.getObjId())) {
                return addLinks;
            }
            // Every topology node sharing a source with each end is paired with every node sharing
            // a source with the other end, giving the candidate copy link ends.
            int[] aEndSameSrcIds = idTree.getSameSrcNodesInTopo(link.getLeftId());
            int[] zEndSameSrcIds = idTree.getSameSrcNodesInTopo(link.getRightId());
            for (int aEndId : aEndSameSrcIds) {
                int aParId = idTree.getParentId(aEndId);
                // An a-end without a parent cannot hold a copy link, so its whole row of
                // candidates is skipped.
                if (aParId == -1) {
                    continue;
                }
                for (int zEndId : zEndSameSrcIds) {
                    if (areSrcNodes(aEndId, link.getLeftId(), zEndId, link.getRightId())) {
                        // 源节点之间已存在, 不需要复制
                        continue;
                    }
                    int zParId = idTree.getParentId(zEndId);
                    if (needCopy(aEndId, aParId, zEndId, zParId)) {
                        // The copy gets a fresh negative id and records the given link as its
                        // source, and is registered right away so later lookups see it.
                        LinkExtendInfo copyLink = new LinkExtendInfo(generateCopyLinkId(), aEndId, zEndId,
                            link.getObjId());
                        addLinks.add(copyLink);
                        process(copyLink);
                    }
                }
            }
        } finally {
            wLock.unlock();
        }
        return addLinks;
    }

    private void addToParLinkRelation(int id, int leftId, int rightId) {
        // The ancestor is recomputed from the current tree rather than stored; -1 means the ends
        // share none and the link is left unfiled.
        int parId = getParentId(leftId, rightId);
        if (parId == -1) {
            return;
        }
        IntHashSet links = getParIdToLinkIds().get(parId);
        if (links == null) {
            links = new IntHashSet(16);
            getParIdToLinkIds().put(parId, links);
        }
        links.add(id);
    }

    private int getParentId(int leftId, int rightId) {
        // Collects the left end's path to the root, then climbs from rightId until a node on that
        // path is reached; e.g. left path [4, 2, 1] and right node 6 whose parent is 2 gives 2.
        int[] path = idTree.getPathLeafToRoot(leftId, true);
        // A left end unknown to the tree has no path, so the link has no ancestor.
        if (path == null) {
            return -1;
        }
        IntHashSet set = new IntHashSet(path);
        int parId = rightId;
        // The climb stops at -1 when the right end's chain never meets the left path, and -1 is
        // returned.
        while (!set.contains(parId) && parId != -1) {
            parId = idTree.getParentId(parId);
        }
        return parId;
    }

    private void addToNodeLinkRelation(int key, int value) {
        // The first link of a node is stored as a one-element array; later additions go through a
        // set, which drops duplicate ids.
        Object tmp = getNodeIdToLinkIds().get(key);
        if (tmp == null) {
            getNodeIdToLinkIds().put(key, new int[] {value});
            return;
        }
        if (tmp instanceof int[]) {
            // An array is rebuilt into a set, the new id added, and the result kept as a set only
            // if it reaches 10 entries; e.g. a node with 9 links receiving a 10th switches to an
            // IntHashSet.
            IntHashSet set = new IntHashSet(16);
            set.addAll((int[]) tmp);
            set.add(value);
            ((IntObjectHashMap<Object>) getNodeIdToLinkIds()).put(key,
                set.size() >= INTARR_OR_SET_BOUNDARY ? set : set.toArray());
        } else {
            ((IntHashSet) tmp).add(value);
        }
    }

    /**
     * An unknown link id yields 0, so getLeftId and getRightId both return 0 for links not in the
     * index.
     */
    private long getLeftRightId(int id) {
        try {
            rLock.lock();
            return getIdToLeftRightIds().get(id);
        } finally {
            rLock.unlock();
        }
    }

    public int getLeftId(int id) {
        return toLeftId(getLeftRightId(id));
    }

    public int getRightId(int id) {
        return toRightId(getLeftRightId(id));
    }

    private long toLong(int leftId, int rightId) {
        // Left id in the high 32 bits and right id in the low 32; toLeftId shifts back and
        // toRightId keeps the low 32 bits by truncation.
        return (long) leftId << 32 | rightId;
    }

    private int toLeftId(long id) {
        return (int) (id >> 32);
    }

    private int toRightId(long id) {
        return (int) id;
    }

    /**
     * 删除连线
     *
     * @param id 连线id
     */
    public void deleteLink(int id) {
        // Removes the link from every index under the write lock; an id not in the index is
        // ignored.
        initialize();
        try {
            wLock.lock();
            if (getIdToLeftRightIds().containsKey(id)) {
                long azEndId = getIdToLeftRightIds().get(id);
                getIdToLeftRightIds().remove(id);
                int leftId = toLeftId(azEndId);
                int rightId = toRightId(azEndId);
                delFromNodeLinkRelation(leftId, id);
                delFromNodeLinkRelation(rightId, id);
                // The ancestor is recomputed from the tree at deletion time to find the set the
                // link was filed in.
                delFromParLinkRelation(id, leftId, rightId);
                getTunnelLinkIds().remove(id);
                // Runs last so a copy link is detached from its source, or a source link loses its
                // copies' reverse entries.
                deleteSrcCopyLinkRelation(id);
            }
        } finally {
            wLock.unlock();
        }
    }

    private void delFromParLinkRelation(int id, int leftId, int rightId) {
        int parId = getParentId(leftId, rightId);
        if (parId == -1) {
            return;
        }
        // Empty ancestor sets are removed so getLinkByParent returns null rather than an empty
        // set.
        IntHashSet links = getParIdToLinkIds().get(parId);
        if (links == null) {
            return;
        }
        links.remove(id);
        if (links.isEmpty()) {
            getParIdToLinkIds().remove(parId);
        }
    }

    private void delFromNodeLinkRelation(int key, int value) {
        Object tmp = getNodeIdToLinkIds().get(key);
        // An array entry stays an array after removal, possibly empty, and the node key is kept.
        if (tmp instanceof int[]) {
            IntHashSet set = new IntHashSet((int[]) tmp);
            set.remove(value);
            getNodeIdToLinkIds().put(key, set.toArray());
        } else if (tmp instanceof IntHashSet) {
            IntHashSet set = (IntHashSet) tmp;
            set.remove(value);
            // A set that drops below 10 entries is converted back to an array.
            if (set.size() < INTARR_OR_SET_BOUNDARY) {
                getNodeIdToLinkIds().put(key, set.toArray());
            }
        } else {
            LOG.debug("delFromNodeLinkRelation", tmp);
        }
    }

    /**
     * 获取连线父关系
     *
     * @param linkId 连线id
     * @return 父拓扑节点id
     */
    public int getParentId(int linkId) {
        // The read lock covers only the end lookup; the ancestor walk relies on the id tree.
        long leftRightId = getLeftRightId(linkId);
        return getParentId(toLeftId(leftRightId), toRightId(leftRightId));
    }

    /**
     * 批量获取连线父关系
     *
     * @param linkIds 连线id
     * @return 父拓扑节点id
     */
    public int[] getParentIds(int[] linkIds) {
        // Holds one read lock for the whole batch so all ends come from the same state of the
        // index; the result is index-aligned with linkIds.
        int[] parIds = new int[linkIds.length];
        try {
            rLock.lock();
            IntLongHashMap idToLeftRightId = getIdToLeftRightIds();
            for (int i = 0; i < linkIds.length; i++) {
                long leftRightId = idToLeftRightId.get(linkIds[i]);
                parIds[i] = getParentId(toLeftId(leftRightId), toRightId(leftRightId));
            }
            return parIds;
        } finally {
            rLock.unlock();
        }
    }

    /**
     * 获取节点关联的所有连线
     *
     * @param nodeId 节点id
     * @return 节点关联的连线id，无关联连线时返回null
     */
    public int[] getRelateLinks(int nodeId) {
        // Returns null when the node has no entry; in the array case the stored array itself is
        // returned, while the set case returns a fresh array.
        try {
            rLock.lock();
            Object tmp = getNodeIdToLinkIds().get(nodeId);
            if (tmp instanceof int[]) {
                return (int[]) tmp;
            } else if (tmp instanceof IntHashSet) {
                return ((IntHashSet) tmp).toArray();
            }
            LOG.debug("getRelateLinks");
            return null;
        } finally {
            rLock.unlock();
        }
    }

    /**
     * 获取节点关联的复制连线或原始连线
     *
     * @param nodeId 节点id
     * @param isCopy true：复制连线，false：原始连线
     * @return 节点关联的连线id
     */
    protected final int[] getRelateLinks(int nodeId, boolean isCopy) {
        // Splits a node's links by TopoUtil.isCopyLink; unlike the one-argument form, the result
        // is never null.
        return getRelateLinks(nodeId, link -> TopoUtil.isCopyLink(link) == isCopy);
    }

    private int[] getRelateLinks(int nodeId, IntPredicate predicate) {
        // A node without an entry gives an empty array rather than null.
        int[] links = getRelateLinks(nodeId);
        if (links == null) {
            return ArrayUtils.EMPTY_INT_ARRAY;
        }
        IntArrayList list = new IntArrayList(links.length);
        for (int link : links) {
            if (predicate.test(link)) {
                list.add(link);
            }
        }
        return list.toArray();
    }

    private IntHashSet getOutLinksRecursively(int nodeId, IntPredicate relateLinkPredicate) {
        // Builds the subtree of nodeId (its descendants plus itself) and gathers both the links
        // filed under any subtree node and every link touching a subtree node.
        IntHashSet children = idTree.getAllChildren(nodeId);
        children.add(nodeId);
        IntHashSet linksInNode = new IntHashSet();
        IntHashSet allRelateLinks = new IntHashSet();
        for (MutableIntIterator it = children.intIterator(); it.hasNext();) {
            int id = it.next();
            IntHashSet tmp = getParIdToLinkIds().get(id);
            if (tmp != null) {
                linksInNode.addAll(tmp);
            }
            int[] links = getRelateLinks(id, relateLinkPredicate);
            allRelateLinks.addAll(links);
        }
        // Subtracting the links filed inside the subtree leaves those that cross its boundary, the
        // links whose ancestor changes when the subtree moves.
        allRelateLinks.removeAll(linksInNode);
        return allRelateLinks;
    }

    private void abandonParLinkRelation(IntHashSet linkIds) {
        if (linkIds.isEmpty()) {
            return;
        }
        try {
            wLock.lock();
            // Removes the links from every ancestor set; sets that become empty are left in place.
            getParIdToLinkIds().forEachValue(linkIdSet -> linkIdSet.removeAll(linkIds));
        } finally {
            wLock.unlock();
        }
    }

    private void buildParLinkRelation(IntHashSet linkIds) {
        if (linkIds.isEmpty()) {
            return;
        }
        try {
            wLock.lock();
            for (MutableIntIterator it = linkIds.intIterator(); it.hasNext();) {
                int id = it.next();
                long leftRightId = getLeftRightId(id);
                // Refiles each link under the ancestor computed from the tree as it is now.
                addToParLinkRelation(id, toLeftId(leftRightId), toRightId(leftRightId));
            }
        } finally {
            wLock.unlock();
        }
    }

    /**
     * Returns a copy, so callers may change it freely; null when nothing is filed under that
     * parent.
     */
    public IntHashSet getLinkByParent(int parentId) {
        try {
            rLock.lock();
            IntHashSet set = getParIdToLinkIds().get(parentId);
            if (set == null) {
                return null;
            }
            return new IntHashSet(set);
        } finally {
            rLock.unlock();
        }
    }

    /**
     * 完成连线相关结构的填充
     *
     * @param link link
     */
    protected final void process(LinkBaseInfo link) {
        int id = link.getObjId();
        int leftId = link.getLeftId();
        int rightId = link.getRightId();
        long leftRightId = toLong(leftId, rightId);
        getIdToLeftRightIds().put(id, leftRightId);
        addToNodeLinkRelation(leftId, id);
        addToNodeLinkRelation(rightId, id);
        addToParLinkRelation(id, leftId, rightId);
        addTunnelLinkIds(link);

        // True only for a LinkExtendInfo flagged as a copy link; those also get their source
        // mapping recorded.
        if (Boolean.TRUE.equals(link instanceof LinkExtendInfo && ((LinkExtendInfo) link).isCopyLink())) {
            addSrcCopyLinkRelation(link.getObjId(), ((LinkExtendInfo) link).getSrcLinkId());
        }
    }

    /**
     * 获取原始连线对应的所有复制连线ids
     *
     * @param srcLinkId 原始连线id
     * @return 复制连线数据
     */
    public int[] getCopyLinks(int srcLinkId) {
        try {
            rLock.lock();
            IntHashSet set = getSrcLinkToCopyLinks().get(srcLinkId);
            // Null when the source link has no copies.
            return set == null ? null : set.toArray();
        } finally {
            rLock.unlock();
        }
    }

    private IntLongHashMap getIdToLeftRightIds() {
        // Starts initialization on first use; a thread already inside initialize holds initLock
        // and gets the raw map, avoiding recursion.
        if (!isInitialized && !initLock.isHeldByCurrentThread()) {
            initialize();
        }
        return idToLeftRightIds;
    }

    private IntObjectHashMap<Object> getNodeIdToLinkIds() {
        if (!isInitialized && !initLock.isHeldByCurrentThread()) {
            initialize();
        }
        return nodeIdToLinkIds;
    }

    private IntObjectHashMap<IntHashSet> getParIdToLinkIds() {
        if (!isInitialized && !initLock.isHeldByCurrentThread()) {
            initialize();
        }
        return parIdToLinkIds;
    }

    private IntObjectHashMap<IntHashSet> getSrcLinkToCopyLinks() {
        if (!isInitialized && !initLock.isHeldByCurrentThread()) {
            initialize();
        }
        return srcLinkToCopyLinks;
    }

    private IntHashSet getTunnelLinkIds() {
        if (!isInitialized && !initLock.isHeldByCurrentThread()) {
            initialize();
        }
        return tunnelLinkIds;
    }

    private IntIntHashMap getCopyLinkToSrcLink() {
        if (!isInitialized && !initLock.isHeldByCurrentThread()) {
            initialize();
        }
        return copyLinkToSrcLink;
    }

    /**
     * 检查链路的存在性
     *
     * @param objId 链路ID
     * @return true ： 存在，false : 不存在
     */
    public boolean hasLink(int objId) {
        try {
            rLock.lock();
            return getIdToLeftRightIds().containsKey(objId);
        } finally {
            rLock.unlock();
        }
    }

    /**
     * 某节点的复制节点是新复制节点，生成新的复制连线
     *
     * @param nodeIds 节点id
     * @return new copy link
     */
    public List<LinkExtendInfo> getCopyLinkForNewAddCopyNode(IntHashSet nodeIds) {
        // One shared redundancy map across all given nodes, so two new copy nodes linked by the
        // same source link produce one copy link; non-copy nodes are ignored and results are
        // returned without being registered.
        List<LinkExtendInfo> addCopyLinks = new LinkedList<>();
        LongObjectHashMap<IntHashSet> preventRecalculate = new LongObjectHashMap<>();

        for (int nodeId : nodeIds.toArray()) {
            if (idTree.isCopyNodeInTopo(nodeId)) {
                Collection<LinkExtendInfo> copyLinks = calculateNodeCopyLinks(nodeId, preventRecalculate);
                if (!CollectionUtils.isEmpty(copyLinks)) {
                    addCopyLinks.addAll(copyLinks);
                }
            }
        }
        return addCopyLinks;
    }

    /**
     * 生成节点复制连线
     *
     * @param nodeId 节点id
     * @param prevRedundant 已经计算过的连线
     * @return 需要复制的连线数据集合
     */
    protected final Collection<LinkExtendInfo> calculateNodeCopyLinks(int nodeId,
        MutableLongObjectMap<IntHashSet> prevRedundant) {
        // Returns null when the node's source has no non-copy links, otherwise a possibly empty
        // list; the copies are not registered here.
        int srcNodeId = idTree.getSrcNodeInTopo(nodeId);
        int[] srcLinks = getRelateLinks(srcNodeId, false);
        if (srcLinks.length == 0) {
            return null;
        }
        List<LinkExtendInfo> needAddCopyLinks = new LinkedList<>();
        int nodeParId = idTree.getParentId(nodeId);
        for (int srcLinkId : srcLinks) {
            int aEndSrcId = getLeftId(srcLinkId);
            boolean isAEnd = aEndSrcId == srcNodeId;
            // The other end's source is the right end when this node's source is the left end, and
            // the left end otherwise.
            int otherEndSrcId = isAEnd ? getRightId(srcLinkId) : aEndSrcId;
            for (int otherEndId : idTree.getSameSrcNodesInTopo(otherEndSrcId)) {
                // The source-to-source pair is skipped first, and the redundancy check, which also
                // records the pair, runs only for the remaining pairs.
                if (areSrcNodes(nodeId, srcNodeId, otherEndId, otherEndSrcId)
                    || isRedundant(prevRedundant, nodeId, otherEndId, srcLinkId)) {
                    continue;
                }
                if (needCopy(nodeId, nodeParId, otherEndId, idTree.getParentId(otherEndId))) {
                    needAddCopyLinks.add(newCopyLink(nodeId, isAEnd, otherEndId, srcLinkId));
                }
            }
        }
        return needAddCopyLinks;
    }

    /**
     * True only when both candidate ends are the source nodes themselves, i.e. the original link
     * already connects them.
     */
    private boolean areSrcNodes(int aEndId, int aEndSrcId, int zEndId, int zEndSrcId) {
        return aEndId == aEndSrcId && zEndId == zEndSrcId;
    }

    /**
     * Non-copy ids go straight to srcLinks; copy ids known to the mapping add their source to
     * srcLinks and the pair to copyToSrcLink, and unknown copy ids are dropped.
     */
    public void separateSrcCopyLinks(IntHashSet srcLinks, IntIntHashMap copyToSrcLink, int[] objIds) {
        try {
            rLock.lock();
            IntIntHashMap allCopyToSrcLink = getCopyLinkToSrcLink();
            for (int id : objIds) {
                if (TopoUtil.isCopyLink(id)) {
                    if (allCopyToSrcLink.containsKey(id)) {
                        int srcLink = allCopyToSrcLink.get(id);
                        copyToSrcLink.put(id, srcLink);
                        srcLinks.add(srcLink);
                    }
                } else {
                    srcLinks.add(id);
                }
            }
        } finally {
            rLock.unlock();
        }
    }

    /**
     * 获取复制连线对应的原始连线id
     *
     * @param objId objId
     * @return new srcObjId
     */
    protected int getSrcLink(int objId) {
        // Returns 0 when objId is not a known copy link.
        try {
            rLock.lock();
            return getCopyLinkToSrcLink().get(objId);
        } finally {
            rLock.unlock();
        }
    }

    /**
     * 获取所有连线id
     *
     * @return 连线id
     */
    public int[] getAllLinkIds() {
        try {
            rLock.lock();
            return getIdToLeftRightIds().keySet().toArray();
        } finally {
            rLock.unlock();
        }
    }

    /**
     * 为原始连线追加其复制连线，复制连线使用原始连线对应的值
     *
     * @param linkIdToResId 连线id到资源id的映射
     */
    public void appendCopyLinks(MutableIntObjectMap<String> linkIdToResId) {
        // Copies are gathered into a separate map and merged afterwards so linkIdToResId is not
        // changed while it is being iterated. Example: {100:"r1"} with copies -10001 and -10002
        // adds both mapped to "r1".
        try {
            rLock.lock();
            MutableIntObjectMap<String> copyLinks = new IntObjectHashMap<>();
            IntObjectHashMap<IntHashSet> copyLinkMgr = getSrcLinkToCopyLinks();
            linkIdToResId.forEachKeyValue((int linkId, String resId) -> {
                IntHashSet set = copyLinkMgr.get(linkId);
                if (set != null) {
                    for (MutableIntIterator copyIt = set.intIterator(); copyIt.hasNext();) {
                        copyLinks.put(copyIt.next(), resId);
                    }
                }
            });
            linkIdToResId.putAll(copyLinks);
        } finally {
            rLock.unlock();
        }
    }

    /**
     * 加批量读锁
     */
    public void lockBatchRead() {
        rLock.batchLock();
    }

    /**
     * 释放批量读锁
     */
    public void unlockBatchRead() {
        rLock.batchUnlock();
    }

    /**
     * 对连线关系及idTree加批量读锁
     */
    public void lockBatchReadWithIdTree() {
        // Locks this index before the id tree; the finally ensures the id tree lock is attempted
        // even if the first step throws.
        try {
            lockBatchRead();
        } finally {
            idTree.lockBatchRead();
        }
    }

    /**
     * 释放idTree及连线关系的批量读锁
     */
    public void unlockBatchReadWithIdTree() {
        // Releases in the reverse order of lockBatchReadWithIdTree.
        try {
            idTree.unlockBatchRead();
        } finally {
            unlockBatchRead();
        }
    }

    /**
     * 按顺序查找存在的链路，返回第一个能找到根节点的链路端点所在根节点id，否则返回-1
     *
     * @param linkIds 链路ID
     * @return int
     */
    public int getRootIdOfFirstExistLink(int[] linkIds) {
        // Links missing from the index are skipped; -1 is returned for an empty array or when no
        // link's ends reach a root.
        if (!ArrayUtils.isEmpty(linkIds)) {
            try {
                rLock.lock();
                IntLongHashMap idToLeftRightIdMap = getIdToLeftRightIds();
                for (int linkId : linkIds) {
                    if (!idToLeftRightIdMap.containsKey(linkId)) {
                        continue;
                    }
                    long leftRightId = idToLeftRightIdMap.get(linkId);
                    int rootId = idTree.getRootIdOfFirstExistNode(toLeftId(leftRightId), toRightId(leftRightId));
                    if (-1 != rootId) {
                        return rootId;
                    }
                }
            } finally {
                rLock.unlock();
            }
        }
        return -1;
    }

    /**
     * 检查链路是否在指定父节点下
     *
     * @param linkId 链路id
     * @param parentId 链路父id
     * @return true : 存在，false : 不存在
     */
    public boolean isLinkUnderParent(int linkId, int parentId) {
        try {
            rLock.lock();
            // Checks the ancestor index, so a link whose ends have no common ancestor is never
            // under any parent.
            IntHashSet linkSet = getParIdToLinkIds().get(parentId);
            return (linkSet != null && linkSet.contains(linkId));
        } finally {
            rLock.unlock();
        }
    }

    /**
     * 判断连线是否需要复制：两端父节点有效且至少一端为复制节点时，交由业务判断
     *
     * @param aEndId 连线a端id
     * @param aParId a端父id
     * @param zEndId 连线z端id
     * @param zParId z端父id
     * @return 是否需要复制
     */
    protected final boolean needCopy(int aEndId, int aParId, int zEndId, int zParId) {
        // Both parents must be known and at least one end must be a copy node; only then is the
        // subclass asked.
        boolean isParentValid = aParId != -1 && zParId != -1;
        if (isParentValid && (idTree.isCopyNodeInTopo(aEndId) || idTree.isCopyNodeInTopo(zEndId))) {
            return acceptCopyLink(aEndId, aParId, zEndId, zParId);
        }
        return false;
    }

    /**
     * 更新节点父id，并重建相关连线的父关系
     *
     * @param nodeId 节点id
     * @param newParId 新父节点id
     * @param outLinkIds 节点下出去的所有连线
     */
    private void updateNodeParRebuildParLinkRelation(int nodeId, int newParId, IntHashSet outLinkIds) {
        // Order matters: links are unfiled under their old ancestors before the tree changes and
        // refiled after it, since both steps compute ancestors from the tree.
        abandonParLinkRelation(outLinkIds);
        idTree.updateTreeNode(newParId, nodeId);
        buildParLinkRelation(outLinkIds);
    }

    /**
     * Keeps the copy on the same side as its source end: an a-end copy becomes the left end,
     * otherwise the right end.
     */
    protected LinkExtendInfo newCopyLink(int endId, boolean isAEnd, int otherEndId, int srcLink) {
        return isAEnd ? new LinkExtendInfo(generateCopyLinkId(), endId, otherEndId, srcLink)
            : new LinkExtendInfo(generateCopyLinkId(), otherEndId, endId, srcLink);
    }

    private void addTunnelLinkIds(LinkBaseInfo link) {
        if (isTunnelLink(link)) {
            getTunnelLinkIds().add(link.getObjId());
        }
    }

    /**
     * A copy link counts as a tunnel only if its source link is already in the tunnel set, so
     * sources must be processed before their copies.
     */
    private boolean isTunnelLink(LinkBaseInfo link) {
        if (link instanceof LinkInfoWithType) {
            LinkInfoWithType linkInfoWithType = (LinkInfoWithType) link;
            return TopoConsts.TypeId.TUNNEL_LINK.equals(linkInfoWithType.getTypeId());
        } else if (link instanceof LinkExtendInfo) {
            LinkExtendInfo linkExtendInfo = (LinkExtendInfo) link;
            return linkExtendInfo.isCopyLink() && isTunnelLink(linkExtendInfo.getSrcLinkId());
        }

        return false;
    }

    public boolean isTunnelLink(int linkId) {
        return getTunnelLinkIds().contains(linkId);
    }

    /**
     * Filters the node's links by tunnel membership without taking the read lock; an unknown node
     * gives an empty array.
     */
    public int[] getTunnelLinkIdsBy(int nodeId) {
        Object arrayOrSet = getNodeIdToLinkIds().get(nodeId);
        if (arrayOrSet instanceof int[]) {
            int[] linkIds = (int[]) arrayOrSet;
            return Arrays.stream(linkIds).filter(getTunnelLinkIds()::contains).toArray();
        } else if (arrayOrSet instanceof IntHashSet) {
            IntHashSet linkIds = (IntHashSet) arrayOrSet;
            return Arrays.stream(linkIds.toArray()).filter(getTunnelLinkIds()::contains).toArray();
        } else {
            return new int[0];
        }
    }

    /**
     * 实现不同业务需要复制的逻辑
     *
     * @param aEndId 连线a端id
     * @param aParId a端父id
     * @param zEndId 连线z端id
     * @param zParId z端父id
     * @return 是否需要复制
     */
    protected abstract boolean acceptCopyLink(int aEndId, int aParId, int zEndId, int zParId);

    /**
     * For each moved node: remember its old parent, collect the links crossing out of its subtree,
     * record each link's ancestor before the move, move and refile, and notify the callback;
     * getIfAbsentPut keeps the first recorded ancestor, so a link touched by several moved nodes
     * keeps its pre-change value. The subclass then fills the copy link additions and deletions.
     */
    public void updateNodeParAndRelateLinks(IntIntHashMap nodeToNewParChgs,
                                IntIntHashMap linkToOldPar, Set<LinkExtendInfo> addCopyLinks,
                                IntHashSet delCopyLinks, IParentChangeProcess parChgProcess) {
        IntHashSet allOutLinks = new IntHashSet();
        nodeToNewParChgs.forEachKeyValue((int nodeId, int newPar) -> {
            int oldParId = idTree.getParentId(nodeId);
            // The predicate accepts every link, so copy links are collected and refiled as well.
            IntHashSet outLinkIds = getOutLinksRecursively(nodeId, linkId -> true);
            for (MutableIntIterator it1 = outLinkIds.intIterator(); it1.hasNext(); ) {
                int linkId = it1.next();
                linkToOldPar.getIfAbsentPut(linkId, getParentId(linkId));
            }
            updateNodeParRebuildParLinkRelation(nodeId, newPar, outLinkIds);
            parChgProcess.handleNodeParChg(nodeId, oldParId);
            allOutLinks.addAll(outLinkIds);
        });
        recalculateCopyLinksAfterParChg(nodeToNewParChgs, linkToOldPar, allOutLinks, addCopyLinks, delCopyLinks);
    }

    /**
     * 父变更后重新计算复制连线，变更范围可能是任意范围，只通知增量变化即可
     *
     * @param nodeToNewParChgs 变更节点集合 key：节点id value：父节点id
     * @param linkToOldPar 父变更前的link
     * @param allOutLinks 变更节点所有关联link
     * @param addCopyLinks 需要新增的复制连线（输出）
     * @param delCopyLinks 需要删除的复制连线（输出）
     */
    protected abstract void recalculateCopyLinksAfterParChg(IntIntHashMap nodeToNewParChgs,
                                                            IntIntHashMap linkToOldPar, IntHashSet allOutLinks,
                                                            Set<LinkExtendInfo> addCopyLinks, IntHashSet delCopyLinks);
}
