/*
 * Answers topology UI queries with JSON strings built from per-root map models and per-user role
 * trees. Tree, view, node, link and event queries resolve a TopoMapModel through the model
 * manager, keyed by root subnet, and wrap any failure in a ServiceException carrying its message.
 * Locating and resource-ID lookups instead read node and link wrappers from the data service and
 * keep only what the current user's role tree includes and is not hidden. They return the node
 * path from the root down to the element. The user ID is read from ThreadContext.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.huawei.bsp.biz.util.JsonUtil;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.topo.context.ThreadContext;
import com.huawei.cloudsop.topo.graphicsservice.api.TopoGraphicsExt;
import com.huawei.cloudsop.topo.graphicsservice.business.TopoMapModel;
import com.huawei.cloudsop.topo.graphicsservice.business.UserRoleTree;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.IdTreeService;
import com.huawei.cloudsop.topo.graphicsservice.core.topoview.TopoViewMgr;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.TopoView;
import com.huawei.cloudsop.topo.graphicsservice.model.event.AbstractUIEvent;
import com.huawei.cloudsop.topo.graphicsservice.model.event.SensibleChecker;
import com.huawei.cloudsop.topo.graphicsservice.model.filter.NodeClassFilter;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.BasicElement;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.LinkWrapper;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.NodeWrapper;
import com.huawei.cloudsop.topo.graphicsservice.service.TopoDataService;
import com.huawei.cloudsop.topo.graphicsservice.service.TopoMapModelMgrService;
import com.huawei.cloudsop.topo.graphicsservice.service.UIEventService;
import com.huawei.cloudsop.topo.graphicsservice.service.UserRoleService;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.eclipse.collections.api.map.primitive.MutableIntObjectMap;
import org.eclipse.collections.impl.map.mutable.primitive.IntObjectHashMap;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;
import org.springframework.stereotype.Component;

@Component
public class TopoGraphicsImpl implements TopoGraphicsExt {

    private static final TopoLog LOG = TopoLogFactory.getLog(TopoGraphicsImpl.class);

    /**
     * locatedElement returns this as a bare string, not JSON, when the ID matches neither a node
     * nor a link.
     */
    private static final String NOT_EXIST = "device.not.exists";

    @Resource
    private IdTreeService idTreeService;


    @Resource
    private TopoMapModelMgrService topoMapMgr;

    @Resource
    private UIEventService uiEventService;


    @Resource
    private TopoViewMgr topoViewMgr;

    @Resource
    private TopoDataService topoDataService;

    @Resource
    private UserRoleService userRoleService;

    public String getRightView(int parentId) throws ServiceException {
        LOG.debug("get view", "parentId", parentId);
        try {
            // The view comes from the model of the root subnet that contains parentId, not from a
            // model keyed by parentId itself.
            int rootSubnetId = idTreeService.getRootId(parentId);
            TopoMapModel topoMapModel = getTopoMapModel(rootSubnetId);
            String result = JsonUtil.marshal(topoMapModel.getRightView(parentId, ""));
            LOG.debug("TopoGraphicsImpl->get view", "result", result);
            // trimToEmpty turns a null marshal result into an empty string for callers.
            return StringUtils.trimToEmpty(result);
        } catch (Exception e) {
            LOG.error("Get view error", new Object[]{"parentId", parentId, e});
            throw new ServiceException(e.getMessage());
        }
    }

    public String getLeftTree(int parentId) throws ServiceException {
        return getLeftTree(parentId, false);
    }

    @Override
    public String getLeftTree(int parentId, boolean isShowNE) throws ServiceException {
        LOG.debug("get leftTree", "parentId", parentId);
        try {
            TopoMapModel topoMapModel = getTopoMapModel(idTreeService.getRootId(parentId));
            String result = JsonUtil.marshal(topoMapModel.getLeftTree(parentId, NodeClassFilter.to(isShowNE, true)));
            LOG.debug("TopoGraphicsImpl->get leftTree", "result", result);
            return StringUtils.trimToEmpty(result);
        } catch (Exception e) {
            LOG.error("Get leftTree error", new Object[]{"parentId", parentId, e});
            throw new ServiceException(e.getMessage());
        }
    }


    private TopoMapModel getTopoMapModel(int rootSubnetId) {
        return topoMapMgr.getTopoMapModel(rootSubnetId);
    }


    public String queryNodes(List<Integer> nodeIds, int rootSubnetId) throws ServiceException {
        LOG.debug("queryNodes", "nodeIds", nodeIds, "rootSubnetId", rootSubnetId);
        try {
            // A null or empty ID list returns an empty JSON object at once, without touching the
            // model.
            if (CollectionUtils.isEmpty(nodeIds)) return new JSONObject().toJSONString();
            TopoMapModel topoMapModel = getTopoMapModel(rootSubnetId);
            String result = JsonUtil.marshal(topoMapModel.getNodes(TopoUtil.toIntArr(nodeIds)));
            LOG.debug("TopoGraphicsImpl->query Nodes", "result", result);
            return StringUtils.trimToEmpty(result);
        } catch (Exception e) {
            LOG.error("Query Nodes error", new Object[]{"rootSubnetId", rootSubnetId, e});
            throw new ServiceException(e.getMessage());
        }

    }

    public String queryLinks(List<Integer> linksIds, int rootSubnetId) throws ServiceException {
        LOG.debug("queryNodes", "linksIds", linksIds, "rootSubnetId", rootSubnetId);
        try {
            if (CollectionUtils.isEmpty(linksIds)) return new JSONObject().toJSONString();
            TopoMapModel topoMapModel = getTopoMapModel(rootSubnetId);
            String result = JsonUtil.marshal(topoMapModel.getLinks(TopoUtil.toIntArr(linksIds)));
            LOG.debug("TopoGraphicsImpl->query Links", "result", result);
            return StringUtils.trimToEmpty(result);
        } catch (Exception e) {
            LOG.error("Query Links error", new Object[]{"rootSubnetId", rootSubnetId, e});
            throw new ServiceException(e.getMessage());
        }
    }

    public String getWebEvent(long seqId, int rootSubnetId) throws ServiceException {
        LOG.debug("queryNodes", "seqId", seqId, "rootSubnetId", rootSubnetId);
        try {
            String identify = TopoUtil.getRoleId(rootSubnetId);
            JSONArray rs = new JSONArray();
            // A seqId of -1 asks only for a starting point, so no events are returned. The latest
            // sequence number plus one is passed as both sequence values; with a latest of 41, the
            // client gets 42.
            if (seqId == -1) {
                long maxSeqNo = uiEventService.getLatestEvent(identify) + 1;
                return TopoUtil.toEventStr(rs, maxSeqNo, maxSeqNo);
            }
            LinkedList<AbstractUIEvent> uiEvents = uiEventService.getWaitEvents(identify, seqId);
            // No pending events after seqId, or no model already existing for this root, yields an
            // empty string rather than JSON.
            if (uiEvents.size() == 0) return "";
            TopoMapModel topoMapModel = topoMapMgr.getExistTopoMapModel(TopoUtil.getTopoMapModelId(rootSubnetId));
            if (topoMapModel == null) return "";
            // Pending events are filtered through a fresh SensibleChecker and sent together with
            // the current latest sequence number.
            return topoMapModel.getWebEvent(uiEvents, new SensibleChecker(), uiEventService.getLatestEvent(identify));
        } catch (Exception e) {
            LOG.error("Query Links error", new Object[]{"rootSubnetId", rootSubnetId, e});
            throw new ServiceException(e.getMessage());
        }
    }

    public String queryLinkDetailByIds(int rootSubnetId, List<Integer> linkIds) {
        int userId = ThreadContext.getIntUserId();
        // Without a positive user ID no role tree is looked up, so an empty string is returned
        // instead of link details.
        if (userId <= 0) {
            LOG.warn("userId is not valid", "userId", userId);
            return "";
        }
        UserRoleTree roleTree = userRoleService.getUserRoleTree(userId, rootSubnetId);
        return queryLinksDetailByIds(roleTree, linkIds);
    }

    public String locatedElement(int rootSubnetId, int objId) {
        //查询某个节点或线路及其所有上层节点
        int userId = ThreadContext.getIntUserId();
        // Nodes are tried before links, so an ID present in both is always located as a node.
        NodeWrapper nodeModel = topoDataService.getNodeModels(objId).get(objId);
        if (nodeModel != null) {
            UserRoleTree userRoleTree = userRoleService.getUserRoleTree(userId, rootSubnetId);
            // When the user cannot see the node, handleNode returns null, and that null is what
            // gets serialized.
            return jsonObject(handleNode(nodeModel, userRoleTree));
        }
        LinkWrapper linkModel = topoDataService.getLinkModel(objId).get(objId);
        if (linkModel != null) {
            UserRoleTree userRoleTree = userRoleService.getUserRoleTree(userId, rootSubnetId);
            return jsonObject(handleLink(linkModel, userRoleTree));
        }
        LOG.debug("locatedElement->result:"+NOT_EXIST,new Object[0]);
        return NOT_EXIST;
    }

    private List<BasicElement> handleLink(LinkWrapper linkModel, UserRoleTree userRoleTree) {
        IntHashSet hiddenNodeIds = idTreeService.getHiddenNodeIds();
        // A link counts as found only if the role tree includes it and notHideLink passes with the
        // current hidden node set; otherwise null means not found.
        if (!userRoleTree.hasLink(linkModel.getObjId()) || !userRoleTree.notHideLink(linkModel.getObjId(), hiddenNodeIds)) {
            LOG.debug("locatedElement->result:link.not.exists", new Object[0]);
            return null;
        }
        Integer parentId = linkModel.getParentId();
        // A null parent is looked up as ID 0. The result is the root-to-parent node path followed
        // by the link, e.g. parent 7 under root 1 and link 90 give [1, 7, 90].
        int linkParentId = parentId == null ? 0 : parentId;
        List<BasicElement> uiElements = getBasicElementsRootToLeaf(linkParentId, userRoleTree);
        uiElements.add(linkModel);
        return uiElements;
    }

    private String jsonObject(List<BasicElement> list) {
        // DisableCircularReferenceDetect makes fastjson write objects that appear more than once
        // in full instead of as $ref references.
        return JSON.toJSONString(list, SerializerFeature.DisableCircularReferenceDetect);
    }

    private List<BasicElement> handleNode(NodeWrapper nodeModel, UserRoleTree userRoleTree) {
        IntHashSet hiddenNodeIds = idTreeService.getHiddenNodeIds();
        // Null means the node is outside the user's role tree or in the hidden set, and callers
        // treat null as not found.
        if (!userRoleTree.hasNode(nodeModel.getObjId()) || hiddenNodeIds.contains(nodeModel.getObjId())) {
            LOG.warn("locatedElement->result:" + NOT_EXIST, new Object[0]);
            return null;
        }
        return getBasicElementsRootToLeaf(nodeModel.getObjId(), userRoleTree);
    }

    private List<BasicElement> getBasicElementsRootToLeaf(int nodeId, UserRoleTree userRoleTree) {
        // The IDs run from the root down to nodeId, and the loop below keeps that order in the
        // result.
        int[] ids = userRoleTree.getPathRootToLeaf(nodeId, true);
        List<BasicElement> uiElements = new ArrayList<>();
        MutableIntObjectMap<NodeWrapper> nodes = topoDataService.getNodeModels(ids);
        if (ids == null) {
            return uiElements;
        }
        for (int id : ids) {
            NodeWrapper node = nodes.get(id);
            // The root of the user's tree gets its parent cleared, so the returned path starts
            // with a node that has no parent.
            if (userRoleTree.isRoot(node)) {
                node.setParentId(null);
            }
            uiElements.add(node);
        }
        return uiElements;
    }

    private String queryLinksDetailByIds(UserRoleTree roleTree, List<Integer> linkIdList) {
        LOG.info("queryLinksDetailByIds", "linkNum", linkIdList == null ? 0 : linkIdList.size());
        IntObjectHashMap<String> resIdToObjId = new IntObjectHashMap<>();
        List<BasicElement> uiElements = new ArrayList<>();
        if (!CollectionUtils.isEmpty(linkIdList)) {
            MutableIntObjectMap<LinkWrapper> links = topoDataService.getLinkModel(TopoUtil.toIntArr(linkIdList));
            // Endpoint IDs go into a set, so an endpoint shared by several links is fetched once,
            // in a single batch for all links.
            Set<Integer> nodeIds = new HashSet<>();
            for (LinkWrapper linkModel : links.values()) {
                nodeIds.add(linkModel.getLeftId());
                nodeIds.add(linkModel.getRightId());
            }
            MutableIntObjectMap<NodeWrapper> nodesMap = topoDataService.getNodeModels(TopoUtil.toIntArr(nodeIds));
            // Iteration follows the map's order, not the order of linkIdList, and links outside
            // the role tree are dropped without notice.
            for (LinkWrapper linkModel : links.values()) {
                if (roleTree.hasLink(linkModel.getObjId())) handleLink(resIdToObjId, uiElements, linkModel, nodesMap);
            }
        }
        JSONObject result = new JSONObject();
        // Only links with a non-empty resId take part in the status lookup. For a null or empty
        // input, links is an empty array.
        result.put("statusData", roleTree.getLinkStates(resIdToObjId));
        result.put("links", uiElements);
        return result.toJSONString();
    }

    private void handleLink(IntObjectHashMap<String> resIdToObjId, List<BasicElement> uiElements
            , LinkWrapper linkModel
            , MutableIntObjectMap<NodeWrapper> nodesMap) {
        // Both endpoints are looked up in nodesMap, and their labels become the names shown for
        // the link.
        linkModel.setLeftName(nodesMap.get(linkModel.getLeftId()).getLabel());
        linkModel.setRightName(nodesMap.get(linkModel.getRightId()).getLabel());
        uiElements.add(linkModel);
        if (!StringUtils.isEmpty(linkModel.getResId())) {
            resIdToObjId.put(linkModel.getObjId(), linkModel.getResId());
        }
    }

    public String queryByResIds(List<String> resIds, int rootSubnetId) throws ServiceException {
        JSONObject result = new JSONObject();
        List<String> failResult = new ArrayList<>();
        JSONArray successResult = new JSONArray();
        // Each resId is resolved on its own. A null result, meaning not found or not visible, goes
        // into fail, and matches go into success as id and data pairs. A ServiceException from a
        // missing topo view aborts the whole batch.
        for (String resId : resIds) {
            List<BasicElement> elements = queryByResId(resId, rootSubnetId);
            if (elements == null) {
                failResult.add(resId);
                continue;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", resId);
            jsonObject.put("data", elements);
            successResult.add(jsonObject);
        }
        result.put("fail", failResult);
        result.put("success", successResult);
        return result.toJSONString();
    }

    public List<BasicElement> queryByResId(String resId, int rootSubnetId) throws ServiceException {
        IntHashSet nodeModelIds = topoDataService.getNodeIdsByResId(resId);
        // Resolved before any lookup, so a root without a topo view throws even when the resource
        // exists.
        int topoId = getTopoId(rootSubnetId);
        Collection<NodeWrapper> nodeModels = new ArrayList<>();
        if (nodeModelIds != null) {
            nodeModels = topoDataService.getNodeModels(nodeModelIds.toArray()).values();
        }
        // Nodes take precedence, so links are searched only when no node with this resId lies in
        // the root's topo.
        NodeWrapper nodeModel = getNodeModelByTopoId(topoId, nodeModels);
        if (nodeModel != null) {
            int userId = ThreadContext.getIntUserId();
            UserRoleTree userRoleTree = userRoleService.getUserRoleTree(userId, rootSubnetId);
            return handleNode(nodeModel, userRoleTree);
        }
        int[] linkObjIds = topoDataService.getLinkIdsByResIds(resId).get(resId);
        // getLinkIdsByResIds returns a map keyed by resId, so the ID array is taken from it; no
        // link IDs means not found.
        if (linkObjIds == null || linkObjIds.length == 0) return null;
        Collection<LinkWrapper> linkModels = topoDataService.getLinkModel(linkObjIds).values();
        LinkWrapper linkModel = getLinkModelByTopoId(topoId, linkModels);
        if (linkModel != null) {
            int userId = ThreadContext.getIntUserId();
            UserRoleTree userRoleTree = userRoleService.getUserRoleTree(userId, rootSubnetId);
            return handleLink(linkModel, userRoleTree);
        }

        return null;
    }

    private int getTopoId(int rootId) throws ServiceException {
        TopoView topoView = topoViewMgr.getViewByRoot(rootId);
        if (topoView == null) {
            throw new ServiceException("can not find topo view");
        }
        return topoView.getObjId();
    }

    private NodeWrapper getNodeModelByTopoId(int topoId, Collection<NodeWrapper> nodeModels) {
        NodeWrapper copyNode = null;
        // The first non-copy node in the root's topo wins, and copy nodes are only a fallback,
        // with the last matching copy returned. With topoId 5 and nodes [copy A in 5, B in 5], B
        // is returned; with only copies A and C in 5, C is returned.
        for (NodeWrapper node : nodeModels) {
            if (node != null && node.getTopoId() == topoId) {
                if (!idTreeService.isCopyNode(node.getObjId())) {
                    return node;
                } else {
                    copyNode = node;
                }
            }
        }
        if (copyNode != null) {
            LOG.warn("locate node not find origin node. return copy node", "id", copyNode.getObjId());
        }
        return copyNode;
    }

    private LinkWrapper getLinkModelByTopoId(int topoId, Collection<LinkWrapper> linkModels) {
        // Returns the first link in the root's topo in collection order; unlike nodes, copies are
        // not passed over.
        for (LinkWrapper link : linkModels) {
            if (link != null && link.getTopoId() == topoId) {
                return link;
            }
        }
        return null;
    }
}
