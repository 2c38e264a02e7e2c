package com.huawei.cloudsop.videoexpanalyseservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.videoexpanalyseservice.delegate.GroupfaultResourceDelegate;

import com.alibaba.fastjson.JSON;

import java.util.Objects;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 群障查询: the physical links are the NE relations that the last NE inventory sync found (see
 * NeInvMgrResourceDelegateImpl), answered as a JSON list. A path is the links of the query type (the relation type)
 * between two of the nodes that req lists (comma-separated NE uuids); an NE's links are those of which it is an end.
 */
@Component
public class GroupfaultResourceDelegateImpl implements GroupfaultResourceDelegate {
    @Autowired
    private VideoExpAnalyseStore store;

    @Override
    public String getAllLinks(HttpContext httpContext, int queryType, String req, String userUuid, String eventId)
        throws ServiceException {
        Set<String> nodes = VideoExpAnalyseStore.uuids(req);
        return JSON.toJSONString(store.relations(r -> r.getIntValue("relationType") == queryType
            && nodes.contains(r.getString("aEndNeUuid")) && nodes.contains(r.getString("zEndNeUuid"))));
    }

    @Override
    public String getLinkInfoByNeUuid(HttpContext httpContext, String neUuid) throws ServiceException {
        return JSON.toJSONString(store.relations(r -> Objects.equals(neUuid, r.getString("aEndNeUuid"))
            || Objects.equals(neUuid, r.getString("zEndNeUuid"))));
    }
}
