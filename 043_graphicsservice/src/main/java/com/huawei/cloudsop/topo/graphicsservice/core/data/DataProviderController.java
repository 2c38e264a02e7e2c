/*
 * Pulls batches of topology changes from an IDataProvider on one background thread and applies
 * them to the in-memory model: the id tree, link relations, views, role-based state and the UI
 * event caches. initialize fetches the provider from BeanHelper, wakes a worker blocked in
 * handleChanges, and submits this runnable; run then loops on handleChanges, which merges each
 * batch and dispatches it by data type ("node", "link", "view", "icon") and change type ("add",
 * "delete", "update"). Link additions and deletions end by recomputing the linkIds and tunnelIds
 * of every endpoint node, and node deletion and parent changes reuse those same link paths. The
 * query methods delegate to whichever provider is current and return null or empty maps when none
 * is set.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.data;

import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.topo.graphicsservice.business.RoleTreeChgs;
import com.huawei.cloudsop.topo.graphicsservice.constants.TopoConsts;
import com.huawei.cloudsop.topo.graphicsservice.core.alarm.AlarmMemCache;
import com.huawei.cloudsop.topo.graphicsservice.core.common.BeanHelper;
import com.huawei.cloudsop.topo.graphicsservice.core.data.listener.NotifierMgr;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.ITreeNode;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.IdTreeService;
import com.huawei.cloudsop.topo.graphicsservice.core.linkrelation.LinkExtendInfo;
import com.huawei.cloudsop.topo.graphicsservice.core.linkrelation.LinkInfoWithType;
import com.huawei.cloudsop.topo.graphicsservice.core.linkrelation.LinkRelationMgr;
import com.huawei.cloudsop.topo.graphicsservice.core.state.StateProviderController;
import com.huawei.cloudsop.topo.graphicsservice.core.topoview.TopoViewMgr;
import com.huawei.cloudsop.topo.graphicsservice.core.type.TypeMemCache;
import com.huawei.cloudsop.topo.graphicsservice.event.TopoUIEventHelper;
import com.huawei.cloudsop.topo.graphicsservice.external.common.CUDData;
import com.huawei.cloudsop.topo.graphicsservice.external.data.IDataProvider;
import com.huawei.cloudsop.topo.graphicsservice.external.data.LinkBaseInfo;
import com.huawei.cloudsop.topo.graphicsservice.external.data.NodeBaseInfo;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.LinkInfo;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.NodeInfo;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.TopoView;
import com.huawei.cloudsop.topo.graphicsservice.model.filter.TopoObjectHelper;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.BasicElement;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.LinkWrapper;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.NodeWrapper;
import com.huawei.cloudsop.topo.graphicsservice.service.TopoMapModelMgrService;
import com.huawei.cloudsop.topo.graphicsservice.service.UserRoleService;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoThreadFactory;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.Resource;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.eclipse.collections.api.map.primitive.MutableIntObjectMap;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.collections.impl.map.mutable.primitive.IntIntHashMap;
import org.eclipse.collections.impl.map.mutable.primitive.IntObjectHashMap;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;
import org.springframework.stereotype.Component;

/**
 * Runs as a task on its own executor, so every change handler below executes on that single
 * thread; only the provider handoff between initialize, destroy and handleChanges uses this
 * object's monitor.
 */
@Component(value = "dataProviderController")
public class DataProviderController implements Runnable {
    private static final TopoLog LOG = TopoLogFactory.getLog(DataProviderController.class);

    /**
     * Prefix for the log line of an unknown change type; the type value is appended directly after
     * it with no separator.
     */
    private static final String UNREC_CHANGE_TYPE = "unrecognized changeType";

    /**
     * Keys read from and written into the per-node update maps that the provider delivers.
     */
    private static final String PARENT_ID = "parentId";
    private static final String PRODUCT_NAME = "productName";
    private static final String TYPE_ID = "typeId";
    private static final String NODE_CLASS = "nodeClass";
    private static final String OBJ_ID = "objId";

    /**
     * Single-thread executor that holds the endless run loop, so once startTask submits this
     * object the thread is occupied for good.
     */
    private ExecutorService exec = Executors.newSingleThreadExecutor(new TopoThreadFactory("dataManager"));

    /**
     * Volatile so the worker sees a provider set by initialize or cleared by destroy; readers copy
     * it into a local first so one call works against a single provider.
     */
    private volatile IDataProvider provider;

