/*
 * Queries nodes and links through the INodeQuery and ILinkQuery beans taken from the Spring
 * context at construction. If either lookup fails, the constructor throws IllegalStateException,
 * which DefaultDataProvider catches to switch to the REST implementation. Lookups by id split the
 * ids into batches of 5000 and copy each returned model field by field into NodeInfo or LinkInfo.
 * Full loads read pages of up to 50000 rows, passing the largest object id seen so far as the
 * marker, until a page comes back short.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.data;

import com.huawei.cloudsop.topo.data.ILinkQuery;
import com.huawei.cloudsop.topo.data.INodeQuery;
import com.huawei.cloudsop.topo.data.basemodel.LinkBasicInfoForGraphics;
import com.huawei.cloudsop.topo.data.basemodel.NodeBasicInfoForGraphics;
import com.huawei.cloudsop.topo.graphicsservice.common.StrWrapper;
import com.huawei.cloudsop.topo.graphicsservice.core.linkrelation.LinkInfoWithType;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.NodeLinkQuery;
import com.huawei.cloudsop.topo.graphicsservice.external.data.LinkBaseInfo;
import com.huawei.cloudsop.topo.graphicsservice.external.data.NodeBaseInfo;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.LinkInfo;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.NodeInfo;
import com.huawei.cloudsop.topo.graphicsservice.util.SpringContextHolder;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;
import com.huawei.cloudsop.topo.model.LinkModel;
import com.huawei.cloudsop.topo.model.NodeModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

class NodeLinkQueryApi implements NodeLinkQuery {
    private static final TopoLog LOG = TopoLogFactory.getLog(NodeLinkQueryApi.class);
    /**
     * Page size for the full loads: only a page of exactly this many rows triggers another query.
     */
    private static final int BATCH_LIMIT = 50000;
    private INodeQuery nodeDao;
    private ILinkQuery linkQuery;

    NodeLinkQueryApi() {

        // Catching Throwable turns any lookup failure, errors included, into the one exception
        // type the caller handles.
        try {
            nodeDao = SpringContextHolder.instance().getBean(INodeQuery.class);
            linkQuery = SpringContextHolder.instance().getBean(ILinkQuery.class);
        } catch (Throwable e) {
            LOG.error("fail to init nodeDao or linkDao", e);
            throw new IllegalStateException("get linkDao or nodeDao failed");
        }
    }

    /**
     * Sends the ids in batches of at most 5000. A null result or any exception gives an empty or partly
     * filled list instead of an error; failures are only logged.
     */
    @Override
    public List<NodeInfo> getNodes(int... ids) {
        List<NodeInfo> nodeInfos = new ArrayList<>(ids.length);
        try {
            for (int[] batch : toBatches(ids)) {
                // Rows are appended as each batch returns them; nothing here reorders them or
                // removes duplicates.
                List<NodeModel> result = nodeDao.queryNodes(batch);
                if (result != null) {
                    for (NodeModel node : result) {
                        nodeInfos.add(toNodeInfo(node));
                    }
                }
            }
        } catch (Exception e) {
            LOG.error("fail to get NodeInfos", e);
        }
        return nodeInfos;
    }

    /**
     * Copies each field one to one, so a field added to NodeModel reaches callers only once it is
     * copied here too.
     */
    private NodeInfo toNodeInfo(NodeModel node) {
        NodeInfo nodeInfo = new NodeInfo();
        nodeInfo.setNodeClassStr(node.getNodeClass());
        nodeInfo.setObjId(node.getObjId());
        nodeInfo.setResId(node.getResId());
        nodeInfo.setTenantId(node.getTenantId());
        nodeInfo.setParentId(node.getParentId());
        nodeInfo.setParentResId(node.getParentResId());
        nodeInfo.setIpAddr(node.getIpAddr());
        nodeInfo.setLabel(node.getLabel());
        nodeInfo.setNativeId(node.getNativeId());
        nodeInfo.setOwnerId(node.getOwnerId());
        nodeInfo.setTopoId(node.getTopoId());
        nodeInfo.setTypeId(node.getTypeId());
        nodeInfo.setTopoClassId(node.getTopoClassId());
        nodeInfo.setPosX(node.getPosX());
        nodeInfo.setPosY(node.getPosY());
        nodeInfo.setIconFile(node.getIconFile());
        nodeInfo.setNodeSize(node.getNodeSize());
        nodeInfo.setBackgroundFile(node.getBackgroundFile());
        nodeInfo.setLongitude(node.getLongitude());
        nodeInfo.setLatitude(node.getLatitude());
        nodeInfo.setClassName(node.getClassName());
        nodeInfo.setCodeset(node.getCodeset());
        nodeInfo.setAlias(node.getAlias());
        nodeInfo.setRemark(node.getRemark());
        nodeInfo.setCategory(node.getCategory());
        nodeInfo.setOrigin(node.getOrigin());
        nodeInfo.setExInfo(node.getExInfo());
        nodeInfo.setIsRegistered(node.getIsRegistered());
        nodeInfo.setStandByIp(node.getStandByIp());
        return nodeInfo;
    }


    /**
     * Same batching and error handling as getNodes, for links.
     */
    @Override
    public List<LinkInfo> getLinks(int... ids) {
        List<LinkInfo> linkInfos = new ArrayList<>(ids.length);
        try {
            for (int[] batch : toBatches(ids)) {
                List<LinkModel> result = linkQuery.queryLinks(batch);
                if (result != null) {
                    for (LinkModel link : result) {
                        linkInfos.add(toLinkInfo(link));
                    }
                }
            }
        } catch (Exception e) {
            LOG.error("fail to get LinkInfos", e);
        }
        return linkInfos;
    }

    @Override
    public Map<String, int[]> getLinkResIdToIds(String... resIds) {
        // Unlike the REST implementation, the resource ids are handed over in one call without
        // batching.
        return linkQuery.queryObjIds(resIds);
    }
    
    /**
     * The same one-to-one copy as toNodeInfo, applied to the link fields.
     */
    private LinkInfo toLinkInfo(LinkModel link) {
        LinkInfo linkInfo = new LinkInfo();
        linkInfo.setObjId(link.getObjId());
        linkInfo.setResId(link.getResId());
        linkInfo.setTenantId(link.getTenantId());
        linkInfo.setIsLinkSet(link.getIsLinkSet());
        linkInfo.setParentId(link.getParentId());
        linkInfo.setLeftId(link.getLeftId());
        linkInfo.setClassName(link.getClassName());
        linkInfo.setRemark(link.getRemark());
        linkInfo.setOwnerId(link.getOwnerId());
        linkInfo.setLeftObjType(link.getLeftObjType());
        linkInfo.setLineWidth(link.getLineWidth());
        linkInfo.setRightFdn(link.getRightFdn());
        linkInfo.setLineType(link.getLineType());
        linkInfo.setRightId(link.getRightId());
        linkInfo.setRightObjType(link.getRightObjType());
        linkInfo.setDirection(link.getDirection());
        linkInfo.setLeftFdn(link.getLeftFdn());
        linkInfo.setLabel(link.getLabel());
        linkInfo.setTopoId(link.getTopoId());
        linkInfo.setTypeId(link.getTypeId());
        linkInfo.setNativeId(link.getNativeId());
        linkInfo.setTopoClassId(link.getTopoClassId());
        linkInfo.setLinkClass(link.getLinkClass());
        return linkInfo;
    }

    // the ids are queried in batches of at most 5000
    private List<int[]> toBatches(int... ids) {
        // 7000 ids give batches of 5000 and 2000.
        List<int[]> batches = new ArrayList<>();
        // An empty array gives no batches, so the callers make no query and return an empty list.
        for (int from = 0; from < ids.length; from += 5000) {
            batches.add(Arrays.copyOfRange(ids, from, Math.min(ids.length, from + 5000)));
        }
        return batches;
    }

    @Override
    public List<NodeBaseInfo> getAllNodeBaseInfo() {	    
        // Rows build up across all pages and are returned only when every page has been read. An
        // exception at any page returns null instead of the rows already read.
        List<NodeBaseInfo> ret = new LinkedList<>();
        long startTime = System.currentTimeMillis();
        try {
            // page through the nodes, using the largest object id seen as the next marker
            int marker = Integer.MIN_VALUE;        
            List<NodeBasicInfoForGraphics> list;
            // The loop ends on the first page with fewer than BATCH_LIMIT rows. Pages of 50000,
            // 50000 and 20000 rows take three queries, while two full pages always force a third
            // query even if it returns nothing.
            do{
                list = nodeDao.getNodeInfoForGraphics(marker, BATCH_LIMIT);
                for(NodeBasicInfoForGraphics nodeBasicInfo : list){        
                    int id = nodeBasicInfo.getObjId();
                    int parId = nodeBasicInfo.getParentId();
                    String resId = StrWrapper.get(nodeBasicInfo.getResId());
                    String nodeClass = nodeBasicInfo.getNodeClass();
                    int origin = nodeBasicInfo.getOrigin();
                    String typeId = StrWrapper.get(nodeBasicInfo.getTypeId());
                    // Only the object id, resource id, parent id, node class, type id, origin,
                    // topo id and tenant id are taken from each row.
                    NodeBaseInfo node = new NodeBaseInfo(id, resId, parId, nodeClass, typeId, origin);
                    node.setTopoId(nodeBasicInfo.getTopoId());
                    node.setTenantId(StrWrapper.get(nodeBasicInfo.getTenantId()));
                    ret.add(node);           
                    // Keeping the maximum rather than the last id makes the next marker
                    // independent of the order of rows within a page.
                    if(marker < node.getObjId()){
                        marker = node.getObjId();
                    }
                }            
            }while(list.size() == BATCH_LIMIT);            
        }catch(Exception e){
            LOG.error("", e);
            return null;
        }
        // Logs the row count and the milliseconds elapsed since startTime.
        LOG.error("load nodes", "size", ret.size(), "cost",System.currentTimeMillis() - startTime);
        return ret;
    }

    @Override
    public List<LinkBaseInfo> getAllLinkBaseInfo() {	    
        // Same paging and null-on-exception rule as getAllNodeBaseInfo, here through the link
        // query.
        List<LinkBaseInfo> ret = new LinkedList<>();
        long startTime = System.currentTimeMillis();
        try {
            // page through the links, using the largest object id seen as the next marker
            int marker = Integer.MIN_VALUE;        
            List<LinkBasicInfoForGraphics> list;
            do{
                list = linkQuery.getLinkInfoForGraphics(marker, BATCH_LIMIT);
                for(LinkBasicInfoForGraphics link : list){        
                    // Keeps only the object id, both endpoint ids and the type id of each link.
                    LinkBaseInfo linkInfo = new LinkInfoWithType(link.getObjId(), 
                            link.getLeftId(), link.getRightId(), link.getTypeId());
                    ret.add(linkInfo);
                    // The same maximum tracking as for nodes.
                    if(marker < linkInfo.getObjId()){
                        marker = linkInfo.getObjId();
                    }
                }            
            }while(list.size() == BATCH_LIMIT);            
        }catch(Exception e){
            LOG.error("", e);
            return null;
        }
        LOG.error("load links", "size", ret.size(), "cost",System.currentTimeMillis() - startTime);
        return ret;
    }
}
