/*
 * Spring service that answers topology lookups by passing them to injected beans: the view manager
 * for views, the id tree for resource-id to node-id mapping, the link relation manager for links
 * attached to nodes, and the data provider controller for node and link models. It keeps no state
 * beyond those beans. seperateNodeLinkResIds chains two lookups: resource ids the id tree knows
 * fill the node map, and the rest are resolved as link resource ids.
 */
package com.huawei.cloudsop.topo.graphicsservice.service;

import com.huawei.cloudsop.topo.graphicsservice.core.data.DataProviderController;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.IdTreeService;
import com.huawei.cloudsop.topo.graphicsservice.core.linkrelation.LinkRelationMgr;
import com.huawei.cloudsop.topo.graphicsservice.core.topoview.TopoViewMgr;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.TopoView;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.LinkWrapper;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.NodeWrapper;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.eclipse.collections.api.map.primitive.MutableIntObjectMap;
import org.eclipse.collections.impl.map.mutable.primitive.IntObjectHashMap;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;
import org.springframework.stereotype.Service;

@Service(TopoDataService.BEAN_ID)
public class TopoDataService {
    public static final String BEAN_ID = "topoDataService";
    @Resource(name = "viewMgr")
    private TopoViewMgr topoMgr;
    @Resource(name = "idTree")
    private IdTreeService idTreeService;
    @Resource(type = LinkRelationMgr.class)
    private LinkRelationMgr linkMgr;
    @Resource
    private DataProviderController dataController;

    public LinkWrapper getLinkModelFromCache(String linkId) {
        // A non-numeric linkId throws NumberFormatException; get(id) picks the one model out of
        // the id-keyed result.
        int id = Integer.parseInt(linkId);
        return (LinkWrapper)this.getLinkModel(id).get(id);
    }

    public IntHashSet getNodeIdsByResId(String resId) {
        // Wraps the single id in an array for the batch lookup and picks out its entry.
        return (IntHashSet)this.idTreeService.getNodeIds(new String[]{resId}).get(resId);
    }

    public MutableIntObjectMap<NodeWrapper> getNodeModels(int... nodeIds) {
        return this.dataController.getNodes(nodeIds);
    }

    public IntObjectHashMap<int[]> getLinkIdsByNodeIds(int[] nodeIds) {
        IntObjectHashMap<int[]> relateLinks = new IntObjectHashMap();
        // Null or empty input returns an empty map.
        if (nodeIds != null && nodeIds.length > 0) {
            for (int nodeId : nodeIds) {
                int[] links = this.linkMgr.getRelateLinks(nodeId);
                // A node whose lookup returns null gets no key, so a missing key means no related
                // links were reported.
                if (links != null) {
                    relateLinks.put(nodeId, links);
                }
            }
        }

        return relateLinks;
    }

    public MutableIntObjectMap<LinkWrapper> getLinkModel(int... linkIds) {
        return this.dataController.getLinks(linkIds);
    }

    public TopoView getTopoViewByTopoClassId(int topoClassId) {
        return this.topoMgr.getViewByTopoClassId(topoClassId);
    }

    public IdTreeService getIdTree() {
        return this.idTreeService;
    }

    public Map<String, IntHashSet> getNodeIdsByResIds(List<String> restIds) {
        // restIds must not be null, since it is converted to an array directly.
        return this.idTreeService.getNodeIds((String[])restIds.toArray(new String[0]));
    }

    public Map<String, int[]> getLinkIdsByResIds(String... linkSet) {
        return this.dataController.getLinkIds(linkSet);
    }

    public void seperateNodeLinkResIds(Set<String> resIds, MutableIntObjectMap<String> nodeIdToResId, MutableIntObjectMap<String> linkIdToResId) {
        // Both maps are filled in place; entries already in them stay unless a key is put again.
        String[] resIdArr = resIds.toArray(new String[0]);
        Map<String, IntHashSet> resId2NodeIds = this.getIdTree().getNodeIds(resIdArr);
        // res ids that are not nodes are treated as links
        Set<String> linkResIds = new HashSet<>();

        for (String resId : resIdArr) {
            IntHashSet nodeIds = resId2NodeIds.get(resId);
            // Any non-null set, even an empty one, marks the resource as a node, so it is never
            // looked up as a link.
            if (nodeIds != null) {
                for (int nodeId : nodeIds.toArray()) {
                    // If two resource ids share a node id, the one visited later wins, and set
                    // order decides which. Example: A maps to {3,5} and B is unknown, giving {3:A,
                    // 5:A} with B passed on as a link id.
                    nodeIdToResId.put(nodeId, resId);
                }
            } else {
                linkResIds.add(resId);
            }
        }

        // Runs even when every id was a node, with an empty array.
        Map<String, int[]> linkResIdToIds = this.getLinkIdsByResIds(linkResIds.toArray(new String[0]));

        for (Map.Entry<String, int[]> entry : linkResIdToIds.entrySet()) {
            for (int linkId : entry.getValue()) {
                // Continuing the example, if B resolves to [7], the link map gains 7:B.
                linkIdToResId.put(linkId, entry.getKey());
            }
        }

    }
}