    /**
     * Set by startTask before submitting the loop, so later calls to initialize after destroy do
     * not submit a second loop; the existing one resumes when woken.
     */
    private volatile boolean isRunning = false;

    @Resource(type = TopoMapModelMgrService.class)
    private TopoMapModelMgrService topoMapModelMgr;

    @Resource
    private UserRoleService userRoleMgr;

    @Resource
    private IdTreeService idTree;

    @Resource
    private LinkRelationMgr linkMgr;

    @Resource
    private TopoViewMgr topoViewMgr;

    @Resource
    private BeanHelper beanHelper;

    @Resource(name = "typeCache")
    private TypeMemCache typeCache;

    /**
     * Asked to fetch states for newly added nodes that have a resource id.
     */
    @Resource
    private StateProviderController stateContoller;

    /**
     * Updated with each new node's native id and resource id when nodes are added.
     */
    @Resource
    private AlarmMemCache alarmMemCache;

    /**
     * Told about node updates and deletions after the role manager has processed them.
     */
    @Resource
    private NotifierMgr notifierMgr;

    /**
     * Does nothing if a provider is already set. When BeanHelper yields null, it logs and returns
     * without starting the loop, so a later call can try again.
     */
    public void initialize() {
        if (this.provider == null) {
            this.provider = this.beanHelper.getDataProvider();
            if (this.provider == null) {
                LOG.error("no provider");
                return;
            }
            // notifyAll must hold this monitor because handleChanges waits on it; this releases a
            // worker that was blocked waiting for a provider.
            synchronized (this) {
                if (null != this.provider) {
                    this.notifyAll();
                }
            }
            LOG.warn("provider is " + this.provider.getClass());
            startTask();
        }
    }

    private void startTask() {
        if (this.isRunning) {
            return;
        }
        this.isRunning = true;
        this.exec.submit(this);
    }

    /**
     * Returns null rather than an empty list when no provider is set, so callers must check.
     */
    public List<NodeBaseInfo> initializeNodes() {
        if (this.provider != null) {
            return this.provider.initializeNodes();
        }
        return null;
    }

    public List<LinkBaseInfo> initializeLinks() {
        if (this.provider != null) {
            return this.provider.initializeLinks();
        }
        return null;
    }

    public List<TopoView> initializeViews() {
        if (this.provider != null) {
            return this.provider.initializeViews();
        }
        return null;
    }

    /**
     * The ids may mix source links and copy links. separateSrcCopyLinks splits them so the
     * provider is only queried for source ids; each copy link is then built from its source's
     * LinkInfo. Ids the provider doesn't return, and copy ids with no source mapping, are left out
     * of the result.
     */
    public MutableIntObjectMap<LinkWrapper> getLinks(int...ids) {
        // Local copy so a concurrent destroy cannot null the provider between the check and the
        // call.
        IDataProvider currentProvider = this.provider;
        if (currentProvider != null) {
            MutableIntObjectMap<LinkWrapper> result = new IntObjectHashMap<>(ids.length);
            IntHashSet srcLinks = new IntHashSet(ids.length);
            IntIntHashMap copyToSrc = new IntIntHashMap(ids.length);

            this.linkMgr.separateSrcCopyLinks(srcLinks, copyToSrc, ids);

            MutableIntObjectMap<LinkInfo> links = currentProvider.getLinks(srcLinks.toArray());

            for (int id : ids) {
                if (TopoUtil.isCopyLink(id)) {
                    if (copyToSrc.containsKey(id)) {
                        // Example: if copyToSrc maps copy id 7 to source 3, the LinkInfo fetched
                        // for 3 becomes the template for the entry stored under 7.
                        LinkInfo srcLinkInfo = links.get(copyToSrc.get(id));
                        if (srcLinkInfo != null) {
                            // The copy's endpoints are taken from linkMgr, not from the source
                            // LinkInfo.
                            result.put(id, TopoUtil.createCopyLink(srcLinkInfo,
                                    id, linkMgr.getLeftId(id), linkMgr.getRightId(id)));
                        }
                    }
                } else {
                    LinkInfo srcLinkInfo = links.get(id);
                    if (srcLinkInfo != null) {
                        // Keyed by the object id carried in the returned LinkInfo, not by the
                        // requested id.
                        result.put(srcLinkInfo.getObjId(), new LinkWrapper(srcLinkInfo));
                    }
                }
            }
            return result;
        }
        return new IntObjectHashMap<LinkWrapper>();
    }

