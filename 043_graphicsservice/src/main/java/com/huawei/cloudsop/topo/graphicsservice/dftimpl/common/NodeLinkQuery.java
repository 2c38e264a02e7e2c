/*
 * Lookup contract for topology nodes and links: by integer ids, all base info at once, and a map
 * from each given link resource id to an int array.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.common;

import com.huawei.cloudsop.topo.graphicsservice.external.data.LinkBaseInfo;
import com.huawei.cloudsop.topo.graphicsservice.external.data.NodeBaseInfo;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.LinkInfo;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.NodeInfo;

import java.util.List;
import java.util.Map;

public interface NodeLinkQuery {
    List<NodeInfo> getNodes(int... ids);

    List<LinkInfo> getLinks(int... ids);

    Map<String, int[]> getLinkResIdToIds(String... resIds);

    List<NodeBaseInfo> getAllNodeBaseInfo();

    List<LinkBaseInfo> getAllLinkBaseInfo();

}