    public MutableIntObjectMap<NodeWrapper> getNodes(int...ids) {
        IDataProvider currentProvider = this.provider;
        if (currentProvider != null) {
            // ArrayUtils.getLength yields 0 for a null array, so the initial capacity is safe to
            // compute even then.
            MutableIntObjectMap<NodeWrapper> result = new IntObjectHashMap<>(ArrayUtils.getLength(ids));
            MutableIntObjectMap<NodeInfo> nodeInfos = currentProvider.getNodes(ids);
            // Result keys come from each NodeInfo's own object id; requested ids the provider
            // doesn't know simply have no entry.
            for (NodeInfo node : nodeInfos.values()) {
                result.put(node.getObjId(), new NodeWrapper(node));
            }
            return result;
        }
        return new IntObjectHashMap<NodeWrapper>();
    }

    public Map<String, int[]> getLinkIds(String...resIds) {
        IDataProvider currentProvider = this.provider;
        if (currentProvider != null) {
            return currentProvider.getLinkIds(resIds);
        }
        return new HashMap<>();
    }

    /**
     * After the provider is cleared, the worker blocks in handleChanges at the next batch until
     * initialize supplies a new one.
     */
    public void destroy() {
        if (this.provider != null) {
            LOG.warn("destroy provider:" + this.provider.getClass());
            this.provider.destroy();
        }
        this.provider = null;
    }

    /**
     * Runs once per loop iteration. Any exception, including an interrupt during wait, is logged
     * here so the run loop goes on to the next batch.
     */
    private void handleChanges() {
        try {
            synchronized (this) {
                // Waiting in a loop re-checks the condition after every wakeup, including spurious
                // ones.
                while (this.provider == null) {
                    this.wait();
                }
            }
            List<CUDData<List<?>>> evtList = this.provider.getChanges();
            // An empty batch returns at once; spacing between polls comes only from how long
            // getChanges takes.
            if (evtList == null || evtList.isEmpty()) {
                LOG.trace("no data changes");
                return;
            }
            // Events are merged before dispatch, and the merged list is processed strictly in
            // order, so a later event sees the effects of earlier ones.
            List<CUDData<List<?>>> combinedEvts = TopoUtil.combineEvents(evtList);
            for (CUDData<?> cudData : combinedEvts) {
                if ("node".equals(cudData.getDataType())) {
                    this.handleNode(cudData);
                } else if ("link".equals(cudData.getDataType())) {
                    this.handleLink(cudData);
                } else if ("view".equals(cudData.getDataType())) {
                    this.handleView(cudData);
                } else if ("icon".equals(cudData.getDataType())) {
                    this.handleIcon(cudData);
                } else {
                    // Unknown data types are skipped, with only a debug line.
                    LOG.debug("handleChanges");
                }
            }
        } catch (Exception e) {
            LOG.error("dataChanges error", e);
        }
    }

    private void handleNode(CUDData<?> cudData) {
        if ("add".equals(cudData.getChangeType())) {
            this.handleAddNode(cudData);
        } else if ("delete".equals(cudData.getChangeType())) {
            this.handleDelNode(cudData);
        } else if ("update".equals(cudData.getChangeType())) {
            this.handleUpdateNode(cudData);
        } else {
            LOG.info(UNREC_CHANGE_TYPE + cudData.getChangeType());
        }
    }

    /**
     * The payload's element type depends on the change type: LinkInfo for add, BasicElement for
     * delete, and field maps for update.
     */
    private void handleLink(CUDData<?> cudData) {
        if ("add".equals(cudData.getChangeType())) {
            this.handleAddLink((List<LinkInfo>) cudData.getData());
        } else if ("delete".equals(cudData.getChangeType())) {
            this.handleDelLink((List<BasicElement>) cudData.getData());
        } else if ("update".equals(cudData.getChangeType())) {
            this.handleUpdateLink((List<Map<?, ?>>) cudData.getData());
        } else {
            LOG.info(UNREC_CHANGE_TYPE + cudData.getChangeType());
        }
    }

    private void handleView(CUDData<?> cudData) {
        if ("add".equals(cudData.getChangeType())) {
            // Added views are passed as one array in a single call.
            List<TopoView> views = (List<TopoView>) cudData.getData();
            this.topoViewMgr.addTopoView(views.toArray(new TopoView[0]));
        } else if ("delete".equals(cudData.getChangeType())) {
            // Deleted views arrive as integer ids and are converted to a primitive array.
            List<Integer> views = (List<Integer>) cudData.getData();
            this.topoViewMgr.deleteTopoView(TopoUtil.toIntArr(views));
        } else if ("update".equals(cudData.getChangeType())) {
            List<Map<String, String>> update = (List<Map<String, String>>) cudData.getData();
            // The view manager applies the update before the role manager is told about it.
            this.topoViewMgr.updateTopoView(update);
            this.userRoleMgr.handleViewUpdate(update);
        } else {
            LOG.info(UNREC_CHANGE_TYPE + cudData.getChangeType());
        }
    }

    /**
     * Only additions are handled for icons; any other change type is logged and ignored.
     */
    private void handleIcon(CUDData<?> cudData) {
        if ("add".equals(cudData.getChangeType())) {
            this.userRoleMgr.handlerIconAdd((List) cudData.getData());
        } else {
            LOG.info(UNREC_CHANGE_TYPE + cudData.getChangeType());
        }
    }

    /**
     * Each new link is cached for the UI in full, then reduced to id, endpoints and type for
     * relation bookkeeping.
     */
    private void handleAddLink(List<LinkInfo> links) {
        List<LinkBaseInfo> linkInfos = new ArrayList<LinkBaseInfo>(links.size());
        for (LinkInfo link : links) {
            TopoUIEventHelper.putToCache(new LinkWrapper(link));
            linkInfos.add(new LinkInfoWithType(link.getObjId(), link.getLeftId().intValue(),
                    link.getRightId().intValue(), link.getTypeId()));
        }
        this.handleAddLinkImpl(linkInfos);
    }

    /**
     * Links whose id linkMgr already knows are skipped, so repeated adds are harmless. addLink
     * returns a list, and the endpoints of every returned link are collected. Example: adding link
     * 5 between nodes 1 and 2 that returns only link 5 gives relatedNodeIds {1, 2}; the role
     * manager receives [5], and then nodes 1 and 2 get refreshed link lists. Empty input returns
     * before the role manager is called.
     */
    private void handleAddLinkImpl(Collection<? extends LinkBaseInfo> links) {
        if (links.isEmpty()) {
            return;
        }
        Set<Integer> relatedNodeIds = new HashSet<>();
        List<LinkBaseInfo> allAddLinks = new LinkedList<>();
        for (LinkBaseInfo link : links) {
            if (!this.linkMgr.hasLink(link.getObjId())) {
                List<LinkBaseInfo> addLinks = linkMgr.addLink(link);
                allAddLinks.addAll(addLinks);
                for (LinkBaseInfo addLink : addLinks) {
                    relatedNodeIds.add(addLink.getLeftId());
                    relatedNodeIds.add(addLink.getRightId());
                }
            }
        }
        this.userRoleMgr.handleLinkAdd(allAddLinks);
        this.handleLinkIdsUpdate(relatedNodeIds);
    }

    /**
     * Ids unknown to linkMgr are skipped. The copy links of each known link are appended to the
     * deletion list, and all endpoints are read while linkMgr still holds the links. The role
     * manager is told before linkMgr deletes them, and link lists are recomputed afterwards so
     * they no longer contain the removed ids.
     */
    private void handleDelLink(List<BasicElement> deleteLinks) {
        Set<Integer> relatedNodeIds = new HashSet<>();

        List<BasicElement> delRelateLinks = new LinkedList<>();
        for (BasicElement linkModel : deleteLinks) {
            if (!this.linkMgr.hasLink(linkModel.getObjId())) {
                continue;
            }
            delRelateLinks.add(linkModel);
            relatedNodeIds.add(this.linkMgr.getLeftId(linkModel.getObjId()));
            relatedNodeIds.add(this.linkMgr.getRightId(linkModel.getObjId()));
            // A link without copies yields null here.
            int[] copyLinks = linkMgr.getCopyLinks(linkModel.getObjId());
            if (copyLinks != null) {
                for (int copyLink : copyLinks) {
                    relatedNodeIds.add(this.linkMgr.getLeftId(copyLink));
                    relatedNodeIds.add(this.linkMgr.getRightId(copyLink));
                    BasicElement copyLinkModel = new BasicElement();
                    copyLinkModel.setObjId(copyLink);
                    delRelateLinks.add(copyLinkModel);
                }
            }
        }
        this.userRoleMgr.handleLinkDel(delRelateLinks);
        for (BasicElement linkModel : delRelateLinks) {
            this.linkMgr.deleteLink(linkModel.getObjId());
        }
        this.handleLinkIdsUpdate(relatedNodeIds);
    }

    /**
     * Builds one modification map per node holding its current related links and the subset that
     * are tunnel links, both as JSON arrays. Example: node 4 with links [8, 9], where 9 is a
     * tunnel, gives objId "4", linkIds "[8,9]" and tunnelIds "[9]". The role manager then gets all
     * node ids in a single call.
     */
    private void handleLinkIdsUpdate(Set<Integer> relatedNodeIds) {
        IntHashSet linkIdsUpdates = new IntHashSet();
        for (int nodeId : relatedNodeIds) {
            Map<String, Object> updates = new HashMap<>();
            updates.put(OBJ_ID, String.valueOf(nodeId));
            int[] linkIds = this.linkMgr.getRelateLinks(nodeId);
            // A node with no remaining links gets an empty array, serialized as "[]", rather than
            // null.
            linkIds = linkIds == null ? new int[0] : linkIds;
            updates.put("linkIds", JSONObject.toJSONString(linkIds));
            int[] tunnelLinkIds = Arrays.stream(linkIds)
                    .filter(linkMgr::isTunnelLink).toArray();
            updates.put("tunnelIds", JSONObject.toJSONString(tunnelLinkIds));

            linkIdsUpdates.add(nodeId);
            TopoUIEventHelper.putToModCache(updates);
        }
        if (!linkIdsUpdates.isEmpty()) {
            this.userRoleMgr.handleNodeUpdate(linkIdsUpdates);
        }
    }

    /**
     * Link updates only reach the role manager; link relations in linkMgr are not touched here.
     */
    private void handleUpdateLink(List<Map<?, ?>> updateMaps) {
        this.userRoleMgr.handleLinkUpdate(updateMaps);
    }

    /**
     * Only nodes present in the id tree update the tree and take part in parent tracking, but
     * every map is still sent to the modification cache and the notifier. The two helper calls add
     * productName and iconTypeInfo to the map first, so both consumers receive those keys. Parent
     * changes are applied last, after the role manager and notifier calls.
     */
    private void handleUpdateNode(CUDData<?> cudData) {
        List<Map> updateData = (List<Map>) cudData.getData();
        IntHashSet noParChgs = new IntHashSet();
        IntIntHashMap nodeToNewParChgs = new IntIntHashMap();
        for (Map<String, ?> updateMap : updateData) {
            int nodeId = TopoUtil.toInt(updateMap.get(OBJ_ID));
            if (this.idTree.hasNode(nodeId)) {
                this.idTree.updateTreeNode(nodeId, TopoUtil.toStr(updateMap.get(NODE_CLASS)),
                        TopoUtil.toStr(updateMap.get(TYPE_ID)));

                this.typeIdRelateChange(updateMap);
                this.iconFileRelateChange(updateMap, nodeId);

                if (updateMap.containsKey(PARENT_ID)) {
                    int oldParId = this.idTree.getParentId(nodeId);
                    int newParId = TopoUtil.toInt(updateMap.get(PARENT_ID));
                    // oldParId comes from the tree, which this loop does not change. Example: node
                    // 6 under parent 1, with map A giving parentId 2 and map B giving parentId 1:
                    // A records 6 to 2, and B matches the old parent but 6 is already recorded, so
                    // it stays a parent change.
                    if (oldParId != newParId) {
                        nodeToNewParChgs.put(nodeId, newParId);
                        // A node first seen without a parent change is moved out of noParChgs once
                        // a later map changes its parent.
                        noParChgs.remove(nodeId);
                    } else if (!nodeToNewParChgs.containsKey(nodeId)) {
                        noParChgs.add(nodeId);
                    } else {
                        LOG.debug("UpdateNode");
                    }
                } else {
                    noParChgs.add(nodeId);
                }
            }
            TopoUIEventHelper.putToModCache(updateMap);
        }
        this.userRoleMgr.handleNodeUpdate(noParChgs);
        this.notifierMgr.notifyNodeUpdated(updateData);
        this.handleNodeParChgs(nodeToNewParChgs);
    }

    /**
     * Adds iconTypeInfo only when the icon file resolves to non-empty type info; the cast requires
     * the provider's map to be mutable.
     */
    private void iconFileRelateChange(Map<String, ?> updateMap, int nodeId) {
        if (updateMap.containsKey("iconFile")) {
            String iconTypeInfo = TopoObjectHelper.getTypeInfoByIconFile(
                    (String) updateMap.get("iconFile"), nodeId);
            if (StringUtils.isNotEmpty(iconTypeInfo)) {
                ((Map<String, Object>) updateMap).put("iconTypeInfo", iconTypeInfo);
            }
        }
    }

    /**
     * Stores whatever the type cache returns for the new typeId, null included, under productName.
     */
    private void typeIdRelateChange(Map<String, ?> updateMap) {
        if (updateMap.containsKey(TYPE_ID)) {
            ((Map<String, String>) updateMap).put(PRODUCT_NAME,
                    this.typeCache.getNEProductNameByTypeId(TopoUtil.toStr(updateMap.get(TYPE_ID))));
        }
    }

    /**
     * linkMgr applies the new parents and reports the affected links with their old parents, the
     * copy links to add and the copy links to delete. For each node it also calls back with the
     * old parent, and the callback groups the role tree changes by role id. The affected links are
     * dropped from all UI caches, copy links are deleted before new ones are added, and both steps
     * go through the regular link paths so endpoint link lists are refreshed.
     */
    private void handleNodeParChgs(IntIntHashMap nodeToNewParChgs) {
        if (nodeToNewParChgs.isEmpty()) {
            return;
        }
        IntIntHashMap linkToOldPar = new IntIntHashMap();
        Set<LinkExtendInfo> addCopyLinks = new UnifiedSet<>();
        IntHashSet delCopyLinks = new IntHashSet();

        Map<String, List<RoleTreeChgs>> roleIdToRoleChgs = new UnifiedMap();

        this.linkMgr.updateNodeParAndRelateLinks(nodeToNewParChgs, linkToOldPar, addCopyLinks, delCopyLinks,
                (nodeId, oldParId) -> {
                    Map<String, RoleTreeChgs> roleChgs = userRoleMgr.handleNodeParChg(oldParId, nodeId);
                    for (Map.Entry<String, RoleTreeChgs> entry : roleChgs.entrySet()) {
                        // Appends each role's change to the list kept under that role id, so one
                        // role can collect changes from several nodes.
                        TopoUtil.getListFromMap(roleIdToRoleChgs, entry.getKey()).add(entry.getValue());
                    }
                });

        this.topoMapModelMgr.sendParChgRoleChgEvts(roleIdToRoleChgs);
        TopoUIEventHelper.abandonFromAllCache(linkToOldPar.keySet().toArray());
        this.userRoleMgr.handleLinkParChg(TopoUtil.toLinkBasicElements(linkToOldPar));
        this.handleDelLink(TopoUtil.toLinkBasicElements(delCopyLinks.toArray()));
        this.handleAddLinkImpl(addCopyLinks);
    }

    /**
     * Expands the deleted ids to all descendants, sorts them by tree level and walks them
     * backwards. Ids no longer in the tree are dropped. Related links are gathered without
     * duplicates, since a link between two deleted nodes appears for both. Links go first, then
     * the role manager, expand state and notifiers, and tree nodes are removed last so earlier
     * steps can still look them up.
     */
    private void handleDelNode(CUDData<?> cudData) {
        int[] delNodeIds = ((List<BasicElement>) cudData.getData()).stream().mapToInt(BasicElement::getObjId)
                .toArray();
        int[] allDelNodeIds = this.idTree.sortIdsByTreeLevel(this.idTree.getAllChildren(delNodeIds).toArray());
        List<BasicElement> allDelNodes = new ArrayList<>(allDelNodeIds.length);
        for (int index = allDelNodeIds.length - 1; index >= 0; index--) {
            Integer nodeId = allDelNodeIds[index];
            ITreeNode node = this.idTree.getNode(nodeId);
            if (node != null) {
                allDelNodes.add(this.toBasicElement(node));// 逆序 从子节点开始删除
            }
        }
        // Tracks link ids already queued so each related link is deleted only once.
        IntHashSet needDelRelateLinks = new IntHashSet();
        List<BasicElement> delRelateLinks = new LinkedList<>();
        for (Iterator<BasicElement> it = allDelNodes.iterator(); it.hasNext();) {
            BasicElement nodeModel = it.next();
            if (!this.idTree.hasNode(nodeModel.getObjId())) {
                it.remove();
                continue;
            }
            int[] relateLinks = this.linkMgr.getRelateLinks(nodeModel.getObjId());
            if (relateLinks != null) {
                for (int relateLink : relateLinks) {
                    if (!needDelRelateLinks.contains(relateLink)) {
                        needDelRelateLinks.add(relateLink);
                        delRelateLinks.add(new BasicElement(relateLink));
                    }
                }
            }
        }
        // Copy links of these links are removed too, because handleDelLink expands each known link
        // to its copies.
        this.handleDelLink(delRelateLinks);// node关联link全部删除

        this.userRoleMgr.handleNodeDel(allDelNodes);

        this.topoMapModelMgr.handleExpandStatusChgsForDelNode(allDelNodeIds);

        this.notifierMgr.notifyNodeDeleted(allDelNodes);

        for (BasicElement nodeModel : allDelNodes) {
            this.idTree.removeTreeNode(nodeModel.getObjId());
        }
        LOG.warn("del nodes:" + allDelNodes);
    }

    /**
     * The element type is chosen in order: NE nodes become node elements, containers become
     * container nodes, and anything else is treated as a subnet.
     */
    private BasicElement toBasicElement(ITreeNode node) {
        BasicElement ele = new BasicElement(node.getNodeId());
        ele.setParentId(node.getParentId());
        ele.setResId(node.getResId());
        ele.setTenantId(node.getTenantId());

        if (node.isNe()) {
            ele.setElementType(TopoConsts.UIElementType.UIELEMENT_TYPE_NODE.name());
        } else if (node.isContainer()) {
            ele.setElementType(TopoConsts.UIElementType.UIELEMENT_TYPE_CONTAINER_NODE.name());
        } else {
            ele.setElementType(TopoConsts.UIElementType.UIELEMENT_TYPE_SUBNET.name());
        }

        return ele;
    }

    /**
     * Skips null entries, entries without a nodeClass and ids already in the tree, so repeated
     * adds are ignored. States are requested only for nodes that have a resource id and are
     * neither virtual nor subnets. Each node enters the tree before the copy-link step, which
     * needs the new ids to be known.
     */
    private void handleAddNode(CUDData<?> cudData) {
        List<NodeInfo> createNodes = (List<NodeInfo>) cudData.getData();
        Set<String> neStateResIds = new UnifiedSet<>();
        List<NodeWrapper> createNodeModels = new ArrayList<>();
        IntHashSet nodeIds = new IntHashSet();
        for (NodeInfo createNode : createNodes) {
            if (createNode == null || createNode.getNodeClass() == null
                    || this.idTree.hasNode(createNode.getObjId())) {
                continue;
            }
            if (!StringUtils.isEmpty(createNode.getResId()) && !TopoUtil.isVirtual(createNode.getTypeId())
                    && !TopoUtil.isSubnet(createNode)) {
                neStateResIds.add(createNode.getResId());
            }
            nodeIds.add(createNode.getObjId());
            NodeWrapper node = new NodeWrapper(createNode);
            createNodeModels.add(node);
            this.idTree.addTreeNode(node);
            this.alarmMemCache.replaceNativeId(node.getNativeId(), node.getResId());
        }
        LOG.warn("add nodes:" + nodeIds);
        this.stateContoller.tryToRetrieveStates(neStateResIds);
        this.userRoleMgr.handleNodeAdd(createNodeModels);
        // 根据新增节点的id 获得额外需要新增的copyLink信息
        this.handleAddCopyLink(nodeIds);
    }

    /**
     * linkMgr works out which copy links the new nodes require, and adding them through
     * handleAddLinkImpl refreshes the link lists of their endpoints.
     */
    private void handleAddCopyLink(IntHashSet nodeIds) {
        List<LinkExtendInfo> addCopyLinks = this.linkMgr.getCopyLinkForNewAddCopyNode(nodeIds);
        this.handleAddLinkImpl(addCopyLinks);
    }

    /**
     * Never returns, so the executor thread stays dedicated to this loop; it survives failed
     * batches because handleChanges catches all exceptions.
     */
    @Override
    public void run() {
        while (true) {
            this.handleChanges();
        }
    }

}
